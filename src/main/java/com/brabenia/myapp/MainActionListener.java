package com.brabenia.myapp;

import com.codename1.q.i_2;

/**
 * Carries the back button, which MainForm does not keep as a field, into MainForm.onAction.
 */
final class MainActionListener implements com.codename1.q.b.b {

    private final MainForm homeForm;

    private final i_2 sourceButton;

    private MainActionListener(MainForm homeForm, i_2 sourceButton) {
        this.homeForm = homeForm;
        this.sourceButton = sourceButton;
    }

    public static com.codename1.q.b.b create(MainForm homeForm, i_2 sourceButton) {
        return new MainActionListener(homeForm, sourceButton);
    }

    @Override
    public void a(com.codename1.q.b.a evt) {
        // Passes the captured button on every event so onAction can match it.
        homeForm.onAction(sourceButton, evt);
    }
}
