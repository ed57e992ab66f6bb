/*
 * Singleton action that forwards its event to HomeController.showPublish, which opens a new
 * SellItemForm; buildHome attaches it to sellTitle.
 */
package com.brabenia.myapp;

/**
 * Action opening the sell form
 */
final class OpenPublishAction implements com.codename1.q.b.b {
    private static final OpenPublishAction instance = new OpenPublishAction();
    
    private OpenPublishAction() {
    }
    
    public static com.codename1.q.b.b instance() {
        return instance;
    }

    @Override
    public void a(com.codename1.q.b.a ev) {
        HomeController.showPublish(ev);
    }
}
