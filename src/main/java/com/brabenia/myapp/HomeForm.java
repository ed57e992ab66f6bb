/*
 * Builds the start screen: a top row with two labels, "Achat" and "Vente", each given a shared
 * listener instance, and a middle block with a contacts title, a text of contact details and a
 * logo. Both blocks are handed to the form under "North" and "Center". The listeners call back
 * into the static showAchatPage and showVentePage, which construct ListingsForm or SellItemForm
 * and call bL() on it.
 */
package com.brabenia.myapp;

import com.codename1.q.e_2;
import com.codename1.q.k_2;
import com.codename1.q.r;

/**
 * Home Form reoresent the default screen for app
 */
public class HomeForm extends r{
 
    /**
     * Everything is built in this constructor and nothing is kept in fields, so later changes must
     * go through the objects attached here.
     */
    public HomeForm() {
      
        a_("bg");
        x(true);
        a(new com.codename1.q.e.a());
        
        k_2 containerFirst = new k_2(new com.codename1.q.e.d(1,2));        
        containerFirst.a_("blanc");

        com.codename1.q.v achatLabel = new com.codename1.q.v("Achat");
        // The listener is one shared instance; its a() forwards the event to showAchatPage below.
        achatLabel.e(OpenAchatListener.getInstance());
        // A new ThemeHolder is created for each image lookup; every image on this screen is
        // fetched by name through getTheme().e().
        achatLabel.a(new ThemeHolder().getTheme().e("achat.png"));
        achatLabel.s(2);
        
        
        com.codename1.q.v venteLabel = new com.codename1.q.v("Vente");       
        venteLabel.a(new ThemeHolder().getTheme().e("vente.png"));
        venteLabel.s(2);
        // Same pattern as the Achat label, routed to showVentePage.
        venteLabel.e(OpenVenteListener.getInstance());        

        com.codename1.q.v contactLabel = new com.codename1.q.v("Conatact");        
        contactLabel.a(new ThemeHolder().getTheme().e("email.png"));
        contactLabel.s(2);
        
        //containerCenter
        k_2 containerCenter = new k_2(new com.codename1.q.e.b(2));   
        containerCenter.a_("blanc");
        //contact nos
        com.codename1.q.v contactsTitle = new com.codename1.q.v("Nos Contacts");        
        contactsTitle.a_("titre");
        contactsTitle.a(new ThemeHolder().getTheme().e("email.png"));
        contactsTitle.s(2);
        
        com.codename1.d.k contactText = new com.codename1.d.k();
       
        contactText.a("Téléphone:\n"
                + " (+000) 00 00 00 01\n"
                + "  00 00 00 02 \n\n"
                + "Email:\n"
                + "contact@exemplia.example\n\n"
                + "Site web:\n"
                + "www.exemplia.example");
        contactText.a_("description2");
        
        com.codename1.q.v lblLogo = new com.codename1.q.v(" ");
        
        lblLogo.a(new ThemeHolder().getTheme().e("logoachat.png"));
        
        //bottom Container
        k_2 containerBottom = new k_2(new com.codename1.q.e.b(2));
        containerBottom.a_("blanc");
        com.codename1.q.v lbStart = new com.codename1.q.v("Commencez par vendre sur MarketExemple");
        e_2 btnStart = new e_2("Vendre maintenant");
        btnStart.a_("yellow_btn");
        containerBottom.j(lbStart).j(btnStart);
        
        containerCenter.j(contactsTitle) 
                .j(contactText)
                .j(lblLogo);
        containerCenter.w(true);
        
        containerFirst.j(achatLabel)                    
                .j(venteLabel);
        
        a("North", containerFirst);        
        a("Center", containerCenter);
        
        // The MainForm object is not stored; it is only constructed with this form and the text
        // "Contacts", after all components are placed.
        new MainForm(this, "Contacts");
        
    }
    /**
     * The event is not read; each call builds a fresh ListingsForm rather than reusing one.
     */
    static void showAchatPage(com.codename1.q.b.a evt){
          
            new ListingsForm().bL();
         
    }
    static void showVentePage(com.codename1.q.b.a evt){
        
         new SellItemForm().bL(); 
     }
}
