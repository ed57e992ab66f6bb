/*
 * Builds the home screen onto a supplied form and routes all of its events through one
 * MainActionListener into onAction. onAction opens the next screen according to which component
 * raised the event. The back branch reads the value under "retour" to choose between ListingsForm
 * and SuccessDialog, or asks about quitting when that value is absent.
 */
package com.brabenia.myapp;

import com.codename1.q.i_2;
import com.codename1.q.r;

public class MainForm {

    private final i_2 achatButton;

    private final i_2 venteButton;

    private final i_2 accueilButton;

    private final i_2 contactButton;

    private final i_2 menuButton;

    public MainForm(r f, String toptitle) {

        achatButton = new i_2(" Achetez", com.codename1.q.q.a('\ue8cc', new com.codename1.q.g.e(), 3.0F));

        venteButton = new i_2(" Vendez", com.codename1.q.q.a('\ue7f0', new com.codename1.q.g.e(), 3.0F));

        accueilButton = new i_2(" Accueil", com.codename1.q.q.a('\ue88a', new com.codename1.q.g.e(), 3.0F));

        contactButton = new i_2(" Contact", com.codename1.q.q.a('\ue0cd', new com.codename1.q.g.e(), 3.0F));

        com.codename1.q.g.e menuStyle = new com.codename1.q.g.e();

        menuButton = new i_2("", com.codename1.q.q.a('\ue8b6', menuStyle, 4.0F));

        com.codename1.q.aj toolBar = new com.codename1.q.aj();
        f.a(toolBar);

        toolBar.a(menuButton);
        toolBar.b(new i_2(toptitle));

        // backButton stays local, and MainActionListener carries it to onAction, which needs it to
        // recognise the back event.
        i_2 backButton = new i_2(" Retour", com.codename1.q.q.a('\ue5c4', menuStyle, 4.0F));

        f.f(accueilButton);
        f.f(achatButton);
        f.f(venteButton);
        f.f(contactButton);
        f.f(backButton);
        f.d(backButton);

        String version = com.codename1.q.n.c().a("AppVersion", "1.0");

        com.codename1.q.v versionLabel = new com.codename1.q.v("Version actuelle " + version);
        versionLabel.aL().e(0x3399ff);
        // After the h.a call, version must be a string of digits only, or Integer.parseInt throws
        // NumberFormatException and the constructor fails.
        int nb = Integer.parseInt(com.codename1.r.h.a(version, ".", ""));
        toolBar.t(new com.codename1.q.v(" "));
        toolBar.t(new com.codename1.q.v(" "));
        toolBar.t(versionLabel);
        // Offer the newer version when the stored remote version is higher
        if (com.codename1.h.s.a().d("version_achatVente")) {
            String remoteV = com.codename1.h.s.a().f("version_achatVente").toString();
            // Only a remote value whose number is greater than nb adds the update label.
            int nbR = Integer.parseInt(com.codename1.r.h.a(remoteV, ".", ""));
            if (nb < nbR) {
                com.codename1.q.v updateLabel = new com.codename1.q.v("Téléchargez La Version Disponible (" + remoteV + ")");
                updateLabel.aL().e(0xff0033);
                // StoreLinkListener hands out one shared instance, so every update label leads to
                // the same openPlayStore call.
                updateLabel.e(StoreLinkListener.getInstance());
                toolBar.t(updateLabel);
            }
        }
        f.l(MainActionListener.create(this, backButton));
    }

    static void openPlayStore(com.codename1.q.b.a evt) {
        com.codename1.q.n.c().b("https://play.google.com/store/apps/details?id=com.brabenia.myapp");
    }

    /**
     * clicked is tested with equals against each field in order, and an event from any other
     * component does nothing.
     */
    final void onAction(i_2 backButton, com.codename1.q.b.a evt) {
        i_2 clicked = evt.i();

        if (clicked.equals(achatButton)) {
            new ListingsForm().bL();

        } else if (clicked.equals(accueilButton)) {
            new SuccessDialog().bL();

        } else if (clicked.equals(venteButton)) {
            new SellItemForm().bL();
        } else if (clicked.equals(contactButton)) {
            new HomeForm().bL();
        } else if (clicked.equals(menuButton)) {
            new SearchForm().bL();
        } else if (clicked.equals(backButton)) {
            // When "retour" holds "achat", the value is rewritten to "acceuil" and ListingsForm
            // opens. A second back press then takes the else path and opens SuccessDialog.
            if (com.codename1.h.s.a().d("retour")) {
                String retour = com.codename1.h.s.a().f("retour").toString();
                if (retour.equals("achat")) {
                    com.codename1.h.s.a().a("retour", "acceuil");
                    new ListingsForm().bL();
                } else {
                    new SuccessDialog().bL();
                    com.codename1.h.s.a().a("retour");
                }
            } else {
                // With no "retour" value, a true result from this quit question leads to
                // n.c().L(), and a false one reopens SuccessDialog.
                if (com.codename1.q.m.a("", "Voulez-vous quitter sortir de Achat-Vente?", "Oui", "Non")) {
                    com.codename1.q.n.c().L();
                } else {
                    new SuccessDialog().bL();
                }
            }
        }

    }
}
