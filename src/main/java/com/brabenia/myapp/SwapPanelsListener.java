/*
 * Listener holding a SellItemForm and four panels; each event calls swapPanels on the form with
 * them in order. It is wired to nextButton with panel1, panel2, panel12 and panel22, so it moves
 * from step 1 to step 2 and swaps both the content and the button panels.
 */
package com.brabenia.myapp;

import com.codename1.q.k_2;

final class SwapPanelsListener implements com.codename1.q.b.b {
    private final SellItemForm owner;
    private final  k_2 panel1;
    private final  k_2 panel2;
    private final  k_2 panel3;
    private final  k_2 panel4;
    
    private SwapPanelsListener(SellItemForm owner, k_2 panel1, k_2 panel2, k_2 panel3, k_2 panel4) {
        this.owner = owner;
        
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.panel4 = panel4;
    }
    
    public static com.codename1.q.b.b create(SellItemForm owner, k_2 panel1, k_2 panel2, k_2 panel3, k_2 panel4) {
        return new SwapPanelsListener(owner, panel1,
                panel2, panel3, panel4);
    }
    
    public void a(com.codename1.q.b.a evt) {
        owner.swapPanels(panel1, panel2, panel3, panel4, evt);
    }
    
}
