/*
 * Covers the activity lifecycle. A recreated activity returns to the form the user left. A camera
 * photo written to the requested output file reaches the sell form after the activity is paused,
 * stopped, given the result and resumed.
 */
package com.brabenia.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.nio.file.Files;
import java.nio.file.Paths;

public class LifecycleTest extends AppTestBase {
    @Test
    public void stoppedAppComesBackOnTheFormItLeft() {
        launch();
        tap("Contact");
        // A new MainStub is built without newProcess running again, so static state survives, and
        // the Contacts form must come back.
        app.pause().stop().destroy();
        app = Robolectric.buildActivity(MainStub.class).setup();
        idle();
        assertTrue(screen(), screen().startsWith("title: Contacts"));
    }

    @Test
    public void cameraPhotoArrivesThroughPauseAndResume() throws Exception {
        launch();
        tap("Vente");
        tap("Suivant");
        tap("Suivant");
        tap("Prendre Photo");
        ShadowActivity.IntentForResult capture = shadowOf(app.get()).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test acts as the camera app: it writes the JPEG to the EXTRA_OUTPUT path, then
        // returns RESULT_OK with no data intent.
        Files.write(Paths.get(output.getPath()), jpeg(0x33cc33));
        app.pause().stop();
        shadowOf(app.get()).receiveResult(capture.intent, Activity.RESULT_OK, null);
        app.restart().resume();
        idle();
        assertTrue(screen(), screen().startsWith("title: Vendez un produit") && screen().contains(output.getPath()));
    }
}
