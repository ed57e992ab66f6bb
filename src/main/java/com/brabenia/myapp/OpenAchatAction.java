/*
 * Singleton action that forwards its event to HomeController.showListings, which opens a new
 * ListingsForm; buildHome attaches it to the Achat label.
 */
package com.brabenia.myapp;

/**
 * Action opening the listings form
 */
final class OpenAchatAction implements com.codename1.q.b.b {
    private static final OpenAchatAction instance = new OpenAchatAction();
    private OpenAchatAction() {
    }
    
    public static com.codename1.q.b.b instance() {
        return instance;
    }

    @Override
    public void a(com.codename1.q.b.a ev) {
        HomeController.showListings(ev);
    }
}
