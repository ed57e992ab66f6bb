/*
 * Android activity that hosts the application and drives HomeController through the activity
 * lifecycle. onResume does one-time setup, creates the single static controller on first use and
 * passes itself to n.c().a. Its run method then either initializes on the first call or calls bL
 * or bM on the form captured in onPause. pendingForm is shared by onPause, onStop and run under
 * lock. onStop blocks until restoreForm has finished, and onDestroy queues release. The static
 * controller and firstRun outlive one activity instance, so a recreated activity skips
 * initialization.
 */
package com.brabenia.myapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.codename1.impl.android.AndroidNativeUtil;
import com.codename1.impl.android.CodenameOneActivity;
import com.codename1.location.AndroidLocationPlayServiceManager;
import com.codename1.q.r;
import com.codename1.social.GoogleImpl;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainStub extends CodenameOneActivity implements Runnable {
    /**
     * Set by each constructed activity, so it refers to the latest one.
     */
    private static MainStub instance;

    /**
     * Static, so it survives activity recreation; it is created once in onResume and returned by
     * a().
     */
    private static HomeController controller;

    /**
     * Guards pendingForm across onPause, onStop and run.
     */
    private static final Object lock = new Object();
    public MainStub() {
        instance = this;
    }

    @Override
    protected Object a() {
        return controller;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        com.codename1.q.n.c().b("IncludeGPlayServices", "true");
        AndroidNativeUtil.addLifecycleListener(AndroidLocationPlayServiceManager.getInstance());
        GoogleImpl.init();
        AndroidNativeUtil.addLifecycleListener((com.codename1.impl.android.m)com.codename1.social.a.getInstance());

    }
    /**
     * Static, so only the first run in the process does the setup; later runs take the
     * pending-form branch.
     */
    private static boolean firstRun=true;
    private boolean resumed;
    private r pendingForm;
    
    public String decodeString(String s) {
        return com.codename1.h.t.g(s);
    }

    @Override
    protected void onResume() {
        resumed = true;
        super.onResume(); 
        // The build properties are set only when n.b() is false; both branches call d.a(this).
        if(!com.codename1.q.n.b()) {
            com.codename1.impl.android.d.a(this);
            com.codename1.q.n.c().b("build_key", decodeString("ZWMxZzc0ZTgkODs+OSM7IyMlPi0lJiA1K3h/enx/exhDQRsQ"));
            com.codename1.q.n.c().b("package_name", "com.brabenia.myapp");
            com.codename1.q.n.c().b("built_by_user",
                    decodeString("Z21kZWtkbmxgSnJtZWFgPndg"));
        } else {
            com.codename1.impl.android.d.a(this);
        }
        if(controller == null) {
            controller = new HomeController();
            if(controller instanceof com.codename1.n.a) {
                com.codename1.impl.a.a((com.codename1.n.a)controller);
            }
        }
        if(controller instanceof com.codename1.n.a) {
            com.codename1.impl.android.d.a((com.codename1.n.a)controller, this);
        }
        if(controller instanceof com.codename1.k.b) {
            Intent i = getIntent();
            if(i != null && i.getExtras() != null) {
                if(i.getExtras().containsKey("LocalNotificationID")) {
                    String nid = i.getExtras().getString("LocalNotificationID");
                    ((com.codename1.k.b)controller).a(nid);
                }
            }
        }
        com.codename1.q.n.c().a(this);
    }

    @Override
    protected void onPause() {
        super.onPause(); 
        synchronized (lock) {
            
            // Captured under lock because run reads it and clears it under the same lock.
            pendingForm = com.codename1.q.n.c().x();
            
        }
        resumed = false;
    }

    /**
     * Invoked through the display once the activity resumes: the first call
     * initializes the application, later calls show the form that was current on pause.
     */
    @Override
    public void run() {
        if(firstRun) {
                firstRun = false;
                controller.applyTheme(this);
                // The flag is set false before the request is queued, so registration happens once
                // per install and is not retried after a failure.
                if(com.codename1.h.r.b("cn1_first_time_req", true)) {
                    com.codename1.h.r.a("cn1_first_time_req", false);
                    com.codename1.h.e n = new com.codename1.h.e() {
                        protected void a(InputStream i) throws IOException {
                            // The response body is read as a single long and stored under
                            // "DeviceId__$".
                            long l = new DataInputStream(i).readLong();
                            com.codename1.h.r.a("DeviceId__$", l);
                        }
                        protected void a(int eventType, String message) {
                        }
                        protected void a(Exception error) {
                        }
                    };
                    n.a(false);
                    n.d(true);
                    n.l("https://codename-one.appspot.com/registerDeviceServlet");
                    n.e("a", "AchatVente");
                    n.e("b", "YOUR_BUILD_ID");
                    n.e("by", "developer@mail.example");
                    n.e("p", "com.brabenia.myapp");
                    n.e("v", com.codename1.q.n.c().a("AppVersion", "0.1"));
                    n.e("pl", com.codename1.q.n.c().V());
                    n.e("u", "");
                    com.codename1.h.o.e().b(n);
                }
                
            } else {
                // Used once: after bM or bL, the value is cleared, so a later run without a new
                // pause falls through to showHome.
                synchronized (lock) {
                    if(pendingForm != null) {
                        if(pendingForm instanceof com.codename1.q.m) {
                            ((com.codename1.q.m)pendingForm).bM();
                        } else {
                            pendingForm.bL();
                        }
                        f();
                        pendingForm = null;
                        b(false);
                        return;
                    }
                }
            }
        controller.showHome();
    }

    @Override
    protected void onStop() {
        super.onStop(); 
        // When h() is false, the captured form is dropped and this thread waits for restoreForm,
        // so the next run finds pendingForm null and showHome reuses the form restoreForm saved.
        if(!h()) {
            synchronized (lock) {
                pendingForm = null;
            }
            final boolean[] run = new boolean[1];
            com.codename1.q.n.c().a(new Runnable() {
                    public void run() {
                        controller.restoreForm();
                        synchronized(run) {
                            try {
                                run[0] = true;
                                run.notify();
                            } catch(Exception e) {}
                        }
                    }
                });
                // The loop rechecks the flag after each wait(500), so a notify sent before this
                // thread starts waiting delays it by at most half a second.
                while(!run[0]) {
                    synchronized(run) {
                        try {
                            run.wait(500);
                        } catch(Exception e) {}
                    }
                }
            resumed = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.codename1.q.n.c().a(new Runnable() {
            public void run() {
                controller.release(); 
            }   
        });
        com.codename1.impl.android.d.b(this);
        resumed = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String b() {
        return decodeString("null");
    }
    
    String[] extraAllowed = new String[0];
    
    @Override
    public boolean b(String s) {
        boolean ok = super.b(s);
        List l = new ArrayList();
        Collections.addAll(l, extraAllowed);
        return ok || l.contains(s);
    }
}
