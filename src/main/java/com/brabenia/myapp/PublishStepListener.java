/*
 * Listener holding a SellItemForm and four panels; each event passes them in order to
 * SellItemForm.invokeShowPublishStep. SellItemForm wires it to prevButton with panel2, panel1,
 * panel22 and panel12. So panel1 replaces panel2 and panel12 replaces panel22, going back to step
 * 1.
 */
package com.brabenia.myapp;

import com.codename1.q.k_2;

final class PublishStepListener implements com.codename1.q.b.b {
    private final SellItemForm owner;
    private final k_2 panel1;
    private final k_2 panel2;
    private final k_2 panel3;
    private final k_2 panel4;
    
    private PublishStepListener(SellItemForm owner, k_2 panel1, k_2 panel2, k_2 panel3, k_2 panel4) {
        this.owner = owner;
        
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.panel4 = panel4;
    }
    
    public static com.codename1.q.b.b create(SellItemForm owner, k_2 panel1, k_2 panel2, k_2 panel3, k_2 panel4) {
        return new PublishStepListener(owner, panel1,
                panel2, panel3, panel4);
    }
    
    public void a(com.codename1.q.b.a evt) {
        SellItemForm.invokeShowPublishStep(owner, panel1, panel2, panel3, panel4, evt);
    }
    
}
