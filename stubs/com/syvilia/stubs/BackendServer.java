package com.syvilia.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
 * that does the work of the endpoints the app calls, its state in memory, seeded from
 * stubs/backend-data.json (or the file the system property backend.data names). Customers are
 * known by their "Authorization: Bearer" token; every API call must send X-API-SECRET.
 */
public class BackendServer {
    public static final String DATA_FILE = System.getProperty("backend.data", "stubs/backend-data.json");
    private final HttpServer server;
    private final Map<String, JSONObject> customersByToken = new HashMap<>();
    /** Saved cards per account (pay) number. */
    private final Map<String, JSONArray> cardsByAccount = new HashMap<>();
    /** Open card and confirmation pages: session id to what the page does. */
    private final Map<String, JSONObject> sessions = new HashMap<>();
    private long nextPayNumber = 7009000000L;

    private BackendServer(int port) throws IOException, JSONException {
        JSONArray customers = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8)).getJSONArray("customers");
        for (int i = 0; i < customers.length(); i++) {
            JSONObject customer = customers.getJSONObject(i);
            customersByToken.put(customer.getString("token"), customer);
            cardsByAccount.put(customer.getString("pagaNumber"), customer.getJSONArray("cards"));
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Starts on the port given, or on a free one for 0.
     */
    public static BackendServer start(int port) throws IOException, JSONException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    /**
     * The URL to give the app as its API base URL.
     */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * A customer's record as it stands: its loans with the payments made on them, its cards with
     * what each was charged.
     */
    public synchronized JSONObject customer(String phoneNumber) {
        for (JSONObject customer : customersByToken.values()) {
            if (customer.optString("phoneNumber").equals(phoneNumber)) return customer;
        }
        return null;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.startsWith("/payat/")) {
                handlePage(exchange, path, method);
                return;
            }
            if (exchange.getRequestHeaders().getFirst("X-API-SECRET") == null) {
                sendJson(exchange, 401, error("Missing API secret"));
                return;
            }
            String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
            JSONObject customer = customersByToken.get(authorization.replaceFirst("^Bearer ", ""));
            if (customer == null) {
                sendJson(exchange, 401, error("Unknown customer"));
            } else if (method.equals("GET") && path.startsWith("/api/v1/za/payat/cards/")) {
                JSONArray cards = cardsByAccount.get(path.substring("/api/v1/za/payat/cards/".length()));
                sendJson(exchange, 200, new JSONObject().put("data", cards == null ? new JSONArray() : cards));
            } else if (method.equals("POST") && path.equals("/api/v1/za/payat/cards/requestpayment")) {
                requestPayment(exchange, customer, new JSONObject(read(exchange)));
            } else if (method.equals("GET") && path.equals("/api/v1/customer/paymentinfo")) {
                if (customer.getString("pagaNumber").isEmpty()) {
                    customer.put("pagaNumber", String.valueOf(nextPayNumber++));
                    cardsByAccount.put(customer.getString("pagaNumber"), customer.getJSONArray("cards"));
                }
                sendJson(exchange, 200, new JSONObject().put("data", new JSONObject().put("pagaNumber", customer.getString("pagaNumber"))));
            } else {
                sendJson(exchange, 404, error("Not found: " + method + " " + path));
            }
        } catch (JSONException e) {
            sendJson(exchange, 400, error("Bad request: " + e.getMessage()));
        }
    }

    /**
     * Add card, charge card and mobile payment share this endpoint; the body's "type" tells them
     * apart.
     */
    private void requestPayment(HttpExchange exchange, JSONObject customer, JSONObject body) throws IOException, JSONException {
        String type = body.optString("type");
        double amount = body.optDouble("amount", 0);
        if (type.equals("add_card")) {
            sendJson(exchange, 200, pageUrl("cardpage", new JSONObject().put("account", body.optString("accountNumber")).put("amount", amount)));
        } else if (type.equals("charge_card")) {
            JSONObject card = findCard(body.optString("accountNumber"), body.optString("cardToken"));
            if (card == null) {
                sendJson(exchange, 400, error("Unknown card"));
            } else if (amount <= 0) {
                sendJson(exchange, 400, error("The amount must be more than 0"));
            } else {
                sendJson(exchange, 200, pageUrl("confirm", new JSONObject().put("card", card).put("amount", amount)));
            }
        } else if (type.equals("mobile_payment")) {
            JSONObject loan = findLoan(customer, body.optString("loanNumber"));
            if (loan == null) {
                sendJson(exchange, 400, error("Unknown loan " + body.optString("loanNumber")));
            } else if (amount <= 0) {
                sendJson(exchange, 400, error("The amount must be more than 0"));
            } else {
                JSONObject payment = new JSONObject().put("amount", amount).put("currency", body.optString("currency"))
                        .put("provider", body.optString("paymentProvider")).put("phoneNumber", body.optString("phoneNumber"));
                loan.put("payments", loan.optJSONArray("payments") == null ? new JSONArray().put(payment) : loan.getJSONArray("payments").put(payment));
                sendJson(exchange, 200, new JSONObject().put("message", "Payment request sent to " + body.optString("phoneNumber")));
            }
        } else {
            sendJson(exchange, 400, error("Unknown payment request type: " + type));
        }
    }

    /**
     * The card page (a form for card number and expiry; the new card is charged the amount sent
     * with add_card) and the charge confirmation page; each posts back to itself and ends in a
     * redirect to /payat/redirect?digiapiPaymentStatus=...
     */
    private void handlePage(HttpExchange exchange, String path, String method) throws IOException, JSONException {
        String[] parts = path.split("/");
        JSONObject session = parts.length == 4 ? sessions.get(parts[3]) : null;
        if (parts.length >= 3 && parts[2].equals("redirect")) {
            sendHtml(exchange, 200, "<p>Payment status: " + exchange.getRequestURI().getQuery() + "</p>");
        } else if (session == null) {
            sendHtml(exchange, 404, "<p>This page has expired.</p>");
        } else if (method.equals("GET") && parts[2].equals("cardpage")) {
            sendHtml(exchange, 200, "<form method=\"post\"><input name=\"cardNumber\" placeholder=\"Card number\">"
                    + "<input name=\"expiry\" placeholder=\"MM/YY\"><button name=\"submit\" class=\"btn-green\">Save card</button></form>");
        } else if (method.equals("GET") && parts[2].equals("confirm")) {
            JSONObject card = session.getJSONObject("card");
            sendHtml(exchange, 200, "<p>Pay " + session.getDouble("amount") + " with " + card.getString("cardIssuer") + " ****"
                    + card.getString("lastDigits") + "</p><form method=\"post\"><button name=\"submit\" class=\"btn-green\">Pay</button></form>");
        } else if (method.equals("POST")) {
            sessions.remove(parts[3]);
            String status = "SUCCESS";
            if (parts[2].equals("cardpage")) {
                Map<String, String> form = parseForm(read(exchange));
                String number = form.getOrDefault("cardNumber", "").replace(" ", "");
                if (number.matches("\\d{16}")) {
                    String issuer = number.startsWith("4") ? "Visa" : number.startsWith("5") ? "Mastercard" : "Card";
                    JSONArray cards = cardsByAccount.computeIfAbsent(session.getString("account"), k -> new JSONArray());
                    cards.put(new JSONObject().put("cardToken", "CT-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase())
                            .put("payRef", 1000 + cards.length()).put("lastDigits", number.substring(12))
                            .put("expiryDate", form.getOrDefault("expiry", "")).put("cardIssuer", issuer).put("charged", session.getDouble("amount")));
                } else {
                    status = "FAILED";
                }
            } else {
                JSONObject card = session.getJSONObject("card");
                card.put("charged", card.optDouble("charged", 0) + session.getDouble("amount"));
            }
            exchange.getResponseHeaders().add("Location", "http://localhost:" + server.getAddress().getPort() + "/payat/redirect?digiapiPaymentStatus=" + status);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        } else {
            sendHtml(exchange, 405, "<p>Method not allowed</p>");
        }
    }

    private JSONObject pageUrl(String page, JSONObject session) throws JSONException {
        String id = UUID.randomUUID().toString();
        sessions.put(id, session);
        return new JSONObject().put("data", new JSONObject().put("url", baseUrl() + "payat/" + page + "/" + id));
    }

    private JSONObject findCard(String account, String token) throws JSONException {
        JSONArray cards = cardsByAccount.get(account);
        for (int i = 0; cards != null && i < cards.length(); i++) {
            if (cards.getJSONObject(i).getString("cardToken").equals(token)) return cards.getJSONObject(i);
        }
        return null;
    }

    private static JSONObject findLoan(JSONObject customer, String loanNumber) throws JSONException {
        JSONArray assets = customer.getJSONArray("assets");
        for (int i = 0; i < assets.length(); i++) {
            if (assets.getJSONObject(i).getString("loanNumber").equals(loanNumber)) return assets.getJSONObject(i);
        }
        return null;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) form.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
        }
        return form;
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void sendJson(HttpExchange exchange, int code, JSONObject body) throws IOException {
        send(exchange, code, "application/json", body.toString());
    }

    private static void sendHtml(HttpExchange exchange, int code, String body) throws IOException {
        send(exchange, code, "text/html; charset=utf-8", "<!DOCTYPE html><html><body>" + body + "</body></html>");
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
