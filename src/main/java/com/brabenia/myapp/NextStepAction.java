/*
 * Adapts a step change on SubscribeForm to the listener interface: create() captures the form and
 * four containers, and each a() call passes them, in the stored order, with the event to goNext.
 */
package com.brabenia.myapp;

import com.codename1.q.k_2;

final class NextStepAction implements com.codename1.q.b.b {

    private final SubscribeForm form;
    private final k_2 firstContainer;
    private final k_2 secondContainer;
    private final k_2 buttonContainer1;
    private final k_2 buttonContainer2;

    private NextStepAction(SubscribeForm formParam, k_2 firstContainerParam, k_2 secondContainerParam, k_2 buttonContainer1Param, k_2 buttonContainer2Param) {
        form = formParam;
        firstContainer = firstContainerParam;
        secondContainer = secondContainerParam;
        buttonContainer1 = buttonContainer1Param;
        buttonContainer2 = buttonContainer2Param;
    }

    /**
     * Arguments are positional: SubscribeForm passes the first step, the second step, then the row
     * with "Suivant" and the row with "Précédent" and "Terminer".
     */
    public static com.codename1.q.b.b create(SubscribeForm formParam, k_2 firstContainerParam, k_2 secondContainerParam, k_2 buttonContainer1Param, k_2 buttonContainer2Param) {
        return new NextStepAction(formParam, firstContainerParam, secondContainerParam, buttonContainer1Param, buttonContainer2Param);
    }

    @Override
    public void a(com.codename1.q.b.a evt) {
        form.goNext(firstContainer, secondContainer, buttonContainer1, buttonContainer2, evt);
    }

}
