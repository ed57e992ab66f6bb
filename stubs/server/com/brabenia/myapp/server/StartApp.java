/*
 * The start: runs the web service stand-in (SaleServer), launches MainStub under Robolectric, the
 * Android host, with the app's requests routed to the stand-in, and prints the home form once the
 * app is idle. Run it with: mvn -q test -Dtest=StartApp
 */
package com.brabenia.myapp.server;

import com.brabenia.myapp.MainStub;
import com.codename1.q.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        SaleServer server = new SaleServer("1.0");
        server.route();
        Robolectric.buildActivity(MainStub.class).setup();
        Screen.waitIdle();
        System.out.println(Screen.print());
        server.stop();
    }
}
