/*
 * Shows one sale: the constructor looks up the sale by ID in a stored list, fills a price row and
 * a description, loads a cached photo file or requests its download, and adds a phone and email
 * block with a "Valider" button. showPhotoDialog opens the photo in a dialog with a close button,
 * and submitPurchase posts the ID, phone and email to acheter.php. The form and dialog fields link
 * these steps: the request callback uses them to close the wait dialog and rebuild the form's
 * centre with the reply.
 */
package com.brabenia.myapp;

import com.codename1.q.e_2;
import com.codename1.q.k_2;
import com.codename1.q.r;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

public class SaleDetailForm extends r {

    /**
     * Set to this in the constructor so the anonymous request callback and showPhotoDialog can
     * reach the form.
     */
    r form;
    /**
     * Holds the wait dialog from the latest submitPurchase; it is null until the first call.
     */
    com.codename1.q.m dialog;
    private com.codename1.q.ai phoneField;
    private com.codename1.q.ai emailField;
    private e_2 submitButton;

    /**
     * ID must be non-null, because it is compared with equals against each row's first entry.
     */
    public SaleDetailForm(final String ID) {
        com.codename1.h.s.a().a("retour", "achat");
        form = this;
        a_("bg");
        x(true);
        a(new com.codename1.q.e.a());

        k_2 containerFirst = new k_2(new com.codename1.q.e.d(1, 3));
        containerFirst.a_("blanc");

        com.codename1.q.v priceTitle = new com.codename1.q.v("prix");
        priceTitle.s(2);

        com.codename1.q.v equalsLabel = new com.codename1.q.v("=");

        com.codename1.q.v priceLabel = new com.codename1.q.v("");

        phoneField = new com.codename1.q.ai();
        emailField = new com.codename1.q.ai();
        submitButton = new e_2("Valider");
        submitButton.a_("yellow_btn");

        // Both stay empty if no row matches, so the price label keeps "", the description is blank
        // and, when a download is requested, its URL is the service URL followed by "/".
        String url = "";
        String infos = "";
        com.codename1.q.v photoLabel = new com.codename1.q.v(" Chargement de la photo... ");
        equalsLabel.s(2);
        //look up the sale in the stored list
        List sales = com.codename1.r.h.b(com.codename1.h.s.a().f("vente").toString(), "#");

        // Only the first row whose ID matches is used; the break stops the scan, so later
        // duplicates are ignored.
        for (int i = 0; i < sales.size(); i++) {

            // Each item of the outer list is passed with "<>" to the same helper; entries 0, 3, 4
            // and 5 of a row hold ID, price, description and photo path, so a matching row needs
            // at least six entries or get() throws IndexOutOfBoundsException.
            List row = com.codename1.r.h.b(sales.get(i).toString(), "<>");
            String rowId = row.get(0).toString();
            if (ID.equals(rowId)) {
                String price = row.get(3).toString();
                url = row.get(5).toString();
                String description = row.get(4).toString();

                priceLabel.a(price);
                infos = description;

                break;

            }
        }
        priceLabel.s(2);
        k_2 containerCenter = new k_2(new com.codename1.q.e.b(2));
        containerCenter.a_("blanc");
        com.codename1.q.v detailTitle = new com.codename1.q.v("Détail de la vente");
        detailTitle.a_("titre");
        detailTitle.a(new ThemeHolder().getTheme().e("titre.png"));
        detailTitle.s(2);

        //information sur le produit infos
        com.codename1.d.k descriptionText = new com.codename1.d.k();
        descriptionText.a(infos);
        descriptionText.a_("description");

        //find photos   
        photoLabel.s(0);
        photoLabel.a_("logo");
        k_2 purchaseContainer = new k_2(new com.codename1.q.e.b(2));
        purchaseContainer.a_("blanc");
        purchaseContainer.j(new com.codename1.q.v("Téléphone")).j(phoneField)
                .j(new com.codename1.q.v("Adresse Mail")).j(emailField).j(submitButton);

        e_2 interestButton = new e_2("Je suis interressé(e)");
        interestButton.a_("yellow_btn");
        //fetch photos
        String directory = com.codename1.h.h.a().d();

        // Adds the separator only when it is missing, so "/data" and "/data/" both lead to
        // "/data/12D.jpg" for ID "12".
        if (!directory.endsWith("/")) {
            directory += "/";
        }
        // The cached file name is ID + "D.jpg", the same name the load below and showPhotoDialog
        // use; a download is requested only when e() on the full path returns false.
        if (!com.codename1.h.h.a().e(directory + ID + "D.jpg")) {
            com.codename1.h.t.a(new ServiceConfig().getUrl() + "/" + url, directory + ID + "D.jpg", true);
        }
        // An IOException while reading the cached file is caught without action, so the form is
        // still built.
        try {

            photoLabel.a(" Image associée ");
            photoLabel.a(com.codename1.q.al.b(com.codename1.h.s.a().c(ID + "D.jpg")));

        } catch (IOException e) {
        }
        containerCenter.j(detailTitle)
                .j(descriptionText)
                .j(photoLabel)
                .j(purchaseContainer);
        containerCenter.w(true);

        photoLabel.e(ShowPhotoListener.create(this, ID, photoLabel));

        containerFirst.j(priceTitle)
                .j(equalsLabel)
                .j(priceLabel);

        a("North", containerFirst);
        a("Center", containerCenter);
        a("South", interestButton);

        new MainForm(this, "Détail");
        interestButton.a(OpenSubscriptionListener.getInstance());

        // The listener receives this form and the ID, the same values submitPurchase takes; phone
        // and email are read from the fields only when a purchase is submitted.
        submitButton.a(SubmitPurchaseListener.create(this, ID));
    }

    /**
     * Does nothing unless e() accepts the cached ID + "D.jpg" path; the dialog's image comes from
     * photoLabel through i().b() with form.S() and form.T(), the same two values given to the
     * dialog, not from the file.
     */
    void showPhotoDialog(String ID, final com.codename1.q.v photoLabel, com.codename1.q.b.a evt) {
        String directory = com.codename1.h.h.a().d();

        if (!directory.endsWith("/")) {
            directory += "/";
        }
        //The picture is avaliable
        if (com.codename1.h.h.a().e(directory + ID + "D.jpg")) {
            // This local shadows the dialog field, so the wait dialog stored by submitPurchase is
            // left untouched.
            com.codename1.q.m dialog = new com.codename1.q.m();

            dialog.a(new com.codename1.q.e.a());
            dialog.j(form.S());
            dialog.k(form.T());
            //display pictures

            dialog.a("Center", new com.codename1.d.c(photoLabel.i().b(form.S(), form.T())));

            e_2 closeButton = new e_2("");
            closeButton.a(CloseDialogListener.create(dialog));

            closeButton.a(new ThemeHolder().getTheme().e("delete.png"));
            dialog.cl().j(closeButton);
            dialog.cl().r(true);
            dialog.bL();
        }
    }

    static void closeDialog(com.codename1.q.m openDialog, com.codename1.q.b.a evt) {
        openDialog.h();
    }

    static void showSubscriptionForm(com.codename1.q.b.a evt) {
        new SubscribeForm().bL();
    }

    /**
     * Stops with a message before any request when either field is empty; whitespace-only input is
     * not treated as empty.
     */
    void submitPurchase(final String ID, com.codename1.q.b.a evt) {
        String phone = phoneField.n();
        String email = emailField.n();

        if (phone.equals("") || email.equals("")) {
            com.codename1.q.m.a("", "Remplissez tous les champs", "OK", null);
            return;
        }
        // Each error handler shows the same connection message and then calls q(); the reply text
        // is only read in a().
        com.codename1.h.e request = new com.codename1.h.e() {
            // Per-request map, filled only by the a(InputStream) override below; if a() runs while
            // no body has been parsed, it finds null.
            Map response;

            @Override
            protected void a(Exception error) {
                com.codename1.q.m.a("Erreur", "Problème de connection",
                        "OK", null);

                q();

            }

            @Override
            protected void a(IOException error) {
                com.codename1.q.m.a("Erreur", "Problème de connection",
                        "OK", null);

                q();
            }

            @Override
            protected void a(RuntimeException error) {
                com.codename1.q.m.a("Erreur", "Problème de connection",
                        "OK", null);

                q();
            }

            @Override
            protected void a(int code, String msg) {
                com.codename1.q.m.a("Erreur", "Problème de connection",
                        "OK", null);

                q();
            }

            @Override
            protected void a() {
                String reply = (String) response.get("reponse");
                // The form's field, which submitPurchase sets to its wait dialog.
                dialog.h();
                form.D();
                k_2 containerFirst = new k_2(new com.codename1.q.e.b(2));
                com.codename1.d.k lbReplyMessage = new com.codename1.d.k();

                // Only the exact text "1" counts as success; any other reply, such as "0" or "1 ",
                // shows the retry message, but the form's centre is rebuilt in both cases.
                if (reply.equals("1")) {
                    lbReplyMessage.a("Votre requette est bien envoyée, nous vous contacterons le plus vite");
                } else {
                    lbReplyMessage.a("Une erreur est survenue, veillez reéssayer, Merci");
                }
                e_2 btnOk = new e_2("Retour");
                containerFirst.a_("blanc");

                containerFirst
                        .j(lbReplyMessage)
                        .j(btnOk);
                btnOk.a(HomeListener.getInstance());
                form.a("Center", containerFirst);
                form.E();
                new SuccessDialog().bL();
            }

            private void showHome(com.codename1.q.b.a evt) {
                new SuccessDialog().bL();
            }

            @Override
            protected void a(InputStream input) throws IOException {
                com.codename1.h.k p = new com.codename1.h.k();
                response = p.a(new InputStreamReader(input));
            }
        };
        request.l(new ServiceConfig().getUrl() + "/acheter.php");
        request.a(true);
        request.a(15000);

        request.e("id", ID);
        request.e("telephone", phone);
        request.e("email", email);

        request.a((byte) 80);
        com.codename1.h.o.e().b(request);

        com.codename1.d.f dialog = new com.codename1.d.f("Veillez patienter...", request);
        this.dialog = dialog;
        dialog.a(true);
        dialog.bL();

    }
}
