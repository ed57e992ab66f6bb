/*
 * Searches through the U+E8B6 command. Typed text filters listed sales by title or price, no match
 * shows Aucun élément trouvé, back returns home, and tapping a result opens its detail.
 */
package com.brabenia.myapp;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SearchTest extends AppTestBase {
    @Test
    public void searchListsMatchesOrNoneOpensAResultAndGoesBackHome() throws Exception {
        listTwoSales();
        command("U+E8B6");
        type(0, "ta");
        assertTrue(screen(), screen().contains("Table / 9000") && !screen().contains("Vélo"));
        type(0, "zz");
        assertTrue(screen(), screen().contains("Aucun élément trouvé") && !screen().contains("Table"));
        backKey();
        assertTrue(screen(), screen().startsWith("title: Acceuil"));
        command("U+E8B6");
        type(0, "9000");
        tap("Table");
        assertTrue(screen(), screen().startsWith("title: Détail") && screen().contains("9000"));
    }
}
