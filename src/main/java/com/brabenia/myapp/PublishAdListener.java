/*
 * Listener holding a SellItemForm and two panels. On each event it passes them to
 * SellItemForm.invokePublishAd, which posts the ad. SellItemForm passes panel4 and then panel3,
 * and that order is kept.
 */
package com.brabenia.myapp;

import com.codename1.q.k_2;

final class PublishAdListener implements com.codename1.q.b.b {
    private final SellItemForm owner;
    private final  k_2 panel1;
    private final  k_2 panel2;
    
    private PublishAdListener(SellItemForm owner, k_2 panel1, k_2 panel2) {
        this.owner = owner;
        
        this.panel1 = panel1;
        this.panel2 = panel2;
    }
    
    public static com.codename1.q.b.b create(SellItemForm owner, k_2 panel1, k_2 panel2) {
        return new PublishAdListener(owner, panel1,
                panel2);
    }
    
    public void a(com.codename1.q.b.a evt) {
        SellItemForm.invokePublishAd(owner, panel1, panel2, evt);
    }
    
}
