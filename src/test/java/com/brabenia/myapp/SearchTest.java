package com.brabenia.myapp;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;

public class SearchTest extends AppTestBase {
    @Test
    public void searchListsMatchesOrNoneOpensAResultAndGoesBackHome() throws Exception {
        publish("Vélo", "Moto/Vélo", "25000");
        publish("Table", "Ameublement", "9000");
        launch();
        tap("Achat");
        command("U+E8B6");
        type(0, "ta");
        assertTrue(screen(), screen().contains("Table / 9000") && !screen().contains("Vélo"));
        type(0, "zz");
        assertTrue(screen(), screen().contains("Aucun élément trouvé") && !screen().contains("Table"));
        app.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(screen(), screen().startsWith("title: Acceuil"));
        command("U+E8B6");
        type(0, "9000");
        tap("Table");
        assertTrue(screen(), screen().startsWith("title: Détail") && screen().contains("9000"));
    }
}
