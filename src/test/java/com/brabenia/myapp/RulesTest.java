/*
 * Checks input rules and failures. The sell form offers each stored title once and shows the price
 * with dots every three digits. It sends ? for blank fields and Autre when no category is picked,
 * and appends the title to titres. Failed requests show their error and return to the form they
 * came from: a stopped server, an HTTP 503, and a reply with reponse 0.
 */
package com.brabenia.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class RulesTest extends AppTestBase {
    @Test
    public void sellFormDotsThePriceOffersEachTitleOnceAndFillsBlanks() throws Exception {
        launch();
        // titres stores each title followed by #; Ballon appears twice so the test can check that
        // the choice list shows it once.
        com.codename1.h.s.a().a("titres", "Ballon#Table#Ballon#");
        tap("Vente");
        tap("Suivant");
        assertTrue(screen(), screen().contains("{} [Ballon, Table]"));
        type(1, "1234567");
        // 1234567 is shown as 1.234.567, grouped in threes from the right, while the value sent
        // stays 1234567.
        assertTrue(screen(), screen().contains("A quel prix?(1.234.567)"));
        pick(0, "Autres");
        tap("Suivant");
        tap("Terminer");
        tap("OK");
        Map<String, String> sale = server.sales.values().iterator().next();
        for (String blank : new String[] {"nom", "telephone", "email", "titre", "detail"}) {
            assertEquals(blank, "?", sale.get(blank));
        }
        assertEquals("1234567", sale.get("prix"));
        assertEquals("Autre", sale.get("categorie"));
        // The blank title is stored as ? and appended with its # after the existing entries,
        // duplicates kept.
        assertEquals("Ballon#Table#Ballon#?#", com.codename1.h.s.a().f("titres"));
        command("Vendez");
        tap("Suivant");
        tap("Suivant");
        tap("Terminer");
        tap("OK");
        assertEquals(2, server.sales.size());
        // The second sale picks no category and still arrives as Autre.
        assertTrue(server.sales.values().stream().allMatch(unpicked -> "Autre".equals(unpicked.get("categorie"))));
    }

    /** Routes the app's requests to a server that answers status and body to everything. */
    private HttpServer answering(int status, String body) throws IOException {
        // Port 0 lets the system choose a free port; the proxy port is then pointed at it so the
        // app's requests land here.
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        other.start();
        System.setProperty("http.proxyPort", String.valueOf(other.getAddress().getPort()));
        return other;
    }

    @Test
    public void failedRequestsShowTheirErrorThenTheFormAgain() throws Exception {
        openSale();
        // With the server stopped, Valider cannot connect and shows Problème de connection; OK
        // returns to Détail.
        server.stop();
        type(0, "90112233");
        type(1, "kofi@mail.example");
        tap("Valider");
        assertTrue(screen(), screen().contains("title: Erreur") && screen().contains("Problème de connection"));
        tap("OK");
        assertTrue(screen(), screen().startsWith("title: Détail"));

        tap("Je suis interressé(e)");
        tap("Suivant");
        HttpServer down = answering(503, "");
        tap("Terminer");
        // A 503 reply shows its code and the status message HttpURLConnection reports.
        assertTrue(screen(), screen().contains("Problème de connection code=503 message=Service Unavailable"));
        tap("OK");
        assertTrue(screen(), screen().startsWith("title: Souscrire"));
        down.stop(0);

        // A 200 reply whose reponse is 0 counts as a refused publication, and OK returns to the
        // last sell step.
        HttpServer refusing = answering(200, "{\"reponse\":\"0\"}");
        command("Vendez");
        tap("Suivant");
        tap("Suivant");
        tap("Terminer");
        assertTrue(screen(), screen().contains("Problème lors de la publication"));
        tap("OK");
        assertTrue(screen(), screen().contains("Terminer"));
        refusing.stop(0);
    }
}
