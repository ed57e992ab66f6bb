package com.brabenia.myapp;

/**
 * Forwards each event to refresh on the PhotoLoader captured at creation.
 */
final class DelegateListener implements com.codename1.q.b.b {
    private final PhotoLoader delegate;
    
    private DelegateListener(PhotoLoader delegate) {
        this.delegate = delegate;
    }
    
    public static com.codename1.q.b.b create(PhotoLoader delegate) {
        return new DelegateListener(delegate);
    }
    
    public void a(com.codename1.q.b.a evt) {
        delegate.refresh(evt);
    }
    
}
