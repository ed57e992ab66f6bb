/*
 * Stand-in for the UI framework's Android activity: it keeps the result of the gallery or camera
 * until f() hands it on, passes the back key to the current form, and answers billing unpaid.
 */
package com.codename1.impl.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.Consumer;

public class CodenameOneActivity extends Activity {
    private boolean waitingForResult;
    private Consumer<String> onResult;
    private String output;
    private boolean kept;
    private int resultCode;
    private Intent data;

    protected Object a() {
        return null;
    }

    /** Billing's key: billing is a service that is not rebuilt. */
    public String b() {
        return null;
    }

    /** Whether sku was bought: billing answers unpaid. */
    public boolean b(String sku) {
        return false;
    }

    public void b(boolean waiting) {
        waitingForResult = waiting;
    }

    public boolean h() {
        return waitingForResult;
    }

    /** Starts intent for a result; f() later gives onResult the file path (output, or the picked one) or null. */
    public void startForResult(Intent intent, String output, Consumer<String> onResult) {
        this.onResult = onResult;
        this.output = output;
        kept = false;
        b(true);
        runOnUiThread(() -> startActivityForResult(intent, 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.resultCode = resultCode;
        this.data = data;
        kept = true;
    }

    /** Hands the kept result on. */
    public void f() {
        if (kept && onResult != null) {
            Consumer<String> to = onResult;
            onResult = null;
            kept = false;
            to.accept(resultCode == RESULT_OK ? path() : null);
        }
    }

    private String path() {
        if (output != null) {
            return output;
        }
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        File picked = new File(getCacheDir(), "picked");
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Files.copy(in, picked.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return picked.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            com.codename1.q.n.c().back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
