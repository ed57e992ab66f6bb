/*
 * Runs a search on every text change of the field. It reads the entries held under "vente" and
 * keeps those whose title, price, category or detail starts with the typed text. It then rebuilds
 * SearchForm.centerContainer with one result per match, each given a placeholder, a photo location
 * built from the service URL, and a listener that opens SaleDetailForm for its id.
 */
package com.brabenia.myapp;

import java.io.IOException;
import java.util.List;

class SearchResultListener implements com.codename1.q.b.d {

    final SearchForm searchForm;
    final com.codename1.q.ai searchField;

    SearchResultListener(SearchForm searchForm, com.codename1.q.ai searchField) {
        this.searchForm = searchForm;
        this.searchField = searchField;
    }

    @Override
    public void a(int oldTextLength, int newTextLength) {
        String text = searchField.n();
        List<String> entries;
        String title;
        List<String> fields;
        String price;
        String id;
        String directory;
        String photoFile;
        String category;
        String photoName;
        String detail;
        // The value under "vente" must exist, because toString() is called on it directly.
        entries = com.codename1.r.h.b(com.codename1.h.s.a().f("vente").toString(), "#");
        // Lists the stored sales whose fields start with the search text
        searchForm.centerContainer.D();
        // n counts matches. If it stays 0, the output is replaced by a single "Aucun élément
        // trouvé" label.
        int n = 0;
        // Every entry needs at least six fields, or get() throws IndexOutOfBoundsException. The
        // indices are 0 id, 1 category, 2 title, 3 price, 4 detail and 5 photo name.
        for (int i = 0; i < entries.size(); i++) {
            fields = com.codename1.r.h.b(entries.get(i), "<>");
            id = fields.get(0);
            title = fields.get(2);
            price = fields.get(3);
            category = fields.get(1);
            photoName = fields.get(5);
            detail = fields.get(4);
            // Title, category and detail are matched case-insensitively, but price is case-sensitive.
            // Empty text matches every entry, because startsWith("") is always true.
            if (title.toLowerCase().startsWith(text.toLowerCase()) || price.startsWith(text) || category.toLowerCase().startsWith(text.toLowerCase()) || detail.toLowerCase().startsWith(text.toLowerCase())) {

                // For example, text "ve" matches an entry titled "Velo" through its title, and
                // text "15" matches a price of "15000".
                n++;
                System.out.println("ok we can");
                com.codename1.d.e result = new com.codename1.d.e();
                result.a(title);
                result.c(price);
                result.b(new ThemeHolder().getTheme().e("achat.png"));
                result.a_("blanc");

                searchForm.centerContainer.j(result);

                com.codename1.q.o placeholder = null;
                try {
                    // If reading "/default.jpg" throws IOException, a message is shown and
                    // placeholder stays null, but it is still passed on below.
                    placeholder = com.codename1.q.o.a(com.codename1.q.o.a("/default.jpg").b(), 100, 100, true);
                } catch (IOException ex) {
                    com.codename1.q.m.a("Erreur", ex.getMessage(), "OK", null);
                }
                directory = com.codename1.h.h.a().d();
                if (!directory.endsWith("/")) {
                    directory += "/";
                }
                // With directory "/data" and id "42", the slash is added and photoFile becomes
                // "/data/42.jpg".
                photoFile = directory + id + ".jpg";
                // uri is the ServiceConfig URL, then a slash, then the entry's photo name.
                final String uri = new ServiceConfig().getUrl() + "/" + photoName;
                result.a(com.codename1.q.al.b(placeholder, photoFile, uri, com.codename1.q.al.c));

                // Each match binds its own id, so activating a result opens that entry's detail
                // screen.
                result.a(OpenDetailListener.create(id));
                searchForm.centerContainer.E();
            } else {
                System.out.println("no we can not");
            }

        }
        if (n == 0) {
            searchForm.centerContainer.D();
            com.codename1.q.v emptyLabel = new com.codename1.q.v("Aucun élément trouvé");
            emptyLabel.a_("blanc");
            searchForm.centerContainer.j(emptyLabel);
            searchForm.centerContainer.E();
        }
    }

    static void openDetail(String id, com.codename1.q.b.a evt) {
        new SaleDetailForm(id).bL();
    }
}
