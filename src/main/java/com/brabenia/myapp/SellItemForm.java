/*
 * Builds a three-step form for putting an item on sale and sends the result to the server. The
 * constructor creates every panel up front: step 1 contact fields; step 2 category, title, price
 * and details; step 3 photo; and panel4 for after a successful post. It then wires the buttons to
 * listener classes, which call back through the static invoke* bridges or package methods. Each
 * navigation method swaps one content panel and one button panel with a transition. The image
 * loaders write photo, and publishAd reads it. PublishRequest writes responseMap and uses form and
 * buttonBar.
 */
package com.brabenia.myapp;

import com.codename1.q.c_2;
import com.codename1.q.e_2;
import com.codename1.q.h_2;
import com.codename1.q.k_2;
import com.codename1.q.r;
import com.codename1.r.a_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SellItemForm extends r {

    /**
     * Parsed server response: set by PublishRequest.a(InputStream) and read in PublishRequest.a().
     */
    Map responseMap;
    private String imagePath;
    /**
     * Alias of this, used by the anonymous listeners and by PublishRequest.
     */
    r form = this;
    /**
     * Image that publishAd sends. The constructor sets it to the camera.png placeholder, so that
     * placeholder is encoded and sent when no picture is picked.
     */
    com.codename1.q.t photo = null;

    public SellItemForm() {
        com.codename1.h.s storage = com.codename1.h.s.a();
        storage.a("retour", "vente");
        new MainForm(this, "Vendez un produit");

        a(new com.codename1.q.e.a());
        k_2 panel1 = new k_2(new com.codename1.q.e.b(2));
        a_("bg");
        panel1.a_("blanc");
        com.codename1.q.v etape1 = new com.codename1.q.v("Etape 1/3");
        nameField = new com.codename1.q.ai();
        phoneField = new com.codename1.q.ai();
        phoneField.e(3);
        emailField = new com.codename1.q.ai();
        emailField.e(1);
        nextButton = new e_2("Suivant");
        nextButton.a_("yellow_btn");
        prevButton = new e_2("Précédent");
        backButton = new e_2("Précédent");
        x(true);

        // Step 1 contents in display order. This panel starts in the Center and nextButton swaps
        // it out.
        panel1.j(etape1).j(new com.codename1.q.v("Nom & Prénoms")).j(nameField).j(new com.codename1.q.v("Téléphone")).j(phoneField).j(new com.codename1.q.v("Adresse Mail")).j(emailField);
        a("Center", panel1);
        // Holds only nextButton and is the South button panel during step 1.
        k_2 panel12 = new k_2(new com.codename1.q.e.d(1, 1));
        panel12.j(nextButton);
        a("South", panel12);

        priceField = new com.codename1.q.ai();
        priceField.e(2);
        // Affiche le prix avec des points comme séparateurs de milliers
        priceField.a(new com.codename1.q.b.d() {
            @Override
            public void a(int i, int i2) {

                String suite = priceField.n();

                // Walks the text from its last character and puts a dot before every third
                // character counted from the right. resultat is therefore the text reversed with a
                // leading dot: "1234567" gives ".765.432.1". Any character counts, not only
                // digits.
                int lon = suite.length() - 1;
                String resultat = "";
                int digitCount = 0;
                char carac;
                for (int i1 = lon; i1 >= 0; i1--) {
                    carac = suite.charAt(i1);
                    if ((digitCount % 3) == 0) {
                        resultat = resultat + ".";
                    }
                    resultat = resultat + carac;
                    digitCount++;
                }
                // Reverses resultat but stops before index 0, which drops the leading dot:
                // ".765.432.1" becomes "1.234.567". Empty text gives ret "", so the label reads "A
                // quel prix?()".
                String ret = "";
                int lon1 = resultat.length() - 1;
                for (int j = lon1; j > 0; j--) {
                    ret = ret + resultat.charAt(j);
                }

                priceLabel.a("A quel prix?(" + ret + ")");
            }
        });

        // Propose les titres déjà saisis, sans doublons
        if (storage.d("titres")) {
            // publishAd stores every submitted title in "titres" followed by "#", so the value is
            // split on "#" before duplicates are removed.
            String all = storage.f("titres").toString();
            List<String> liste = com.codename1.r.h.b(all, "#");
            // intitules only tracks titles already seen. First occurrences keep their order, so a
            // list Vélo, Table, Vélo yields Vélo, Table.
            ArrayList<String> uniqueTitles = new ArrayList();
            ArrayList<String> intitules = new ArrayList();
            for (int i = 0; i < liste.size(); i++) {
                if (!intitules.contains(liste.get(i))) {
                    uniqueTitles.add(liste.get(i));
                    intitules.add(liste.get(i));
                }
            }
            com.codename1.q.f.b<String> titleModel = new com.codename1.q.f.b(uniqueTitles);
            titleField = new c_2(titleModel);
        } else {
            titleField = new c_2();
        }
        detailsField = new com.codename1.q.ah();
        detailsField.t(10);
        // Index 0 is the prompt, which publishAd turns into an empty category. Picking "Autres"
        // shows otherCategoryField, and its text is sent instead.
        categoryList = new h_2();
        categoryList.c("Choisir dans la liste...");
        categoryList.c("Voiture/Camion");
        categoryList.c("Moto/Vélo");
        categoryList.c("Téléphone portable");
        categoryList.c("Téléphone fixe");
        categoryList.c("PC de bureau");
        categoryList.c("Location de maison ou appart");
        categoryList.c("Maison");
        categoryList.c("Terrain");
        categoryList.c("Vêtements");
        categoryList.c("Ameublement");
        categoryList.c("Pièces détachées");
        categoryList.c("Objets de décorations");
        categoryList.c("Sacs de voyage");
        categoryList.c("Matériels de bureau");
        categoryList.c("Appareil photo");
        categoryList.c("Caméra");
        categoryList.c("Camescope");
        categoryList.c("Amplificateur");
        categoryList.c("Haut-parleur");
        categoryList.c("VideéoProjecteur");
        categoryList.c("Ecran de projection");
        categoryList.c("Photocopieuse");
        categoryList.c("Imprimante");
        categoryList.c("Frigidaire");
        categoryList.c("Congélateur");
        categoryList.c("Micro-onde");
        categoryList.c("Auto cuiseur");
        categoryList.c("Gazinière");
        categoryList.c("Ventillo");
        categoryList.c("Climatiseur");
        categoryList.c("Autres");

        categoryList.a_("cb");
        otherCategoryField = new com.codename1.q.ai();
        otherCategoryField.j("Précisez une autre catégorie");
        nextStepButton = new e_2("Suivant");
        nextStepButton.a_("yellow_btn");
        backButton.a_("yellow_btn");
        prevButton.a_("yellow_btn");
        categoryList.r(5);
        // Step 2 buttons; they replace panel12 when moving on from step 1.
        k_2 panel22 = new k_2(new com.codename1.q.e.d(1, 2));
        panel22.j(prevButton).j(nextStepButton);
        finishButton = new e_2("Terminer");
        finishButton.a_("yellow_btn");
        // Step 3 buttons. It is package-visible because PublishRequest calls ac() on it after a
        // successful post.
        buttonBar = new k_2(new com.codename1.q.e.d(1, 2));
        buttonBar.j(backButton).j(finishButton);
        photoLabel = new com.codename1.q.v("");
        photoLabel.a(new ThemeHolder().getTheme().e("camera.png").b(350, 400));
        photoLabel.s(0);
        photo = new ThemeHolder().getTheme().e("camera.png");
        k_2 panel2 = new k_2(new com.codename1.q.e.b(2));
        k_2 panel3 = new k_2(new com.codename1.q.e.b(2));
        // panel4 starts empty; PublishRequest shows it with a Retour button after a successful
        // post.
        com.codename1.q.e.a panel4Layout = new com.codename1.q.e.a();
        panel4Layout.a(2);
        k_2 panel4 = new k_2(panel4Layout);

        panel2.a_("blanc");
        com.codename1.q.v etape2 = new com.codename1.q.v("Etape 2/3");
        com.codename1.q.v categoryLabel = new com.codename1.q.v("Choisir une catégorie");
        priceLabel = new com.codename1.q.v("A quel prix?");
        panel2.j(etape2).j(categoryLabel).j(categoryList).j(new com.codename1.q.v("Que vendez-vous?")).j(titleField).j(priceLabel).j(priceField).j(new com.codename1.q.v("Détails de votre vente")).j(detailsField);

        panel3.a_("blanc");
        com.codename1.q.v etape3 = new com.codename1.q.v("Etape 3/3");
        com.codename1.q.v addImageLabel = new com.codename1.q.v("Ajouter une Image");
        k_2 panel31 = new k_2(new com.codename1.q.e.d(1, 2));
        com.codename1.q.v gallery = new com.codename1.q.v("Votre Gallery");
        gallery.a(com.codename1.q.q.a('\ue411', new com.codename1.q.g.e()));
        // This local label shadows the photo field for the rest of the constructor. The lines
        // below act on the label, while the field keeps the placeholder image.
        com.codename1.q.v photo = new com.codename1.q.v("Prendre Photo");
        photo.a(com.codename1.q.q.a('\ue412', new com.codename1.q.g.e()));
        panel31.j(gallery).j(photo);
        gallery.e(GalleryPickListener.create(this));
        photo.e(CameraPickListener.create(this));
        panel3.j(etape3).j(addImageLabel).j(panel31).j(photoLabel);
        // Step 1 to step 2: panel2 replaces panel1 and panel22 replaces panel12.
        nextButton.a(SwapPanelsListener.create(this, panel1, panel2, panel12, panel22));
        categoryList.a(new com.codename1.q.b.g() {

            @Override
            public void c_(int i, int i1) {
                // Events where both indexes are equal are ignored. For "Autres", position 3
                // follows etape2, categoryLabel and categoryList in the order panel2 was built.
                if (i != i1) {
                    if (categoryList.E().toString().equals("Autres")) {
                        panel2.b(3, otherCategoryField);
                        form.E();
                    } else {
                        otherCategoryField.ac();
                    }
                }
            }
        });

        // Step 2 back to step 1: panel1 replaces panel2 and panel12 replaces panel22.
        prevButton.a(PublishStepListener.create(this, panel2, panel1, panel22, panel12));
        // panel22 is the button panel that leaves, replaced by buttonBar.
        nextStepButton.a(PhotoStepListener.create(this, panel2, panel3, panel22));
        // Step 3 back to step 2: panel2 replaces panel3 and panel22 replaces buttonBar.
        backButton.a(CategoryStepListener.create(this, panel3, panel2, panel22));
        // Posts the ad; on success PublishRequest shows panel4 in place of panel3.
        finishButton.a(PublishAdListener.create(this, panel4, panel3));
    }
    private final com.codename1.q.ai nameField;
    private final com.codename1.q.ai phoneField;
    private final com.codename1.q.ai emailField;
    private final e_2 nextButton;
    private e_2 prevButton;
    private e_2 backButton;
    private final com.codename1.q.ai priceField;
    private final c_2 titleField;
    private final com.codename1.q.ah detailsField;
    private final h_2 categoryList;
    private final com.codename1.q.ai otherCategoryField;
    private final e_2 nextStepButton;
    private final e_2 finishButton;
    k_2 buttonBar;
    private com.codename1.q.v photoLabel;

    /**
     * Its text is rewritten on every price change to include the dotted price.
     */
    private final com.codename1.q.v priceLabel;


    /**
     * Replaces panel1 with panel2 and panel12 with panel22, each with a d.a(10) transition; the
     * event is not used.
     */
    final void swapPanels(k_2 panel1, k_2 panel2, k_2 panel12, k_2 panel22, com.codename1.q.b.a ev) {
        a(panel1, panel2,
                com.codename1.q.a.d.a(10));
        a(panel12, panel22,
                com.codename1.q.a.d.a(10));
    }

    private void showPublishStep(k_2 panel, k_2 panel2, k_2 panel3, k_2 panel4, com.codename1.q.b.a evt) {
        // Same two swaps as swapPanels. Reached from prevButton, it takes step 2 back to step 1.
        a(panel, panel2,
                com.codename1.q.a.d.a(10));
        a(panel3, panel4,
                com.codename1.q.a.d.a(10));
    }

    /**
     * Shows step 3, whose gallery and camera labels got their listeners in the constructor.
     */
    final void showPhotoChoiceStep(k_2 panel, k_2 panel2, k_2 panel3, com.codename1.q.b.a evt) {
        // Whatever panel3 is, buttonBar becomes the button panel, so the back and finish buttons
        // follow.
        a(panel, panel2,
                com.codename1.q.a.d.a(10));
        a(panel3, buttonBar,
                com.codename1.q.a.d.a(10));
        form.E();
    }

    /**
     * Effectue tout le travail nécessaire à l'ajout avec une galerie d'image
     */
    private void loadGalleryImage(com.codename1.q.b.a evt) {
        com.codename1.q.n.c().a(new com.codename1.q.b.b() {
            @Override
            public void a(com.codename1.q.b.a evt) {
                // A null event means nothing was picked; imagePath, photo and photoLabel then keep
                // their old values.
                if (evt != null) {
                    imagePath = (String) evt.g();
                    try {
                        // If loading throws, imagePath already holds the new path while photo and
                        // its label keep the previous image.
                        photo = com.codename1.q.t.b(imagePath);
                        photo = photo.b(350, 400);
                        photoLabel.a(photo);
                        form.E();
                    } catch (IOException ex) {
                        com.codename1.q.m.a("Erreur!", ex.getMessage(), "OK", null);
                    }

                    form.E();
                }
            }
        }, 0);

    }

    /**
     * Effectue tout le travail nécessaire à l'ajout avec une caméra
     */
    private void loadCameraImage(com.codename1.q.b.a evt) {
        // A null path from the capture call means no picture was taken, and nothing changes.
        imagePath = com.codename1.b.a.a();
        if (imagePath != null) {

            try {
                // Same load and 350 by 400 sizing as the gallery path. On IOException the message
                // is shown and photo keeps its old image.
                photo = com.codename1.q.t.b(imagePath);
                photo = photo.b(350, 400);
                photoLabel.a(photo);
                form.E();
            } catch (IOException ex) {
                com.codename1.q.m.a("Erreur!", ex.getMessage(), "OK", null);
            }

            form.E();
        }
    }

    /**
     * Etape permettant de choisir la categorie du produit a vendre
     */
    private void showCategoryStep(k_2 panel, k_2 panel2, k_2 panel3, com.codename1.q.b.a evt) {
        // panel2 replaces panel, and panel3 replaces buttonBar.
        a(panel, panel2,
                com.codename1.q.a.d.a(10));
        a(buttonBar, panel3,
                com.codename1.q.a.d.a(10));
    }

    /**
     * Code execute losque l'on a click sur le bouton finish
     */
    private void publishAd(k_2 panel, k_2 panel2, com.codename1.q.b.a evt) {
        // Reads every field when the button is tapped. Blank values are replaced below, so no text
        // parameter is sent empty.
        String nom = nameField.n();
        String phone = phoneField.n();
        String email = emailField.n();
        String titre = titleField.n();
        String price = priceField.n();
        // The prompt at index 0 is no category, so it goes out as a blank one.
        String cat = categoryList.D() == 0 ? "" : categoryList.E().toString();
        String detail = detailsField.n();

        // The "Autres" substitution runs before the blank checks, so "Autres" with an empty
        // free-text field ends up as "Autre".
        if (cat.equals("Autres")) {
            cat = otherCategoryField.n();
        }
        // Only exactly empty strings become "?"; a value made of spaces is sent as it is.
        if (nom.equals("")) {
            nom = "?";
        }
        if (phone.equals("")) {
            phone = "?";
        }
        if (email.equals("")) {
            email = "?";
        }
        if (titre.equals("")) {
            titre = "?";
        }
        if (price.equals("")) {
            price = "?";
        }
        if (detail.equals("")) {
            detail = "?";
        }
        if (cat.equals("")) {
            cat = "Autre";
        }
        com.codename1.h.s s = com.codename1.h.s.a();

        // The title is appended, "?" included, before the request is sent, so it is remembered
        // even if publishing fails. For example, "Vélo#" plus "Table" gives "Vélo#Table#".
        if (s.d("titres")) {
            String titres = s.f("titres").toString() + titre + "#";
            s.a("titres", titres);
        } else {
            s.a("titres", titre + "#");
        }
        //encodond de l'image
        com.codename1.q.k.c encoder = com.codename1.q.k.c.a();
        ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
        try {
            encoder.b(photo, imageBytes, "jpeg", 1.0f);
        } catch (IOException e) {
            System.out.println("erreur");
        }
        String photoString = a_2.b(imageBytes.toByteArray());
        // panel and panel2 are panel4 and panel3 as wired by finishButton; PublishRequest uses
        // them on success.
        com.codename1.h.e req = new PublishRequest(this, panel, panel2);
        // Posts to publier_vente.php under the base URL from ServiceConfig, with one parameter per
        // field plus the photo string.
        req.l(new ServiceConfig().getUrl()+"/publier_vente.php");
        req.a(15000);
        req.a(true);
        req.h("POST");
        req.e("nom", nom);
        req.e("telephone", phone);
        req.e("email", email);
        req.e("titre", titre);
        req.e("prix", price);
        req.e("categorie", cat);
        req.e("detail", detail);
        req.e("photo", photoString);
        req.a((byte) 100);

        com.codename1.h.o.e().b(req);
        com.codename1.d.f waitDialog = new com.codename1.d.f("Veillez patienter...", req);
        waitDialog.a(true);
        waitDialog.bL();

    }

    /**
     * These static bridges let the listener classes reach the private methods; each one only
     * forwards its arguments.
     */
    static void invokeLoadGalleryImage(SellItemForm owner, com.codename1.q.b.a evt) {
        owner.loadGalleryImage(evt);
    }

    static void invokePublishAd(SellItemForm owner, k_2 panel, k_2 panel2, com.codename1.q.b.a evt) {
        owner.publishAd(panel, panel2, evt);
    }

    static void invokeShowCategoryStep(SellItemForm owner, k_2 panel, k_2 panel2, k_2 panel3, com.codename1.q.b.a evt) {
        owner.showCategoryStep(panel, panel2, panel3, evt);
    }

    static void invokeLoadCameraImage(SellItemForm owner, com.codename1.q.b.a evt) {
        owner.loadCameraImage(evt);
    }

    static void invokeShowPublishStep(SellItemForm owner, k_2 panel, k_2 panel2, k_2 panel3, k_2 panel4, com.codename1.q.b.a evt) {
        owner.showPublishStep(panel, panel2, panel3, panel4, evt);
    }
}
