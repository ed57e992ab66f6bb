/*
 * Listener holding a SellItemForm and three panels. Each event calls showPhotoChoiceStep on that
 * form with the panels in their stored order. SellItemForm passes panel2, panel3 and panel22, so
 * panel3 replaces panel2 and buttonBar replaces panel22.
 */
package com.brabenia.myapp;

import com.codename1.q.k_2;

/**
 * Wired to nextStepButton, it moves to step 3.
 */
final class PhotoStepListener implements com.codename1.q.b.b {
    private final SellItemForm owner;
    private final k_2 panel1;
    private final k_2 panel2;
    private final k_2 panel3;
    
    private PhotoStepListener(SellItemForm owner, k_2 panel1, k_2 panel2, k_2 panel3) {
        this.owner = owner;
        
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
    }
    
    public static com.codename1.q.b.b create(SellItemForm owner, k_2 panel1, k_2 panel2, k_2 panel3) {
        return new PhotoStepListener(owner, panel1,
                panel2, panel3);
    }
    
    public void a(com.codename1.q.b.a evt){ 
        owner.showPhotoChoiceStep(panel1, panel2, panel3, evt);
    }
    
}
