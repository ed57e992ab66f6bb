/*
 * Stand-in for the app's web service (liste_vente.php, publier_vente.php, acheter.php,
 * publier_vente3.php and the sale photos): a small HTTP server on a free port of 127.0.0.1 that
 * holds the sales in memory. The app reaches it through the JVM's proxy settings.
 */
package com.brabenia.myapp.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs an HTTP server on a free loopback port that keeps sales, photos, purchases and
 * subscriptions in memory, with every access locked on the instance. Each request is routed by its
 * last path segment and its form-encoded body. Listing, publishing, buying and subscribing each
 * reply with a JSON object of ASCII-escaped strings, where "1" or "0" marks success, and any other
 * path serves a stored photo or a 404. A published sale gets an id taken from the clock but always
 * above the last one, so listing with last_id returns only newer sales, in insertion order, each
 * ending in '#'. The app's requests arrive here only after route() has set the JVM proxy
 * properties.
 */
public class SaleServer {
    static final String[] SALE_FIELDS = {"nom", "telephone", "email", "titre", "prix", "categorie", "detail", "photo"};
    static final String[] SUBSCRIPTION_FIELDS = {"civilite", "nom_prenom", "date_naissance", "lieu_naissance",
        "situation_matrimoniale", "adresse", "profession", "employeur", "adresse_service", "salaire_mensuel",
        "credit_encour", "produit", "nom_commerce", "prix", "nombre_enfant"};

    private final HttpServer http;
    private final String version;
    private long lastId;
    /** Each sale's fields by id, with "id" and "photo" (the photo's path). */
    public final Map<Long, Map<String, String>> sales = new LinkedHashMap<>();
    public final Map<String, byte[]> photos = new HashMap<>();
    public final List<Map<String, String>> purchases = new ArrayList<>();
    public final List<Map<String, String>> subscriptions = new ArrayList<>();

    /** Starts the service; version is the app version it offers. */
    public SaleServer(String version) throws IOException {
        this.version = version;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Points this JVM's HTTP and HTTPS proxies at this server, so the app's requests reach it. */
    public void route() {
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port()));
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** Stores a sale under a new id; false when a field is missing or the photo isn't Base64. */
    public synchronized boolean publish(Map<String, String> fields) {
        byte[] photo;
        try {
            if (!fields.keySet().containsAll(List.of(SALE_FIELDS))) {
                return false;
            }
            photo = Base64.getDecoder().decode(fields.get("photo"));
        } catch (IllegalArgumentException e) {
            return false;
        }
        long id = Math.max(System.currentTimeMillis(), lastId + 1);
        lastId = id;
        Map<String, String> sale = new HashMap<>(fields);
        sale.put("id", String.valueOf(id));
        sale.put("photo", "photos/" + id + ".jpg");
        photos.put(sale.get("photo"), photo);
        sales.put(id, sale);
        return true;
    }

    private synchronized String list(String category, long after) {
        StringBuilder out = new StringBuilder();
        for (Map<String, String> sale : sales.values()) {
            if (Long.parseLong(sale.get("id")) > after && (category.equals("Tout") || category.equals(sale.get("categorie")))) {
                out.append(String.join("<>", sale.get("id"), sale.get("categorie"), sale.get("titre"), sale.get("prix"),
                        sale.get("detail"), sale.get("photo"))).append('#');
            }
        }
        return out.toString();
    }

    private synchronized String purchase(Map<String, String> fields) {
        String id = fields.getOrDefault("id", "");
        if (!id.matches("\\d+") || !sales.containsKey(Long.parseLong(id))) {
            return "0";
        }
        purchases.add(fields);
        return "1";
    }

    private synchronized String subscribe(Map<String, String> fields) {
        if (!fields.keySet().containsAll(List.of(SUBSCRIPTION_FIELDS))) {
            return "0";
        }
        subscriptions.add(fields);
        return "1";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        path = path == null ? "" : path;
        String page = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> fields = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String reply;
        switch (page) {
            case "liste_vente.php":
                String after = fields.getOrDefault("last_id", "0");
                reply = json("reponse", list(fields.getOrDefault("categorie", "Tout"), after.matches("\\d+") ? Long.parseLong(after) : 0))
                        + "," + json("version", version);
                break;
            case "publier_vente.php":
                reply = json("reponse", publish(fields) ? "1" : "0");
                break;
            case "acheter.php":
                reply = json("reponse", purchase(fields));
                break;
            case "publier_vente3.php":
                reply = json("reponse", subscribe(fields));
                break;
            default:
                byte[] photo;
                synchronized (this) {
                    photo = photos.get(path.substring(path.indexOf('/', 1) + 1));
                }
                send(exchange, photo == null ? 404 : 200, photo == null ? new byte[0] : photo);
                return;
        }
        send(exchange, 200, ("{" + reply + "}").getBytes(StandardCharsets.US_ASCII));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** "key":"value", with every character past ASCII escaped. */
    private static String json(String key, String value) {
        StringBuilder out = new StringBuilder("\"" + key + "\":\"");
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 32 || c > 126) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }
}
