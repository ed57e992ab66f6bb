/*
 * Tests the Valider purchase request on a sale's detail form. An accepted request records phone
 * and email on the server and shows home. A refused one shows a retry message, and an empty field
 * stops the request before it is sent.
 */
package com.brabenia.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.codename1.q.Screen;
import com.codename1.q.r;

import org.junit.Test;

public class PurchaseTest extends AppTestBase {
    /**
     * Field 0 is the phone and field 1 the email.
     */
    private void send(String phone, String email) {
        type(0, phone);
        type(1, email);
        tap("Valider");
    }

    @Test
    public void acceptedRequestThanksThenShowsHome() throws Exception {
        r detail = openSale();
        send("90112233", "kofi@mail.example");
        assertTrue(screen(), screen().contains("title: Acceuil"));
        // The thanks message is found by printing the detail form kept from openSale, because the
        // current screen is already home.
        assertTrue(Screen.print(detail).contains("Votre requette est bien envoyée"));
        assertEquals("90112233", server.purchases.get(0).get("telephone"));
        assertEquals("kofi@mail.example", server.purchases.get(0).get("email"));
    }

    @Test
    public void refusedRequestAsksToRetryThenShowsHome() throws Exception {
        r detail = openSale();
        // Emptying server.sales makes the server refuse the purchase, which must produce the retry
        // message.
        server.sales.clear();
        send("90112233", "kofi@mail.example");
        assertTrue(screen(), screen().contains("title: Acceuil"));
        assertTrue(Screen.print(detail).contains("Une erreur est survenue, veillez reéssayer"));
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() throws Exception {
        openSale();
        send("90112233", "");
        assertTrue(screen(), screen().contains("Remplissez tous les champs"));
        tap("OK");
        assertTrue(screen(), screen().contains("Valider"));
        assertTrue(server.purchases.isEmpty());
    }
}
