/*
 * Builds the search screen: a toolbar with a back entry and a text field, above a north container
 * and a center container. Each text change reaches SearchResultListener, which refills
 * centerContainer, and the back entry opens SuccessDialog.
 */
package com.brabenia.myapp;

import com.codename1.q.i_2;
import com.codename1.q.k_2;
import com.codename1.q.r;

public class SearchForm extends r {

    private k_2 northContainer;
    /**
     * Package-private because SearchResultListener clears and fills it directly.
     */
    k_2 centerContainer;

    public SearchForm() {
        a_("bg");

        x(true);

        a(new com.codename1.q.e.a());

        com.codename1.q.q backIcon = com.codename1.q.q.a('\ue5c4', new com.codename1.q.g.e());
        i_2 backButton = new i_2("", backIcon);
        // Bouton de retour vers l'accueil
        d(backButton);

        f(backButton);
        l(BackButtonListener.create(backButton));

        northContainer = new k_2(new com.codename1.q.e.b(2));
        centerContainer = new k_2(new com.codename1.q.e.b(2));
        centerContainer.w(true);
        a("North", northContainer);
        a("Center", centerContainer);

        com.codename1.q.ai text = new com.codename1.q.ai();
        text.aQ();

        text.a_("blanc");
        text.c(ResetStyleListener.create(text));

        k_2 fieldWrapper = new k_2(new com.codename1.q.e.b(2));
        fieldWrapper.l(text);
        k_2 fieldHolder = new k_2(new com.codename1.q.e.b(2));

        fieldHolder.l(fieldWrapper);

        com.codename1.q.aj toolBar = new com.codename1.q.aj();
        a(toolBar);

        toolBar.b(backButton);

        toolBar.s(fieldHolder);
        // The listener is given this form and this field, so its results go into this form's
        // centerContainer.
        text.a(new SearchResultListener(this, text));
    }

    static void onBackClicked(i_2 backButton, com.codename1.q.b.a evt) {
        i_2 clicked = evt.i();
        // This is an identity comparison: only the exact backButton instance passed to
        // BackButtonListener opens SuccessDialog.
        if (clicked == backButton) {

            new SuccessDialog().bL();
        }

    }

    static void resetSearchStyle(com.codename1.q.ai text, com.codename1.q.b.a evt) {
        text.a_("blanc");
    }
}
