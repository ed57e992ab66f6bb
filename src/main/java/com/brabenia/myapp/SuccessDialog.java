package com.brabenia.myapp;

import com.codename1.q.r;

/**
 * The home form: every "home" path shows a new one. Its content is built by
 * HomeController.buildHome.
 */
public class SuccessDialog extends r {

    public SuccessDialog() {
        HomeController.buildHome(this);
    }
}
