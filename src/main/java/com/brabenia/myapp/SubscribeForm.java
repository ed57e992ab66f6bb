/*
 * Runs a two-step application form: the first container gathers personal details, the second
 * professional ones and the purchase wanted. NextStepAction and PreviousStepAction call goNext and
 * goPrevious to trade the steps and their button rows; PublishAction calls submitSubscription,
 * which turns every field into a value, posts fifteen keys to publier_vente3.php and, on reply
 * "1", hands the second step over to a "Retour" button that opens ListingsForm. Choosing "Autres"
 * as profession brings in an extra text field whose text is sent instead.
 */
package com.brabenia.myapp;

import com.codename1.q.e_2;
import com.codename1.q.h_2;
import com.codename1.q.k_2;
import com.codename1.q.r;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

public class SubscribeForm extends r {

    /**
     * Kept so the anonymous listeners and the request callback can reach this form.
     */
    r form = this;
    private final h_2 civilityBox;
    private final com.codename1.q.ai nameField;
    private final com.codename1.q.h.f birthDateField;
    private final com.codename1.q.ai birthPlaceField;
    private final h_2 maritalStatusBox;
    private final com.codename1.q.ai childrenCountField;
    private final com.codename1.q.ah addressField;

    private final h_2 professionBox;
    private final com.codename1.q.ai otherProfessionField;
    private final com.codename1.q.ai employerField;
    private final com.codename1.q.ah serviceAddressField;
    private final com.codename1.q.ai salaryField;
    private final com.codename1.q.ai creditField;
    private final com.codename1.q.ah productField;
    private final com.codename1.q.ah supplierField;
    private final com.codename1.q.ai priceField;

    private final e_2 nextButton;
    private final e_2 finishButton;
    private final e_2 previousButton;

    /**
     * Filled by the request's a(InputStream) override and read in its a(); it belongs to the form,
     * so each submission overwrites the last reply.
     */
    private Map response;

    /**
     * The step containers and button rows are locals; they reach the actions only through the
     * create() calls near the end, so those calls must keep the argument orders shown.
     */
    public SubscribeForm() {
        new MainForm(this, "Souscrire");
        a(new com.codename1.q.e.a());
        a_("bg");

        k_2 firstContainer = new k_2(new com.codename1.q.e.b(2));
        firstContainer.a_("blanc");

        k_2 secondContainer = new k_2(new com.codename1.q.e.b(2));
        secondContainer.a_("blanc");
        //personal information
        //add civilté
        civilityBox = new h_2();
        // The prompt is added first so it sits at index 0, the index submitSubscription treats as
        // no choice; the choices follow, e.g. "Mme" at index 2.
        civilityBox.c("Choisir votre civilité ici...");
        civilityBox.c("M");
        civilityBox.c("Mme");
        civilityBox.c("Mlle");
        //add name
        nameField = new com.codename1.q.ai();

        //add birth date
        birthDateField = new com.codename1.q.h.f();
        birthDateField.v(1);

        //add birth place
        birthPlaceField = new com.codename1.q.ai();

        //add marital status
        maritalStatusBox = new h_2();
        maritalStatusBox.c("Choisir votre situation matrimoniale ici...");
        maritalStatusBox.c("Célibataire");
        maritalStatusBox.c("Marié(e)");
        maritalStatusBox.c("Veuf/Veuve");
        addressField = new com.codename1.q.ah();
        addressField.t(5);

        childrenCountField = new com.codename1.q.ai();
        childrenCountField.e(2);
        //Personal informations
        firstContainer.j("Civilité").j(civilityBox)
                .j("Nom & Prénoms").j(nameField)
                .j("Date de Naissance").j(birthDateField)
                .j("Lieu de Naissance").j(birthPlaceField)
                .j("Situation Matrimoniale").j(maritalStatusBox)
                .j("Adresse").j(addressField)
                .j("Nombre d'enfants").j(childrenCountField);

        //professional informations
        professionBox = new h_2();
        // The prompt again takes index 0; "Autres" is added last and is the one entry the change
        // listener below and submitSubscription test for by its text.
        professionBox.c("Choisir une profession ici...");

        professionBox.c("Réceptionniste");
        professionBox.c("Hôtesse de l’air");
        professionBox.c("Hôtesse d’accueil");
        professionBox.c("Vendeur");
        professionBox.c("Cuisinier");
        professionBox.c("Secrétaire");
        professionBox.c("Assistant(e) de direction");
        professionBox.c("Agent de sécurité");
        professionBox.c("Comptable");
        professionBox.c("Enseignant");
        professionBox.c("Chauffeur");
        professionBox.c("Agent d’Assurance");
        professionBox.c("Caissier(e)");
        professionBox.c("Informaticien");
        professionBox.c("Chef personnel");
        professionBox.c("Responsable Ressources humaines");
        professionBox.c("Serveur(se) de bar");
        professionBox.c("Bagagiste");
        professionBox.c("Bagagiste");
        professionBox.c("Employé de bureau");
        professionBox.c("Journaliste");
        professionBox.c("Agronome");
        professionBox.c("Commercial");
        professionBox.c("Publicitaire");
        professionBox.c("Infographiste");
        professionBox.c("Développeur");
        professionBox.c("Chef de projet");
        professionBox.c("DJ Musicien");
        professionBox.c("Femme de chambre");
        professionBox.c("Agent d’entretien");
        professionBox.c("Femme de ménage");
        professionBox.c("Domestique");
        professionBox.c("Coursier");
        professionBox.c("Coursier");
        professionBox.c("Mécanicien");
        professionBox.c("Frigoriste");
        professionBox.c("Concepteur de projet");
        professionBox.c("Biographe");
        professionBox.c("Photographe");
        professionBox.c("Menuisier");        
        professionBox.c("Jardinier");
        professionBox.c("Autres");

        //shown only when "Autres" is selected
        otherProfessionField = new com.codename1.q.ai();

        employerField = new com.codename1.q.ai();

        serviceAddressField = new com.codename1.q.ah();
        serviceAddressField.t(5);

        salaryField = new com.codename1.q.ai();
        salaryField.e(2);

        //credit
        creditField = new com.codename1.q.ai("0");
        creditField.e(2);

        //add product
        productField = new com.codename1.q.ah();
        productField.t(5);

        //add supplier
        supplierField = new com.codename1.q.ah();
        supplierField.t(5);

        //add price
        priceField = new com.codename1.q.ai();
        priceField.e(2);

        // otherProfessionField is not in this list; it only reaches secondContainer through the
        // profession listener below.
        secondContainer.j("Profession").j(professionBox)
                .j("Nom De Votre Employeur").j(employerField)
                .j("Adresse De Votre Service").j(serviceAddressField)
                .j("Votre Salaire Mensuel").j(salaryField)
                .j("Avez-Vous Un Crédit En cours? Si Oui, précisez sa valeur actuelle").j(creditField)
                .j("Quel Produit/Service voulez-vous Acheter?").j(productField)
                .j("Nom & Adresse Du Commerce Fournisseur de votre Produit/Service").j(supplierField)
                .j("Prix Du Produit Que Vous Voulez Acheter").j(priceField);

        nextButton = new e_2("Suivant");

        finishButton = new e_2("Terminer");

        previousButton = new e_2("Précédent");

        // Reacts only when the selection index changes; the test is an exact text match on the
        // selected item, so renaming "Autres" in the list needs the same change here and in
        // submitSubscription.
        professionBox.a(new com.codename1.q.b.g() {
            @Override
            public void c_(int oldSelected, int newSelected) {
                if (oldSelected != newSelected) {
                    String selected = professionBox.E().toString();
                    if (selected.equals("Autres")) {
                        otherProfessionField.j("Précisez votre profession");
                        secondContainer.b(2, otherProfessionField);
                    } else {
                        otherProfessionField.ac();
                    }
                    form.E();
                }
            }
        });

        // buttonContainer1 holds only "Suivant" and goes with the first step; buttonContainer2
        // holds "Précédent" and "Terminer" and goes with the second.
        k_2 buttonContainer1 = new k_2(new com.codename1.q.e.d(1, 1));
        buttonContainer1.j(nextButton);

        k_2 buttonContainer2 = new k_2(new com.codename1.q.e.d(1, 2));
        // Terminer gets the second step and its own button row: on a "1" reply submitSubscription
        // hands that step to a() and calls ac() on that row.
        finishButton.a(
                PublishAction.create(this, secondContainer, buttonContainer2)
        );
        buttonContainer2.j(previousButton).j(finishButton);

        firstContainer.w(true);
        secondContainer.w(true);

        // Only the first step and the Suivant row are placed here; the second step and its row
        // reach the form only through goNext.
        a("Center", firstContainer);
        a("South", buttonContainer1);

        x(true);

        // Arguments are first step, second step, Suivant row, then Précédent/Terminer row,
        // matching goNext's parameter order.
        nextButton.a(
                NextStepAction.create(this, firstContainer, secondContainer, buttonContainer1, buttonContainer2)
        );

        // Passed in swapped order, second step first, which is the order goPrevious declares;
        // passing them unswapped would make goPrevious hand the containers to a() exactly as
        // goNext does.
        previousButton.a(
                PreviousStepAction.create(this, secondContainer, firstContainer, buttonContainer2, buttonContainer1)
        );

    }

    /**
     * container is the second step and buttonContainer its button row, as passed by PublishAction;
     * all field values are read when this runs, not when the form was built.
     */
    void submitSubscription(k_2 container, k_2 buttonContainer, com.codename1.q.b.a evt) {
        com.codename1.h.e request = new com.codename1.h.e() {

            // Unlike the handlers in SaleDetailForm, these only show a message and do not call
            // q(); the a(int, String) variant adds the code and text to it.
            @Override
            protected void a(Exception error) {
                com.codename1.q.m.a("Erreur", "Problème de connection",
                        "OK", null);
            }

            @Override
            protected void a(IOException error) {
                com.codename1.q.m.a("Erreur", "Problème de connection",
                        "OK", null);
            }

            @Override
            protected void a(RuntimeException error) {
                com.codename1.q.m.a("Erreur", "Problème de connection",
                        "OK", null);
            }

            @Override
            protected void a(int code, String msg) {
                com.codename1.q.m.a("Erreur", "Problème de connection code=" + code + " message=" + msg,
                        "OK", null);
            }

            // Reads the form's response field; "reponse" decides the branch and "script" is only
            // printed to standard output.
            @Override
            protected void a() {
                String reply = (String) response.get("reponse");
                String script = (String) response.get("script");
                System.out.println("the script is ");
                System.out.println(script);
                // Only the exact text "1" counts as success; any other value, such as "0", shows
                // the publication error and leaves the steps and buttons as they are.
                if (reply.equals("1")) {
                    com.codename1.q.m.a("Success",
                            "Publication bien effectuée\nVotre demande est bien envoyée à la direction de Exemplia\nVous serez contacté très bientôt pour la suite des démarches\nMerci",
                            "OK", null);

                    k_2 returnContainer = new k_2(new com.codename1.q.e.a(2));

                    e_2 returnButton = new e_2("Retour");

                    returnContainer.a("Center", returnButton);

                    // The second step is handed to a() with the new Retour container, using
                    // d.a(100) rather than the 500 used between steps.
                    form.a(container, returnContainer, com.codename1.q.a.d.a(100));

                    buttonContainer.ac();

                    // The Retour button opens a new ListingsForm instead of coming back to this
                    // form.
                    returnButton.a(new com.codename1.q.b.b() {

                        @Override
                        public void a(com.codename1.q.b.a evt) {
                            new ListingsForm().bL();
                        }
                    });
                    form.E();

                } else {

                    com.codename1.q.m.a("Erreur", "Problème lors de la publication",
                            "OK", null);
                }
            }

            // Assigns the only map a() reads; if no body is parsed, a() meets a null map.
            @Override
            protected void a(InputStream input) throws IOException {
                com.codename1.h.k p = new com.codename1.h.k();
                response = p.a(new InputStreamReader(input));
            }
        };
        request.l(new ServiceConfig().getUrl() + "/publier_vente3.php");
        request.a(15000);
        request.a(true);

        // Each box's prompt at index 0 is no choice, so it goes out as "?".
        String civility = civilityBox.D() == 0 ? "?" : civilityBox.E().toString();
        String profession = professionBox.D() == 0 ? "?" : professionBox.E().toString();

        String name = nameField.n();
        String birthDate = birthDateField.bv();
        String birthPlace = birthPlaceField.n();
        String maritalStatus = maritalStatusBox.D() == 0 ? "?" : maritalStatusBox.E().toString();
        String address = addressField.n();
        String serviceAddress = serviceAddressField.n();
        String salary = salaryField.n();
        String credit = creditField.n();
        String product = productField.n();
        String supplierName = supplierField.n();
        String price = priceField.n();
        String employer = employerField.n();
        String childrenCount = childrenCountField.n();

        // Empty text fields are sent as "?" so no key goes out blank. The birth date is sent as it
        // is.
        name = name.equals("") ? "?" : name;
        // Runs after the prompt was mapped to "?", so no choice stays "?"; "Autres" is replaced by
        // the extra field's text, e.g. "Pilote", and an empty extra field sends "" because no "?"
        // check follows.
        profession = profession.equals("Autres") ? otherProfessionField.n() : profession;

        birthPlace = birthPlace.equals("") ? "?" : birthPlace;
        address = address.equals("") ? "?" : address;
        serviceAddress = serviceAddress.equals("") ? "?" : serviceAddress;
        salary = salary.equals("") ? "?" : salary;
        credit = credit.equals("") ? "?" : credit;
        product = product.equals("") ? "?" : product;
        supplierName = supplierName.equals("") ? "?" : supplierName;
        price = price.equals("") ? "?" : price;
        employer = employer.equals("") ? "?" : employer;
        childrenCount = childrenCount.equals("") ? "?" : childrenCount;

        System.out.println("CIV " + civility + " and date_naiss " + birthDate);
        // Fifteen keys are sent; the key strings, not the variable names, are what the server
        // receives.
        request.e("civilite", civility);
        request.e("nom_prenom", name);
        request.e("date_naissance", birthDate);
        request.e("lieu_naissance", birthPlace);
        request.e("situation_matrimoniale", maritalStatus);
        request.e("adresse", address);
        request.e("profession", profession);
        request.e("employeur", employer);
        request.e("adresse_service", serviceAddress);
        request.e("salaire_mensuel", salary);
        request.e("credit_encour", credit);
        request.e("produit", product);
        request.e("nom_commerce", supplierName);
        request.e("prix", price);
        request.e("nombre_enfant", childrenCount);
        com.codename1.h.o.e().b(request);

        // Unlike SaleDetailForm, this wait dialog stays a local and is not kept in a field, and
        // the request callback never refers to it.
        com.codename1.d.f dialog = new com.codename1.d.f("Veillez patienter...", request);
        dialog.a(true);
        dialog.bL();
    }

    // slides from the first step to the second one
    final void goNext(k_2 firstContainer, k_2 secondContainer, k_2 buttonContainer1, k_2 buttonContainer2, com.codename1.q.b.a evt) {
        // Hands a() the step containers first, then the button rows, each with d.a(500); the
        // parameters arrive in NextStepAction's stored order.
        a(firstContainer, secondContainer, com.codename1.q.a.d.a(500));
        a(buttonContainer1, buttonContainer2, com.codename1.q.a.d.a(500));
    }

    // slides from the second step back to the first one
    void goPrevious(k_2 secondContainer, k_2 firstContainer, k_2 buttonContainer2, k_2 buttonContainer1, com.codename1.q.b.a evt) {
        // PreviousStepAction stores its containers in this swapped order, so secondContainer here
        // is the form's second step and reaches a() as the first argument, as the first step does
        // in goNext.
        a(secondContainer, firstContainer, com.codename1.q.a.d.a(500));
        a(buttonContainer2, buttonContainer1, com.codename1.q.a.d.a(500));
    }
}
