/*
 * Shows sale items read from the local store key "vente", filtered by the category chosen in
 * categoryPicker, and fetches more from liste_vente.php on request. The constructor builds the
 * picker and panels, then either renders stored items with showSavedItems or, when nothing is
 * stored, starts fetchItems. fetchItems sends the category and the stored last_id, merges the
 * returned '#'-separated items into "vente" while skipping ids already present, saves
 * "version_achatVente" and calls showSavedItems. Picking another category rebuilds the list from
 * storage alone, and moreButton and the "Chargez Maintenant" button are what start a new fetch.
 */
package com.brabenia.myapp;

import com.codename1.q.e_2;
import com.codename1.q.h_2;
import com.codename1.q.i_2;
import com.codename1.q.k_2;
import com.codename1.q.r;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.Map;

/**
 * Form listing the items for sale, filterable by category.
 */
public class ListingsForm extends r {

    /**
     * Shared queue: fetchItems adds each request to it, and the cancel command removes the current
     * one from it.
     */
    private final com.codename1.h.o queue = com.codename1.h.o.e();
    /**
     * Replaced on every fetchItems call, so the cancel command always acts on the latest request.
     */
    private com.codename1.h.e request;
    private com.codename1.d.f waitDialog;
    private i_2 cancelCommand;
    /**
     * Whether the last fetch asked for every category, so that its newest item may become last_id.
     */
    private boolean fetchedAll;
    h_2 categoryPicker;
    /**
     * Filled by the request's stream handler and read by its completion handler; it is expected to
     * carry "reponse" and optionally "version".
     */
    private Map response;

    private k_2 northPanel;
    k_2 itemsPanel;
    e_2 moreButton;
    public ListingsForm() {
        a_("bg");
        x(true);
        this.a(new com.codename1.q.e.a());
        categoryPicker = new h_2();
        // Entries are added in order, so the prompt is index 0 and "Tout" is index 1; any other
        // entry matches a stored item only when the item's second field equals this text exactly.
        categoryPicker.c("Choisir par catégorie ici...");
        categoryPicker.c("Tout");
        categoryPicker.c("Voiture/Camion");
        categoryPicker.c("Moto/Vélo");
        categoryPicker.c("Téléphone portable");
        categoryPicker.c("Téléphone fixe");
        categoryPicker.c("PC de bureau");
        categoryPicker.c("Location de maison ou appart");
        categoryPicker.c("Maison");
        categoryPicker.c("Terrain");
        categoryPicker.c("Vêtements");
        categoryPicker.c("Ameublement");
        categoryPicker.c("Pièces détachées");
        categoryPicker.c("Objets de décorations");
        categoryPicker.c("Sacs de voyage");
        categoryPicker.c("Matériels de bureau");
        categoryPicker.c("Appareil photo");
        categoryPicker.c("Caméra");
        categoryPicker.c("Camescope");
        categoryPicker.c("Amplificateur");
        categoryPicker.c("Haut-parleur");
        categoryPicker.c("VideéoProjecteur");
        categoryPicker.c("Ecran de projection");
        categoryPicker.c("Photocopieuse");
        categoryPicker.c("Imprimante");
        categoryPicker.c("Frigidaire");
        categoryPicker.c("Congélateur");
        categoryPicker.c("Micro-onde");
        categoryPicker.c("Auto cuiseur");
        categoryPicker.c("Gazinière");
        categoryPicker.c("Ventillo");
        categoryPicker.c("Climatiseur");
        categoryPicker.c("Autres");
        categoryPicker.a_("cb");
        com.codename1.q.v categoryLabel = new com.codename1.q.v("Catégorie");
        northPanel = new k_2(new com.codename1.q.e.b(2));
        northPanel.j(categoryLabel).
                j(categoryPicker);
        itemsPanel = new k_2(new com.codename1.q.e.b(2));
        itemsPanel.w(true);
        a("North", northPanel);
        a("Center", itemsPanel);

        moreButton = new e_2("Chargez plus");
        moreButton.a_("yellow_btn");
        // refresh starts fetchItems; the button is appended after the items on every rebuild.
        moreButton.a(ev -> refresh(ev));
        new MainForm(this, "Achat");

        // Rebuilds the list from the stored items whenever another category is picked
        categoryPicker.a(new com.codename1.q.b.g() {
            @Override
            public void c_(int oldSelected, final int newSelected) {
                // Reselecting the same index leaves the list untouched.
                if(oldSelected != newSelected) {
                    String selected = categoryPicker.E().toString();
                    com.codename1.h.s store = com.codename1.h.s.a();
                    // With nothing stored under "vente", a category change sends no request and
                    // leaves the list as it is.
                    if (store.d("vente")) {
                        // "vente" holds items separated by "#", fields by "<>"; e.g.
                        // "12<>Maison<>Villa<>900<>3 pièces<>img/12.jpg" gives id 12, category
                        // Maison, image img/12.jpg, and an item with fewer than six fields throws.
                        List<String> allItems = com.codename1.r.h.b(store.f("vente").toString(), "#");
                        itemsPanel.D();
                        int shownCount = 0;
                        for (int i = 0; i < allItems.size(); i = i + 1) {
                            // each stored item is "id<>category<>title<>price<>detail<>imagePath"
                            List<String> fields = com.codename1.r.h.b(allItems.get(i), "<>");
                            final String id = fields.get(0);
                            final String title = fields.get(2);
                            final String price = fields.get(3);
                            final String category = fields.get(1);
                            final String imagePath = fields.get(5);
                            final int cat = categoryPicker.D();


                            if(cat == 0 || cat == 1 || selected.equals(category)) {
                                final com.codename1.d.e item = new com.codename1.d.e();
                                item.a(title);
                                item.c(price);
                                item.a_("blanc");
                                itemsPanel.j(item);
                                // shownCount counts shown items; zero switches to the empty-category
                                // message below.
                                shownCount = shownCount + 1;

                                // Each matching item loads "/default.jpg" scaled to 100 by 100; on
                                // IOException the image stays null and an error dialog shows the
                                // exception message, but the item is still added.
                                com.codename1.q.o image=null;

                                try {
                                    image = com.codename1.q.o.a(com.codename1.q.o.a("/default.jpg").b(), 100, 100, true);
                                } catch (IOException ex) {
                                    com.codename1.q.m.a("Erreur", ex.getMessage(), "OK", null);
                                }
                                // A slash is appended only when missing, so "/data" and "/data/"
                                // both give "/data/12.jpg" for id 12.
                                String directory = com.codename1.h.h.a().d();
                                if (!directory.endsWith("/"))
                                    directory = directory + "/";

                                // Passes the default image, the local path built from id, the
                                // server URL plus imagePath (e.g. getUrl() + "/img/12.jpg") and
                                // al.c together to al.b.
                                item.a(com.codename1.q.al.b(image, directory + id + ".jpg", new ServiceConfig().getUrl() + "/" + imagePath, com.codename1.q.al.c));
                                // id is captured per item, so each item opens a SaleDetailForm for
                                // its own id.
                                item.a(ev -> openForm(id, ev));
                                itemsPanel.E();
                            }

                        }
                        // The "more" button always goes last; moreButton.b is set false when nothing
                        // matched and true otherwise.
                        itemsPanel.j(moreButton);
                        // With zero matches, an explanation text and a second button are appended;
                        // that button calls refresh, which fetches for the current category.
                        if(shownCount == 0) {
                            com.codename1.d.k noSavedItems = new com.codename1.d.k("Aucun bien de cette catégorie nest enregistré dans votre téléphone\nCliquez sur le bouton pour charger plus de biens de cette catégorie");
                            noSavedItems.a_("description");
                            e_2 loadNowButton = new e_2("Chargez Maintenant");
                            loadNowButton.a_("blanc");
                            loadNowButton.a_("yellow_btn");
                            moreButton.b(false);
                            loadNowButton.a(ev -> refresh(ev));
                            itemsPanel.j(noSavedItems).j(" ").
                                    j(loadNowButton);
                        } else
                            moreButton.b(true);

                        itemsPanel.E();
                    }
                }
            }

            private void openForm(String id, final com.codename1.q.b.a e) {
                new SaleDetailForm(id).bL();
            }

            final void refresh(final com.codename1.q.b.a e1) {
                fetchItems();
            }

        });

        // If items are already stored, they are rendered at once without a request; an empty store
        // triggers a fetch immediately.
        if(com.codename1.h.s.a().d("vente")) {
            showSavedItems();
        } else {
            fetchItems();
        }

    }


    /**
     * Target of moreButton; the event is ignored.
     */
    void refresh(final com.codename1.q.b.a e) {
            fetchItems();
    }



    private void showSavedItems()  {
            com.codename1.h.s store = com.codename1.h.s.a();
            if (store.d("vente")) {
                List<String> allItems = com.codename1.r.h.b(store.f("vente").toString(), "#");
                // Index of the last stored item; e.g. three stored items give 2. Because
                // fetchItems appends, the last entry is the most recently merged one.
                int size = allItems.size() - 1;
                itemsPanel.D();

                int catInt = categoryPicker.D();
                String selected = categoryPicker.E().toString();

                for (int i = 0; i < allItems.size(); i++) {
                    List<String> fields = com.codename1.r.h.b(allItems.get(i), "<>");
                    final String id = fields.get(0);
                    System.out.println("Turn of " + id);
                    final String category = fields.get(1);
                    final String imagePath = fields.get(5);
                    final String title = fields.get(2);
                    final String price = fields.get(3);

                    final com.codename1.d.e item = new com.codename1.d.e();
                    item.a(title);
                    item.c(price);
                    // Unlike the picker-listener path, this path also sets achat.png from a new
                    // ThemeHolder's theme before the al.b value is set.
                    item.b(new ThemeHolder().getTheme().e("achat.png"));
                    item.a_("blanc");

                    if(catInt == 0 || catInt == 1) {
                        itemsPanel.j(item);
                    } else if (category.equals(selected)) {
                        itemsPanel.j(item);
                    } else {
                        continue;
                    }

                    // remember the newest item so the next request only fetches later ones
                    if(i == size) {
                        // Only reached when the last stored item passes the category filter, and
                        // only stored after a fetch of every category, since one category's items
                        // skip the others'; otherwise last_id keeps its earlier value.
                        if (fetchedAll)
                            com.codename1.h.s.a().a("last_id",id);
                        item.aQ();
                    }

                    com.codename1.q.o image=null;

                    try {
                        image = com.codename1.q.o.a(com.codename1.q.o.a("/default.jpg").b(), 100, 100, true);
                    } catch (IOException ex) {
                        com.codename1.q.m.a("Erreur", ex.getMessage(), "OK", null);
                    }
                    String directory = com.codename1.h.h.a().d();
                    if (!directory.endsWith("/"))
                        directory = directory + "/";

                    item.a(com.codename1.q.al.b(image, directory + id + ".jpg", new ServiceConfig().getUrl() + "/" + imagePath, com.codename1.q.al.c));

                    item.a(ev -> openForm(id, ev));
                    itemsPanel.E();
                    aR();
                }


                // moreButton's b flag is not changed here, so it keeps whatever value the picker
                // listener last gave it.
                itemsPanel.j(moreButton);
                itemsPanel.E();
            }
}
    /**
     * Target of the item lambdas in showSavedItems; opens a SaleDetailForm for the given id.
     */
    static void openForm(String id, final com.codename1.q.b.a e) {
        new SaleDetailForm(id).bL();
    }

    // Fetches items from the server
    final void fetchItems() {
        // Removes the pending request from the shared queue, then constructs a SuccessDialog and
        // calls bL on it.
        cancelCommand = new i_2("cancel") {
            public void a(com.codename1.q.b.a e) {
                queue.c(request);
                new SuccessDialog().bL();
            }
        };
        request = new com.codename1.h.e() {
            // Every failure callback shows the same connection error dialog, whatever the cause or
            // response code, and none of them retries.
            protected void a(Exception ex) {
                com.codename1.q.m.a("Erreur", "Problème de connection", "OK",null);
            }
            protected void a(IOException err) {
                com.codename1.q.m.a("Erreur", "Problème de connection", "OK", null);
            }
            protected void a(RuntimeException err) {
                com.codename1.q.m.a("Erreur", "Problème de connection", "OK", null);
            }
            protected void a(int responseCode, String responseMessage) {
                com.codename1.q.m.a("Erreur", "Problème de connection", "OK",null);
            }
            // Runs after the stream handler has filled response; a missing or empty "reponse"
            // stores nothing and calls bL on a new SuccessDialog instead of redrawing the list.
            protected void a() {
                String data = (String) response.get("reponse");
                if(data == null || data.equals("")) {
                    new SuccessDialog().bL();
                    return;
                }
                com.codename1.h.s store = com.codename1.h.s.a();
                String newSaved = "";
                if(store.d("vente")) {
                    newSaved = store.f("vente").toString();
                }
                // Each item is appended with its "#", unless its id is stored already, e.g.
                // from an earlier fetch of its category alone.
                for (String item : com.codename1.r.h.b(data, "#")) {
                    // Adding "#" before and "<>" after the id makes the match exact. With
                    // "12<>...#" stored, an incoming id 2 looks for "#2<>", which "#12<>..." does
                    // not contain, so item 2 is still added.
                    if (!("#" + newSaved).contains("#" + com.codename1.r.h.b(item, "<>").get(0) + "<>")) {
                        newSaved += item + "#";
                    }
                }
                // The merged string replaces the whole "vente" value.
                store.a("vente", newSaved);

                Object version = response.get("version");
                if(version != null) {
                    com.codename1.h.s.a().a("version_achatVente", version.toString());
                }
                // Redraws from storage with the current filter; fetchedAll was set before sending,
                // so this call knows whether last_id may move.
                showSavedItems();
            }
            // Passes a reader over the raw stream to p.a and keeps the returned Map for the
            // completion handler.
            protected void a(InputStream input) throws IOException {
                com.codename1.h.k p = new com.codename1.h.k();
                Reader reader = new InputStreamReader(input);
                response = p.a(reader);
            }
        };

        int catInt = categoryPicker.D();
        // Indexes 0 and 1 are both sent as "Tout"; any other choice, e.g. "Maison", sends its own
        // text.
        String selected = (catInt == 0 || catInt == 1) ? "Tout" : categoryPicker.E().toString();
        fetchedAll = selected.equals("Tout");
        request.l(new ServiceConfig().getUrl()+"/liste_vente.php");
        request.a(true);
        // Without a stored last_id the request sends "1"; otherwise it sends the id saved by
        // showSavedItems after the last fetch of every category.
        String lastSaved = "1";
        if(com.codename1.h.s.a().d("last_id")) {
            lastSaved = com.codename1.h.s.a().f("last_id").toString();
        }

        request.e("categorie", selected);
        request.e("last_id", lastSaved);
        queue.a(15000);
        queue.b(request);
        request.a((byte)100);
        // The wait dialog is tied to this request and carries cancelCommand, the only path here
        // that removes the request from the queue.
        waitDialog = new com.codename1.d.f("Veuillez patienter...", request);
        waitDialog.a(true);
        waitDialog.f(cancelCommand);
        waitDialog.bL();

    }

}
