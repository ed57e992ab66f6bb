/*
 * Listener tied to one SellItemForm; on each event it passes that form to
 * SellItemForm.invokeLoadGalleryImage, which lets the user pick a picture from the gallery.
 */
package com.brabenia.myapp;

final class GalleryPickListener implements com.codename1.q.b.b {
    private final SellItemForm owner;
    
    private GalleryPickListener(SellItemForm owner) {
        this.owner = owner;
        
    }
    
    public static com.codename1.q.b.b create(SellItemForm owner) {
        return new GalleryPickListener(owner);
    }
    
    public void a(com.codename1.q.b.a evt) {
        SellItemForm.invokeLoadGalleryImage(owner, evt);
    }
    
}
