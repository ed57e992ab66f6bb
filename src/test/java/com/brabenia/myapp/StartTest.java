/*
 * On a first launch, the home form shows its title, entries, menu commands and version 1.0 in the
 * side menu, and afterwards the cn1_first_time_req flag reads false.
 */
package com.brabenia.myapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void firstRunShowsHomeAndClearsRegistrationFlag() {
        launch();
        String home = screen();
        for (String shown : new String[] {"title: Acceuil", "Achat", "Vente", "Contact", "Nos services",
            "Commencez par vendre sur Achat-vente-Togo", "Vendre maintenant", "menu: [Accueil, Achetez, Vendez, Contact, Retour]",
            "side: Version actuelle 1.0"}) {
            assertTrue(shown + " in\n" + home, home.contains(shown));
        }
        assertFalse(com.codename1.h.r.b("cn1_first_time_req", true));
    }
}
