/*
 * Listener that passes every event to refresh on the ListingsForm given to create; that form stays
 * the same for the listener's life.
 */
package com.brabenia.myapp;

final class DelegateListener implements com.codename1.q.b.b {
    private final ListingsForm delegate;
    
    private DelegateListener(ListingsForm delegate) {
        this.delegate = delegate;
    }
    
    public static com.codename1.q.b.b create(ListingsForm delegate) {
        return new DelegateListener(delegate);
    }
    
    public void a(com.codename1.q.b.a evt) {
        delegate.refresh(evt);
    }
    
}
