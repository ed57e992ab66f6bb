/*
 * Shared stateless listener whose a() hands every event to HomeForm.showVentePage; getInstance
 * always returns the one instance.
 */
package com.brabenia.myapp;

final class OpenVenteListener implements com.codename1.q.b.b{
    private static final OpenVenteListener INSTANCE = new OpenVenteListener();

    private OpenVenteListener() {
    }

    public static com.codename1.q.b.b getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(com.codename1.q.b.a evt) {
        HomeForm.showVentePage(evt);
    }
    
}
