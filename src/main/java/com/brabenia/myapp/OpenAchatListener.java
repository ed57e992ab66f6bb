/*
 * Shared stateless listener whose a() hands every event to HomeForm.showAchatPage; getInstance
 * always returns the one instance.
 */
package com.brabenia.myapp;

final class OpenAchatListener implements com.codename1.q.b.b{
    private static final OpenAchatListener INSTANCE = new OpenAchatListener();

    private OpenAchatListener() {
    }

    public static com.codename1.q.b.b getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(com.codename1.q.b.a evt) {
        HomeForm.showAchatPage(evt);
    }
    
}
