package com.brabenia.myapp;

/**
 * Calls ListingsForm.openForm with the sale id fixed at creation, on each event.
 */
final class TitleListener implements com.codename1.q.b.b {
    private final String id;
    
    private TitleListener(String id) {
        this.id = id;
    }
    
    public static com.codename1.q.b.b create(String id) {
        return new TitleListener(id);
    }
    
    public void a(com.codename1.q.b.a evt) {
        ListingsForm.openForm(id, evt);
    }
    
}
