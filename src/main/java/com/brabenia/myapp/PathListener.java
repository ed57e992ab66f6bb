package com.brabenia.myapp;

/**
 * Passes the sale id fixed at creation to ListingsForm.openForm on each event.
 */
final class PathListener implements com.codename1.q.b.b {
    private final String id;
    
    private PathListener(String id) {
        this.id = id;
    }
    
    public static com.codename1.q.b.b create(String id) {
        return new PathListener(id);
    }
    
    public void a(com.codename1.q.b.a evt) {
        ListingsForm.openForm(id, evt);
    }
    
}
