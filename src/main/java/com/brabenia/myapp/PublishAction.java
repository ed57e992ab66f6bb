/*
 * Wires the "Terminer" button to SubscribeForm.submitSubscription: create() keeps the form and two
 * containers, and a() forwards them with the event.
 */
package com.brabenia.myapp;

import com.codename1.q.k_2;

final class PublishAction implements com.codename1.q.b.b {

    private final SubscribeForm subscribeForm;
    private final k_2 firstContainer;
    private final k_2 secondContainer;

    private PublishAction(SubscribeForm formParam, k_2 firstContainerParam, k_2 secondContainerParam) {
        subscribeForm = formParam;
        firstContainer = firstContainerParam;
        secondContainer = secondContainerParam;
    }

    /**
     * SubscribeForm passes its second step and the "Précédent"/"Terminer" row, so the field named
     * secondContainer holds a button row; on a "1" reply these are the container handed to a() and
     * the row that gets ac().
     */
    public static com.codename1.q.b.b create(SubscribeForm formParam, k_2 firstContainerParam, k_2 secondContainerParam) {
        return new PublishAction(formParam, firstContainerParam, secondContainerParam);
    }

    @Override
    public void a(com.codename1.q.b.a evt) {
        subscribeForm.submitSubscription(firstContainer, secondContainer, evt);
    }

}
