/*
 * Holds no state, so getInstance hands the one eagerly built object to every caller, and the
 * private constructor keeps it the only instance.
 */
package com.brabenia.myapp;

/**
 * One shared instance that forwards every event to SaleDetailForm.showSubscriptionForm.
 */
final class OpenSubscriptionListener implements com.codename1.q.b.b {
    private static final OpenSubscriptionListener INSTANCE = new OpenSubscriptionListener();

    private OpenSubscriptionListener() {
    }

    public static com.codename1.q.b.b getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(com.codename1.q.b.a evt) {
        SaleDetailForm.showSubscriptionForm(evt);
    }
}
