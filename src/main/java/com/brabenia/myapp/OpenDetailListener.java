/*
 * Holds one sale id and, on an event, opens that sale's detail screen through
 * SearchResultListener.openDetail. Each search result gets its own instance.
 */
package com.brabenia.myapp;

final class OpenDetailListener implements com.codename1.q.b.b {

    private final String id;

    private OpenDetailListener(String id) {
        this.id = id;
    }

    public static com.codename1.q.b.b create(String id) {
        return new OpenDetailListener(id);
    }

    @Override
    public void a(com.codename1.q.b.a evt) {
        SearchResultListener.openDetail(id, evt);
    }
}
