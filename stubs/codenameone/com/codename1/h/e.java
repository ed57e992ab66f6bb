/*
 * Stand-in for the UI framework's ConnectionRequest (obfuscated Codename One): a request that the
 * network thread sends with java.net.HttpURLConnection; the protected hooks are what the app
 * overrides.
 */
package com.codename1.h;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class e {
    private String url;
    private boolean post;
    private String method;
    private int timeout;
    private final StringBuilder arguments = new StringBuilder();
    private final List<Runnable> endListeners = new ArrayList<>();
    private volatile boolean ended;
    private volatile HttpURLConnection connection;

    public void l(String url) {
        this.url = url;
    }

    public void a(boolean post) {
        this.post = post;
    }

    public void h(String method) {
        this.method = method;
    }

    public void a(int timeout) {
        this.timeout = timeout;
    }

    public void a(byte priority) {
    }

    public void d(boolean failSilently) {
    }

    public void e(String key, String value) {
        if (arguments.length() > 0) {
            arguments.append('&');
        }
        arguments.append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
    }

    /** Ends the request: no more callbacks, and a wait dialog showing it closes. */
    public void q() {
        if (!ended) {
            ended = true;
            for (Runnable r : endListeners) {
                r.run();
            }
        }
    }

    /** Runs r on the EDT when the request ends, well or badly. */
    public void onEnd(Runnable r) {
        endListeners.add(r);
    }

    protected void a(InputStream input) throws IOException {
    }

    protected void a() {
    }

    protected void a(Exception error) {
    }

    protected void a(IOException error) {
        a((Exception) error);
    }

    protected void a(RuntimeException error) {
        a((Exception) error);
    }

    protected void a(int code, String message) {
    }

    /** Sends the request on the network thread; the reply's handlers run on the EDT after. */
    void send(int defaultTimeout) {
        Runnable after;
        try {
            boolean posting = post || "POST".equals(method);
            String query = arguments.toString();
            HttpURLConnection c = (HttpURLConnection) new URL(posting || query.isEmpty() ? url : url + "?" + query).openConnection();
            connection = c;
            c.setConnectTimeout(timeout > 0 ? timeout : defaultTimeout);
            c.setReadTimeout(timeout > 0 ? timeout : defaultTimeout);
            if (posting) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(query.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = c.getResponseCode();
            if (code / 100 == 2) {
                try (InputStream in = c.getInputStream()) {
                    a(in);
                }
                after = this::a;
            } else {
                String message = c.getResponseMessage();
                after = () -> a(code, message);
            }
        } catch (IOException error) {
            after = () -> a(error);
        } catch (RuntimeException error) {
            after = () -> a(error);
        }
        Runnable handler = after;
        com.codename1.q.n.c().a(() -> {
            if (!ended) {
                handler.run();
                q();
            }
        });
    }

    /** Takes the request out: it ends, and a connection in flight is closed. */
    void kill() {
        q();
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }
}
