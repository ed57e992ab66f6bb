/*
 * Walks the three-step sell form with a gallery photo and checks what the server receives. The
 * gallery tap must start exactly one ACTION_PICK activity. The test writes a red JPEG into the
 * cache dir and returns its file URI while the activity is stopped. The server's copy of the photo
 * is 350 pixels wide, and its middle still reads as red.
 */
package com.brabenia.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

public class SellTest extends AppTestBase {
    @Test
    public void saleInThreeStepsWithGalleryPhotoIsPublished() throws Exception {
        launch();
        tap("Vente");
        type(0, "Kofi");
        type(1, "90112233");
        type(2, "kofi@mail.example");
        tap("Suivant");
        pick(0, "Voiture/Camion");
        type(0, "Ballon");
        type(1, "1234567");
        type(2, "Neuf");
        tap("Suivant");
        // Going back a step and forward again must keep the values typed, since the sale sent is
        // checked for them.
        tap("Précédent");
        tap("Suivant");
        tap("Votre Gallery");
        ShadowActivity.IntentForResult pick = shadowOf(app.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A second activity started for a result would mean the pick was requested twice.
        assertNull(shadowOf(app.get()).getNextStartedActivityForResult());
        File picked = new File(app.get().getCacheDir(), "gallery.jpg");
        Files.write(picked.toPath(), jpeg(0xcc3333));
        app.pause().stop();
        shadowOf(app.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        app.restart().resume();
        idle();
        tap("Terminer");
        assertTrue(screen(), screen().contains("title: Success"));
        tap("OK");
        assertTrue(screen(), screen().contains("Retour"));
        Map<String, String> sale = server.sales.values().iterator().next();
        assertEquals("Kofi", sale.get("nom"));
        assertEquals("Voiture/Camion", sale.get("categorie"));
        assertEquals("1234567", sale.get("prix"));
        assertEquals("Neuf", sale.get("detail"));
        BufferedImage photo = ImageIO.read(new ByteArrayInputStream(server.photos.get(sale.get("photo"))));
        assertEquals(350, photo.getWidth());
        // Masking with 0xc0c0c0 keeps the top two bits of each channel, so 0xcc3333 after JPEG and
        // scaling drift still gives 0xc00000.
        assertEquals(0xc00000, photo.getRGB(175, 200) & 0xc0c0c0);
        // Only the title typed here is stored, followed by #.
        assertEquals("Ballon#", com.codename1.h.s.a().f("titres"));
    }
}
