package com.brabenia.myapp;

/**
 * Holds the detail form, the sale id and the photo label, so a tap on the photo opens
 * SaleDetailForm.showPhotoDialog for that id.
 */
final class ShowPhotoListener implements com.codename1.q.b.b {
    private final SaleDetailForm form;
    private final String id;
    private final com.codename1.q.v photoLabel;

    private ShowPhotoListener(SaleDetailForm form, String id, com.codename1.q.v photoLabel) {
        this.form = form;
        this.id = id;
        this.photoLabel = photoLabel;
    }

    public static com.codename1.q.b.b create(SaleDetailForm form, String id, com.codename1.q.v photoLabel) {
        return new ShowPhotoListener(form, id, photoLabel);
    }

    @Override
    public void a(com.codename1.q.b.a evt) {
        form.showPhotoDialog(id, photoLabel, evt);
    }
}
