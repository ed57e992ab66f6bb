/*
 * One shared, stateless instance is handed to every update label. Each event is passed to
 * MainForm.openPlayStore, which ignores it.
 */
package com.brabenia.myapp;

final class StoreLinkListener implements com.codename1.q.b.b {

    private static final StoreLinkListener instance = new StoreLinkListener();

    private StoreLinkListener() {
    }

    public static com.codename1.q.b.b getInstance() {
        return instance;
    }

    @Override
    public void a(com.codename1.q.b.a evt) {
        // Opens the app's store page
        MainForm.openPlayStore(evt);
    }
}
