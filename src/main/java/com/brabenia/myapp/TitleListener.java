package com.brabenia.myapp;

/**
 * Calls ListingsForm.openForm with the title fixed at creation, on each event.
 */
final class TitleListener implements com.codename1.q.b.b {
    private final String title;
    
    private TitleListener(String title) {
        this.title = title;
    }
    
    public static com.codename1.q.b.b create(String title) {
        return new TitleListener(title);
    }
    
    public void a(com.codename1.q.b.a evt) {
        ListingsForm.openForm(title, evt);
    }
    
}
