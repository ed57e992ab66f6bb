/*
 * Singleton action that forwards its event to HomeController.showServices, which opens a new
 * SellItemForm; buildHome attaches it to the "Vendre maintenant" button.
 */
package com.brabenia.myapp;

/**
 * Action opening the sell form
 */
final class OpenServicesAction implements com.codename1.q.b.b {
    private static final OpenServicesAction instance = new OpenServicesAction();
    
    private OpenServicesAction() {
    }
    
    public static com.codename1.q.b.b instance() {
        return instance;
    }

    @Override
    public void a(com.codename1.q.b.a ev) {
        HomeController.showServices(ev);
    }
}
