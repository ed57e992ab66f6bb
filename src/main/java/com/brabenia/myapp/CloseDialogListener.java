package com.brabenia.myapp;

/**
 * Holds the photo dialog that its close button disposes through SaleDetailForm.closeDialog.
 */
final class CloseDialogListener implements com.codename1.q.b.b {
    private final com.codename1.q.m dialog;

    private CloseDialogListener(com.codename1.q.m dialog) {
        this.dialog = dialog;
    }

    public static com.codename1.q.b.b create(com.codename1.q.m dialog) {
        return new CloseDialogListener(dialog);
    }

    @Override
    public void a(com.codename1.q.b.a evt) {
        SaleDetailForm.closeDialog(dialog, evt);
    }
}
