/*
 * Listener with no state that sends every event to PublishRequest.invokeShowHomeForm. Its single
 * instance is returned by getInstance.
 */
package com.brabenia.myapp;

final class HomeListener implements com.codename1.q.b.b {
    private static final HomeListener INSTANCE = new HomeListener();
    
    private HomeListener() {
    }
    
    public static com.codename1.q.b.b getInstance() {
        return INSTANCE;
    }
    
    public void a(com.codename1.q.b.a evt){
        PublishRequest.invokeShowHomeForm(evt);
    }
    
}
