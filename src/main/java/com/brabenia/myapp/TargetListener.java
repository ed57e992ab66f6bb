/*
 * Listener that sends each event to refresh on the ListingsForm fixed at creation through create.
 */
package com.brabenia.myapp;

final class TargetListener implements com.codename1.q.b.b {
    private final  ListingsForm target;
    
    private TargetListener(ListingsForm target) {
        this.target = target;
    }
    
    public static com.codename1.q.b.b create(ListingsForm target) {
        return new TargetListener(target);
    }
    
    public void a(com.codename1.q.b.a evt) {
        target.refresh(evt);
    }
    
}
