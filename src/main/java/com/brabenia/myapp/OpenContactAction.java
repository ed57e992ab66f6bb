/*
 * Singleton action that forwards its event to HomeController.showContact, which opens a new
 * HomeForm; buildHome attaches it to the Contact label.
 */
package com.brabenia.myapp;

/**
 * Action opening the contact form
 */
final class OpenContactAction implements com.codename1.q.b.b {
    private static final OpenContactAction instance = new OpenContactAction();
    
    private OpenContactAction() {
    }
    
    public static com.codename1.q.b.b instance() {
        return instance;
    }

    @Override
    public void a(com.codename1.q.b.a ev) {
        HomeController.showContact(ev);
    }
}
