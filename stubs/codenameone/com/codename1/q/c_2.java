/*
 * Stand-in for the UI framework's AutoCompleteTextField (obfuscated Codename One): a text field
 * that offers the entries of its model.
 */
package com.codename1.q;

import java.util.ArrayList;
import java.util.List;

public class c_2 extends ai {
    private final List<String> options;

    public c_2() {
        this(new com.codename1.q.f.b<>(new ArrayList<>()));
    }

    public c_2(com.codename1.q.f.b<String> model) {
        options = model;
    }

    protected String text() {
        return super.text() + " " + options;
    }
}
