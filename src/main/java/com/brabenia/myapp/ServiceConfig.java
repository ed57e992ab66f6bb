/*
 * Supplies one fixed base URL, used to build the photo locations of search results.
 */
package com.brabenia.myapp;

public class ServiceConfig {

    private final String url;

    public ServiceConfig() {
        this.url = "http://marketplace.example/achat_vente";
    }

    public String getUrl() {
        return this.url;
    }
}
