/*
 * Forwards each event to MainForm.onAction along with the backButton. MainForm keeps that button
 * only as a constructor local, so onAction cannot reach it any other way.
 */
package com.brabenia.myapp;

import com.codename1.q.i_2;

final class MainActionListener implements com.codename1.q.b.b {

    private final MainForm mainForm;

    private final i_2 backButton;

    private MainActionListener(MainForm mainForm, i_2 backButton) {
        this.mainForm = mainForm;
        this.backButton = backButton;
    }

    public static com.codename1.q.b.b create(MainForm mainForm, i_2 backButton) {
        return new MainActionListener(mainForm, backButton);
    }

    @Override
    public void a(com.codename1.q.b.a evt) {
        mainForm.onAction(backButton, evt);
    }
}
