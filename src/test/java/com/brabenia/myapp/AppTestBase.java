/*
 * Base for the UI tests. Before each test it resets static fields on MainStub and
 * com.codename1.q.n by reflection and starts a fresh SaleServer for version 1.0; after each test
 * it stops that server. Subclasses call launch to build and set up the MainStub activity. They
 * then drive the UI through helpers that each act on Screen and then call idle, so a test reads
 * Screen.print only after pending work has run. The publish helpers add sales to the server
 * directly, as if another seller had posted them, and must run before launch for the first listing
 * to include them.
 */
package com.brabenia.myapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.brabenia.myapp.server.SaleServer;
import com.codename1.q.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Starts each test as a new process would: the app's and the framework's static state is cleared,
 * and the web service stand-in answers the app's requests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected SaleServer server;
    protected ActivityController<MainStub> app;

    @Before
    public void newProcess() throws Exception {
        // firstRun goes back to true, and controller and instance go back to null, so static
        // values left by an earlier test in the same JVM do not carry into this one.
        clear(MainStub.class, "firstRun", true);
        clear(MainStub.class, "controller", null);
        clear(com.codename1.q.n.class, "instance", null);
        server = new SaleServer("1.0");
        server.route();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Sets a static field even when it is private; null works as the target only because the field
     * is static, and a wrong name throws NoSuchFieldException.
     */
    private static void clear(Class<?> type, String field, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    protected void launch() {
        app = Robolectric.buildActivity(MainStub.class).setup();
        idle();
    }

    /**
     * After Screen.waitIdle returns, the main Looper's queued tasks are also run, so work posted
     * to Android's main thread is done before the test looks at the screen.
     */
    protected static void idle() {
        Screen.waitIdle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(String text) {
        Screen.tap(text);
        idle();
    }

    protected static void command(String name) {
        Screen.command(name);
        idle();
    }

    protected static void type(int field, String text) {
        Screen.type(field, text);
        idle();
    }

    protected static void pick(int box, String item) {
        Screen.pick(box, item);
        idle();
    }

    protected void backKey() {
        // Sends the back key straight to the activity's onKeyDown, so the test sees whatever that
        // method does with back.
        app.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    protected static String screen() {
        return Screen.print();
    }

    /** A JPEG of one colour. */
    protected static byte[] jpeg(int rgb) throws IOException {
        // A 40x30 image filled with one colour; JPEG is lossy, so decoded pixels come out near rgb
        // rather than exactly rgb.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, 40, 30);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpeg", out);
        return out.toByteArray();
    }

    /** Lists two sales that other sellers published. */
    protected void listTwoSales() throws IOException {
        publish("Vélo", "Moto/Vélo", "25000");
        publish("Table", "Ameublement", "9000");
        launch();
        tap("Achat");
    }

    /** Opens the detail of a sale that another seller published; returns that form. */
    protected com.codename1.q.r openSale() throws IOException {
        publish("Table", "Ameublement", "9000");
        launch();
        tap("Achat");
        tap("Table");
        // The form is read right after the tap on Table; PurchaseTest keeps it and prints it later
        // to find messages shown over it.
        return com.codename1.q.n.c().x();
    }

    /** Another seller publishes a sale. */
    protected void publish(String title, String category, String price) throws IOException {
        // The photo is sent base64-encoded, and the seller fields are fixed, so only title,
        // category and price differ between calls.
        server.publish(Map.of("nom", "Ama", "telephone", "90000000", "email", "ama@mail.example", "titre", title,
                "prix", price, "categorie", category, "detail", "Bon état", "photo",
                Base64.getEncoder().encodeToString(jpeg(0x3366cc))));
    }
}
