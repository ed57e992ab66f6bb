/*
 * Listener tied to one SellItemForm; on each event it passes that form to
 * SellItemForm.invokeLoadCameraImage, which loads a camera picture into the form.
 */
package com.brabenia.myapp;

final class CameraPickListener implements com.codename1.q.b.b {
    private final SellItemForm owner;
    
    
    private CameraPickListener(SellItemForm owner) {
        this.owner = owner;
        
    }
    
    public static com.codename1.q.b.b create(SellItemForm owner) {
        return new CameraPickListener(owner);
    }
    
    public void a(com.codename1.q.b.a evt) {
        SellItemForm.invokeLoadCameraImage(owner, evt);
    }
    
}
