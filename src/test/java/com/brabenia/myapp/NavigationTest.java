/*
 * Checks navigation. Each side-menu command and home entry leads to its form title, and cancelling
 * a pending load returns home. The Contact form links to Achat and Vente, and the back key follows
 * the stored retour value before asking to quit.
 */
package com.brabenia.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.codename1.q.Screen;

import org.junit.Test;

import java.net.InetAddress;
import java.net.ServerSocket;

public class NavigationTest extends AppTestBase {
    /**
     * Each check starts from Accueil. The runnable calls Screen directly, and idle runs once after
     * it.
     */
    private void reaches(Runnable entry, String title) {
        command("Accueil");
        entry.run();
        idle();
        assertTrue(screen(), screen().startsWith("title: " + title + "\n"));
    }

    @Test
    public void sideMenuSearchIconAndHomeEntriesReachTheirForms() {
        launch();
        reaches(() -> Screen.command("Achetez"), "Achat");
        reaches(() -> Screen.command("Vendez"), "Vendez un produit");
        reaches(() -> Screen.command("Contact"), "Contacts");
        reaches(() -> Screen.tap("Commencez par vendre"), "Vendez un produit");
        reaches(() -> Screen.tap("Vendre maintenant"), "Vendez un produit");
        reaches(() -> Screen.tapAround("Vendre maintenant"), "Vendez un produit");
        reaches(() -> Screen.command("Accueil"), "Acceuil");
        reaches(() -> Screen.command("U+E8B6"), "U+E5C4");
    }

    @Test
    public void cancellingALoadTakesTheRequestOutAndShowsHome() throws Exception {
        publish("Table", "Ameublement", "9000");
        launch();
        tap("Achat");
        // A loopback socket that never accepts: with http.proxyPort pointing at it the request
        // gets no reply, so the wait dialog stays up until cancel.
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
            // Screen.tap without idle, so the test can poll for the wait dialog while the request
            // is still pending.
            Screen.tap("Chargez plus");
            // Polls for up to 10 seconds for Veuillez patienter... before cancelling.
            long end = System.currentTimeMillis() + 10000;
            while (!screen().contains("Veuillez patienter...") && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            command("cancel");
        }
        assertTrue(screen(), screen().startsWith("title: Acceuil"));
    }

    @Test
    public void contactShowsItsTextAndItsLabelsOpenListingsAndSell() {
        launch();
        tap("Contact");
        assertTrue(screen(), screen().startsWith("title: Contacts") && screen().contains("contact@exemplia.example"));
        tap("Achat");
        assertTrue(screen(), screen().startsWith("title: Achat"));
        command("Contact");
        tap("Vente");
        assertTrue(screen(), screen().startsWith("title: Vendez un produit"));
    }

    @Test
    public void backFollowsRetourThenAsksBeforeLeaving() throws Exception {
        openSale();
        backKey();
        assertTrue(screen(), screen().startsWith("title: Achat"));
        // After back, retour holds acceuil, so the next Retour leads home and removes the key.
        assertEquals("acceuil", com.codename1.h.s.a().f("retour"));
        command("Retour");
        assertTrue(screen(), screen().startsWith("title: Acceuil"));
        assertFalse(com.codename1.h.s.a().d("retour"));
        // On home with no retour left, back asks before leaving; Non stays home and Oui finishes
        // the activity.
        backKey();
        assertTrue(screen(), screen().contains("Voulez-vous quitter sortir de Achat-Vente?"));
        tap("Non");
        assertTrue(screen(), screen().startsWith("title: Acceuil"));
        backKey();
        tap("Oui");
        assertTrue(app.get().isFinishing());
    }
}
