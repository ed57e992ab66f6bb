/*
 * Whenever it fires, it reapplies the "blanc" style to the search field it holds, via
 * SearchForm.resetSearchStyle, which ignores the event itself.
 */
package com.brabenia.myapp;

final class ResetStyleListener implements com.codename1.q.b.b {

    private final com.codename1.q.ai text;

    private ResetStyleListener(com.codename1.q.ai text) {
        this.text = text;
    }

    public static com.codename1.q.b.b create(com.codename1.q.ai text) {
        return new ResetStyleListener(text);
    }

    @Override
    public void a(com.codename1.q.b.a evt) {
        SearchForm.resetSearchStyle(text, evt);
    }
}
