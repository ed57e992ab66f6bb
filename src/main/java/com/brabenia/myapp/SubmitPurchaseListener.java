package com.brabenia.myapp;

/**
 * Holds the detail form and the sale id that its Valider button sends through
 * SaleDetailForm.submitPurchase.
 */
final class SubmitPurchaseListener implements com.codename1.q.b.b {
    private final SaleDetailForm form;
    private final String id;

    private SubmitPurchaseListener(SaleDetailForm form, String id) {
        this.form = form;
        this.id = id;
    }

    public static com.codename1.q.b.b create(SaleDetailForm form, String id) {
        return new SubmitPurchaseListener(form, id);
    }

    @Override
    public void a(com.codename1.q.b.a evt) {
        form.submitPurchase(id, evt);
    }
}
