/*
 * Fills the two-step subscription form from a sale's detail and checks the 15 fields the server
 * receives. Choosing Autres as profession adds a field to name it. The date arrives as dd/MM/yyyy,
 * and the untouched credit_encour and employeur arrive as 0 and ?. Retour then leads back to the
 * Achat listing.
 */
package com.brabenia.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.codename1.q.Screen;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

public class SubscribeTest extends AppTestBase {
    @Test
    public void subscriptionArrivesWithItsFieldsAndOtherProfession() throws Exception {
        openSale();
        tap("Je suis interressé(e)");
        pick(0, "Mme");
        type(0, "Afi Mensah");
        type(2, "Rue 12, Lomé");
        // Calendar.MAY is month 4 counting from zero, so this date must arrive as 12/05/1990.
        Screen.date(new GregorianCalendar(1990, Calendar.MAY, 12).getTime());
        tap("Suivant");
        pick(0, "Autres");
        assertTrue(screen(), screen().contains("{Précisez votre profession}"));
        type(0, "Couturière");
        type(3, "150000");
        tap("Terminer");
        assertTrue(screen(), screen().contains("title: Success"));
        tap("OK");
        Map<String, String> sent = server.subscriptions.get(0);
        assertEquals(15, sent.size());
        assertEquals("Mme", sent.get("civilite"));
        assertEquals("Afi Mensah", sent.get("nom_prenom"));
        assertEquals("12/05/1990", sent.get("date_naissance"));
        assertEquals("Rue 12, Lomé", sent.get("adresse"));
        assertEquals("Couturière", sent.get("profession"));
        assertEquals("150000", sent.get("salaire_mensuel"));
        assertEquals("0", sent.get("credit_encour"));
        assertEquals("?", sent.get("employeur"));
        tap("Retour");
        assertTrue(screen(), screen().contains("title: Achat") && screen().contains("Table / 9000"));
    }
}
