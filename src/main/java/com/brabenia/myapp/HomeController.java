/*
 * Holds application-level state and the static navigation handlers used by the home screen.
 * applyTheme loads the "/theme" resource. showHome either calls bL on the form saved by
 * restoreForm or builds a new SuccessDialog. buildHome fills a given r with north, center and
 * south panels and wires each clickable part to one of the OpenXxxAction singletons. Each static
 * show method builds a fresh form per click. currentForm is written only by restoreForm and read
 * only by showHome, so restoreForm must run first for a saved form to be reused.
 */
package com.brabenia.myapp;

import com.codename1.q.e_2;
import com.codename1.q.k_2;
import com.codename1.q.r;

/**
 * Main controller of the application: applies the theme, builds the home form
 * and keeps the form to show again when the application comes back.
 */
public class HomeController {

    /**
     * Assigned by applyTheme and not read anywhere in this class.
     */
    private com.codename1.q.k.d theme;
    /**
     * Null until restoreForm runs; showHome treats null as nothing saved and falls back to a new
     * SuccessDialog.
     */
    private r currentForm;

    /**
     * The env argument is ignored; the method only loads "/theme" and then calls aj.y with true.
     */
    public void applyTheme(Object env) {
        // apply theme
        theme = com.codename1.q.g.g.f("/theme");
        com.codename1.q.aj.y(true);
    }

    public void showHome() {
        // A non-null value means restoreForm has run, so bL is called on that form, and the early
        // return skips building a SuccessDialog.
        if(currentForm != null) {
            currentForm.bL();
            return;
        }
        new SuccessDialog().bL();
    }

    /**
     * Builds the content of the home form, SuccessDialog.
     */
    static void buildHome(r homeForm) {
        homeForm.a_("bg");
        homeForm.x(true);
        homeForm.a(new com.codename1.q.e.a());
        // This container, built with the arguments (1, 3), receives the three labels Achat, Vente
        // and Contact, in that order.
        k_2 northPanel = new k_2(new com.codename1.q.e.d(1, 3));
        northPanel.a_("blanc");
        com.codename1.q.v achatLabel = new com.codename1.q.v("Achat");
        // Achat reaches showListings (new ListingsForm), Vente reaches showSellForm (new
        // SellItemForm) and Contact reaches showContact (new HomeForm).
        achatLabel.e(OpenAchatAction.instance());
        achatLabel.a(com.codename1.q.q.a('\uE8CC',new com.codename1.q.g.e(), 4.0f));
        achatLabel.s(2);
        com.codename1.q.v venteLabel = new com.codename1.q.v("Vente");
        venteLabel.a(com.codename1.q.q.a('\uE7F0', new com.codename1.q.g.e(), 4.0f));
        venteLabel.s(2);
        venteLabel.e(OpenVenteAction.instance());
        com.codename1.q.v contactLabel = new com.codename1.q.v("Contact");
        contactLabel.a(com.codename1.q.q.a('\uE0CD',new com.codename1.q.g.e(), 4.0f));
        contactLabel.s(2);
        contactLabel.e(OpenContactAction.instance());

        // center panel
        k_2 centerPanel = new k_2(new com.codename1.q.e.b(2));
        centerPanel.a_("blanc");

        com.codename1.q.v serviceLabel = new com.codename1.q.v("Nos services");
        serviceLabel.a_("titre");
        serviceLabel.a(com.codename1.q.q.a('\uE8D1',new com.codename1.q.g.e(), 4.0f));
        serviceLabel.s(2);

        com.codename1.d.k descriptionText = new com.codename1.d.k();
        descriptionText.a("Nous vous offrons la possiblité de vendre ou d'acheter en toute sécurité");
        descriptionText.a_("description");

        com.codename1.d.h messagesCard = new com.codename1.d.h();
        messagesCard.a_("partage");
        messagesCard.c("La nouvelle plateforme togolaise dachat et de vente, rapide et sécurisée\nDisponible dans le playstore https://play.google.com/store/apps/details?id=com.brabenia.myapp");

        k_2 southPanel = new k_2(new com.codename1.q.e.b(2));
        southPanel.a_("blanc");

        com.codename1.q.v shareLabel = new com.codename1.q.v("Partagez Achat-Vente-Togo avec vos proches ");

        com.codename1.q.v sellTitle = new com.codename1.q.v("Commencez par vendre sur Achat-vente-Togo");
        e_2 sellButton = new e_2("Vendre maintenant");
        // The action goes on sellTitle, not on sellButton; the button gets OpenServicesAction
        // further down, and both paths end in a new SellItemForm.
        sellTitle.e(OpenPublishAction.instance());
        northPanel.j(achatLabel).j(venteLabel).j(contactLabel);
        homeForm.a("North", northPanel);
        sellButton.a_("yellow_btn");
        southPanel.j(sellTitle).j(sellButton);
        centerPanel.j(serviceLabel).j(descriptionText).
                j(shareLabel).j(messagesCard);
        centerPanel.w(true);
        sellButton.a(OpenServicesAction.instance());
        // The whole southPanel also gets OpenShareAction, which again reaches a new SellItemForm.
        southPanel.e(OpenShareAction.instance());
        homeForm.a("Center", centerPanel);
        homeForm.a("South", southPanel);

        // MainForm receives homeForm and the title "Acceuil"; the new instance is not kept.
        new MainForm(homeForm, "Acceuil");
    }

    static void showListings(final com.codename1.q.b.a e) {
        new ListingsForm().bL();
    }

    static void showSellForm(final com.codename1.q.b.a e) {
        new SellItemForm().bL();
    }
        /**
         * Builds a new HomeForm on every call and calls bL on it; the event argument is unused.
         */
        static void showContact(final com.codename1.q.b.a e) {
            new HomeForm().bL();
    }


    /**
     * showPublish, showServices and showShare all construct a new SellItemForm and ignore their
     * event argument.
     */
    static void showPublish(final com.codename1.q.b.a e) {
        new SellItemForm().bL();
    }

        static void showServices(final com.codename1.q.b.a e) {
            new SellItemForm().bL();
    }

    static void showShare(final com.codename1.q.b.a e) {
        new SellItemForm().bL();
    }

    // Called when the application is destroyed
    public void release() {
    }

    // Remembers the current form so showHome can show it again
    public void restoreForm() {
        currentForm = com.codename1.q.n.c().x();
        // When the current object is an m, h is called on it and the current form is read again,
        // so currentForm holds whatever is current after that call rather than the m instance.
        if(currentForm instanceof com.codename1.q.m) {
            ((com.codename1.q.m)currentForm).h();
            currentForm = com.codename1.q.n.c().x();
        }
    }
}
