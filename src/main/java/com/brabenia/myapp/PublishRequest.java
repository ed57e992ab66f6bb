/*
 * Network request for one ad publication, built by SellItemForm.publishAd with the form and two
 * panels. The response stream is parsed into the form's responseMap. a() then reads that map and
 * either shows a success dialog and swaps panels, or shows an error dialog.
 */
package com.brabenia.myapp;

import com.codename1.q.e_2;
import com.codename1.q.k_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

 class PublishRequest extends com.codename1.h.e {
    final k_2 currentPanel;
    final k_2 nextPanel;

      PublishRequest(SellItemForm owner, k_2 panel, k_2 panel2) {
         this.owner = owner;

        this.currentPanel = panel;
         this.nextPanel = panel2;
    }
    final SellItemForm owner;
    

    /**
     * The four failure overrides ignore their argument or status code and all show the same
     * dialog, so the user cannot tell the causes apart.
     */
    @Override
    protected void a(Exception err) {
        com.codename1.q.m.a("Erreur",
                "Problème de connection", "OK", null);
    }

    @Override
    protected void a(IOException err) {
        com.codename1.q.m.a("Erreur",
                "Problème de connection", "OK", null);
    }

    @Override
    protected void a(RuntimeException err) {
        com.codename1.q.m.a("Erreur",
                "Problème de connection", "OK", null);
    }

    @Override
    protected void a(int code, String msg) {
        com.codename1.q.m.a("Erreur",
                "Problème de connection", "OK", null);
    }

    @Override
    protected void a() {
        // Relies on responseMap having been filled by a(InputStream). Only the exact string "1"
        // under "reponse" counts as success.
        if (((String) owner.responseMap.get("reponse")).equals("1")) {
            com.codename1.q.m.a("Success",
                    "Publication bien effectuée\nVotre publication sera bientot visible sur Petites-Annonces-Demo\nMerci",
                    "OK", null);
            // On success currentPanel, which is panel4, gets a Retour button that leads home. ac()
            // is called on buttonBar, and panel4 replaces panel3 with a transition.
            currentPanel.a_("blanc");
            e_2 retour = new e_2("Retour");
            retour.a_("yellow_btn");
            currentPanel.a("Center", retour);
            retour.a(HomeListener.getInstance());
            owner.buttonBar.ac();
            owner.form.a(nextPanel, currentPanel,
                    com.codename1.q.a.d.a(50));
            owner.form.E();
        } else {
            com.codename1.q.m.a("Erreur",
                    "Problème lors de la publication",
                    "OK", null);
        }
    }

     /**
      * Shows a new SuccessDialog and does not use the event. HomeListener reaches it through
      * invokeShowHomeForm.
      */
     private static void showHomeForm(com.codename1.q.b.a evt) {
        new SuccessDialog().bL();
    }

    protected void a(InputStream in) throws IOException {
        com.codename1.h.k parser = new com.codename1.h.k();
        owner.responseMap = parser.a(new InputStreamReader(in));
    }

    static void invokeShowHomeForm(com.codename1.q.b.a evt) {
        showHomeForm(evt);
    }
}
