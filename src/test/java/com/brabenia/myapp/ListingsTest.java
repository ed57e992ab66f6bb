/*
 * Tests the purchase listing: the first load and Chargez plus, category filtering with the Chargez
 * Maintenant fallback, the sale detail and its photo viewer. Photos the app downloads are compared
 * byte for byte with the server's photos map, using files named from the sale id in the activity's
 * files directory.
 */
package com.brabenia.myapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class ListingsTest extends AppTestBase {
    private File home(String name) {
        return new File(app.get().getFilesDir(), name);
    }

    @Test
    public void firstLoadListsSalesThenLoadMoreBringsOnlyLaterOnes() throws Exception {
        listTwoSales();
        String list = screen();
        assertTrue(list, list.contains("Vélo / 25000") && list.contains("Table / 9000") && list.contains("Chargez plus"));
        // In the listing, each sale's photo is stored as <id>.jpg; the detail form stores it as
        // <id>D.jpg.
        for (long id : server.sales.keySet()) {
            assertArrayEquals(server.photos.get("photos/" + id + ".jpg"), Files.readAllBytes(home(id + ".jpg").toPath()));
        }
        publish("Frigo", "Frigidaire", "120000");
        tap("Chargez plus");
        list = screen();
        assertTrue(list, list.contains("Frigo / 120000"));
        // indexOf equal to lastIndexOf means Vélo appears once, so Chargez plus added only the
        // sale published after the first load.
        assertEquals(list, list.indexOf("Vélo"), list.lastIndexOf("Vélo"));
        // last_id must hold the highest sale id on the server, as a decimal string.
        assertEquals(String.valueOf(server.sales.keySet().stream().mapToLong(Long::longValue).max().getAsLong()),
                com.codename1.h.s.a().f("last_id"));
    }

    @Test
    public void categoryListsItsSalesOrOffersToLoadThem() throws Exception {
        listTwoSales();
        pick(0, "Ameublement");
        String list = screen();
        assertTrue(list, list.contains("Table / 9000") && !list.contains("Vélo"));
        pick(0, "Maison");
        list = screen();
        // Maison has no sale yet, so the list shows the empty message and offers Chargez
        // Maintenant instead of Chargez plus.
        assertTrue(list, list.contains("Aucun bien de cette catégorie") && list.contains("Chargez Maintenant"));
        assertFalse(list, list.contains("Chargez plus"));
        publish("Frigo", "Frigidaire", "120000");
        publish("Villa", "Maison", "50000000");
        tap("Chargez Maintenant");
        assertTrue(screen(), screen().contains("Villa / 50000000"));
        pick(0, "Tout");
        tap("Chargez plus");
        list = screen();
        assertTrue(list, list.contains("Frigo / 120000"));
        // Villa, already loaded through Chargez Maintenant, must not be listed a second time after
        // Chargez plus under Tout.
        assertEquals(list, list.indexOf("Villa"), list.lastIndexOf("Villa"));
    }

    @Test
    public void saleDetailShowsPriceDescriptionAndDownloadedPhoto() throws Exception {
        openSale();
        long id = server.sales.keySet().iterator().next();
        String detail = screen();
        assertTrue(detail, detail.contains("prix\n    =\n    9000") && detail.contains("Bon état")
                && detail.contains("Image associée"));
        assertArrayEquals(server.photos.get("photos/" + id + ".jpg"), Files.readAllBytes(home(id + "D.jpg").toPath()));
        // Opening a detail from the listing leaves retour set to achat; NavigationTest checks what
        // the back key does with it.
        assertEquals("achat", com.codename1.h.s.a().f("retour"));
    }

    @Test
    public void photoViewerOpensAndCloses() throws Exception {
        openSale();
        tap("Image associée");
        // The viewer shows a 320x470 image and a delete.png control that closes it and returns to
        // the detail.
        assertTrue(screen(), screen().contains("image 320x470") && screen().contains("delete.png"));
        tap("delete.png");
        assertTrue(screen(), screen().startsWith("title: Détail") && screen().contains("Valider"));
    }
}
