package com.brabenia.myapp;

/**
 * Passes the path fixed at creation to ListingsForm.openForm on each event.
 */
final class PathListener implements com.codename1.q.b.b {
    private final String path;
    
    private PathListener(String path) {
        this.path = path;
    }
    
    public static com.codename1.q.b.b create(String path) {
        return new PathListener(path);
    }
    
    public void a(com.codename1.q.b.a evt) {
        ListingsForm.openForm(path, evt);
    }
    
}
