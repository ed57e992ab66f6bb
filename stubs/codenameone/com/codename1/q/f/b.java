/*
 * Stand-in for the UI framework's DefaultListModel (obfuscated Codename One): its entries.
 */
package com.codename1.q.f;

import java.util.ArrayList;
import java.util.Collection;

public class b<T> extends ArrayList<T> {
    public b(Collection<T> items) {
        super(items);
    }
}
