package com.brabenia.myapp;

import java.io.IOException;
import java.util.List;

/**
 * Rebuilds the result list from the stored "vente" data whenever the search text changes.
 */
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
        String label;
        List<String> fields;
        String detail;
        String id;
        String msg;
        String imgDefaultLink;
        String auteur;
        String nomPhoto;
        String ville;
        entries = com.codename1.r.h.b(com.codename1.h.s.a().f("vente").toString(), "#");
        // Lists the stored sales whose fields start with the search text
        searchForm.centerContainer.D();
        int n = 0;
        // Every entry needs at least six fields, or get() throws IndexOutOfBoundsException. The
        // indices are 0 id, 1 author, 2 label, 3 detail, 4 city and 5 photo name.
        for (int i = 0; i < entries.size(); i++) {
            fields = com.codename1.r.h.b(entries.get(i).toString(), "<>");
            id = fields.get(0).toString();
            label = fields.get(2).toString();
            detail = fields.get(3).toString();
            auteur = fields.get(1).toString();
            nomPhoto = fields.get(5).toString();
            ville = fields.get(4).toString();
            // Label, author and city are matched case-insensitively, but detail is case-sensitive.
            // Empty text matches every entry, because startsWith("") is always true.
            if (label.toLowerCase().startsWith(text.toLowerCase()) || detail.startsWith(text) || auteur.toLowerCase().startsWith(text.toLowerCase()) || ville.toLowerCase().startsWith(text.toLowerCase())) {

                n++;
                System.out.println("ok we can");
                com.codename1.d.e _searchResult = new com.codename1.d.e();
                _searchResult.a(label);
                _searchResult.c(detail);
                _searchResult.b(new ThemeHolder().getTheme().e("achat.png"));
                _searchResult.a_("blanc");

                searchForm.centerContainer.j(_searchResult);

                com.codename1.q.o placeholder = null;
                try {
                    placeholder = com.codename1.q.o.a(com.codename1.q.o.a("/default.jpg").b(), 100, 100, true);
                } catch (IOException ex) {
                    // On IOException the message is shown, and placeholder stays null for the call
                    // below.
                    com.codename1.q.m.a("Erreur", ex.getMessage(), "OK", null);
                }
                msg = com.codename1.h.h.a().d();
                // Ensures exactly one separator. A base of "dir" with id "42" gives "dir/42.jpg".
                if (!msg.endsWith("/")) {
                    msg += "/";
                }
                imgDefaultLink = msg + id + ".jpg";
                // The photo URI is the service base, then "/", then the photo name from field 5.
                final String uri = new ServiceConfig().getUrl() + "/" + nomPhoto;
                _searchResult.a(com.codename1.q.al.b(placeholder, imgDefaultLink, uri, com.codename1.q.al.c));

                _searchResult.a(OpenDetailListener.create(id));
                searchForm.centerContainer.E();
            } else {
                System.out.println("no we can not");
            }

        }
        // No matches clears the list and shows a single notice in its place.
        if (n == 0) {
            searchForm.centerContainer.D();
            com.codename1.q.v emptyLabel = new com.codename1.q.v("Aucun élément trouvé");
            emptyLabel.a_("blanc");
            searchForm.centerContainer.j(emptyLabel);
            searchForm.centerContainer.E();
        }
    }

    /**
     * The event is ignored. Only the stored id decides which sale opens.
     */
    static void openDetail(String id, com.codename1.q.b.a evt) {
        SaleDetailForm detail = new SaleDetailForm(id);
        detail.bL();
    }
}
