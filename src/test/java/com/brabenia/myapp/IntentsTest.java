/*
 * Checks the Android intents the app starts. The share button sends text with ACTION_SEND, and a
 * service reporting a newer version than the app's 1.0 offers a link that opens the Play Store
 * page.
 */
package com.brabenia.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brabenia.myapp.server.SaleServer;

import org.junit.Test;

public class IntentsTest extends AppTestBase {
    @Test
    public void shareButtonSharesItsText() {
        launch();
        tap("Partager");
        Intent shared = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("La nouvelle plateforme togolaise"));
    }

    @Test
    public void higherServiceVersionOffersTheStorePage() throws Exception {
        // The server started in newProcess is stopped and replaced by one reporting 1.1, so the
        // home form sees a version higher than its own.
        server.stop();
        server = new SaleServer("1.1");
        server.route();
        publish("Table", "Ameublement", "9000");
        launch();
        tap("Achat");
        command("Accueil");
        tap("Téléchargez La Version Disponible (1.1)");
        Intent store = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.brabenia.myapp", store.getDataString());
    }
}
