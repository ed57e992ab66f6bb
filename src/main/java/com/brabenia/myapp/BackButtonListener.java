/*
 * Adapts an event callback to SearchForm.onBackClicked and carries the backButton captured at
 * creation, so the static handler can compare against it.
 */
package com.brabenia.myapp;

import com.codename1.q.i_2;

final class BackButtonListener implements com.codename1.q.b.b {

    private final i_2 backButton;

    private BackButtonListener(i_2 backButton) {
        this.backButton = backButton;
    }

    public static com.codename1.q.b.b create(i_2 backButton) {
        return new BackButtonListener(backButton);
    }

    @Override
    public void a(com.codename1.q.b.a evt) {
        SearchForm.onBackClicked(backButton, evt);
    }
}
