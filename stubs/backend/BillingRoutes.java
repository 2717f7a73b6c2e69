/*
 * Stand-in for the billing backend's routes (v1/subscriptions/*) on the stand-in server. It keeps
 * the subscriptions of each user id; nobody holds one until a test's own call grants it, and a
 * store receipt counts only when a test has granted that receipt.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BillingRoutes {
    private static final Map<String, List<JsonObject>> SUBSCRIPTIONS = new ConcurrentHashMap<>();
    private static final Set<String> RECEIPTS = ConcurrentHashMap.newKeySet();

    private BillingRoutes() {
    }

    static void register() {
        BackendServer.ROUTES.put("POST v1/subscriptions/search", BillingRoutes::search);
        BackendServer.ROUTES.put("POST v1/subscriptions/google", BillingRoutes::google);
    }

    /**
     * A test grants the user a subscription: its store (google, apple, infl, any other for the web),
     * status and, if given, the product's billing interval.
     */
    public static void grant(String appUserId, String provider, String status, String interval) {
        JsonObject subscription = new JsonObject();
        subscription.addProperty("id", "sub-" + appUserId + "-" + provider);
        subscription.addProperty("provider", provider);
        subscription.addProperty("status", status);
        // Seconds since the epoch, as the app reads them.
        long now = System.currentTimeMillis() / 1000;
        subscription.addProperty("periodEnd", now + 7L * 24 * 3600);
        subscription.addProperty("createdAt", now);
        if (interval != null) {
            JsonObject product = new JsonObject();
            product.addProperty("id", provider + "-" + interval);
            product.addProperty("interval", interval);
            JsonArray products = new JsonArray();
            products.add(product);
            subscription.add("products", products);
        }
        SUBSCRIPTIONS.computeIfAbsent(appUserId, id -> new CopyOnWriteArrayList<>()).add(subscription);
    }

    /** Whether the user holds an active subscription (the web API's own limits read it). */
    static boolean active(String appUserId) {
        return SUBSCRIPTIONS.getOrDefault(appUserId, List.of()).stream().anyMatch(s -> "active".equals(s.get("status").getAsString()));
    }

    /** A test makes a store receipt valid. */
    public static void grantReceipt(String receipt) {
        RECEIPTS.add(receipt);
    }

    public static void clear() {
        SUBSCRIPTIONS.clear();
        RECEIPTS.clear();
    }

    static BackendServer.Reply search(BackendServer.Request request) {
        String appUserId = request.json().get("appUserId").getAsString();
        JsonArray subscriptions = new JsonArray();
        SUBSCRIPTIONS.getOrDefault(appUserId, List.of()).forEach(subscriptions::add);
        JsonObject result = new JsonObject();
        result.add("subscriptions", subscriptions);
        return BackendServer.Reply.json(result);
    }

    static BackendServer.Reply google(BackendServer.Request request) {
        JsonObject json = request.json();
        String appUserId = json.get("appUserId").getAsString();
        String receipt = json.get("receipt").getAsString();
        if (!RECEIPTS.contains(receipt)) {
            return new BackendServer.Reply(422, "application/json", List.of("{\"error\":\"unknown receipt\"}"));
        }
        grant(appUserId, "google", "active", null);
        List<JsonObject> granted = SUBSCRIPTIONS.get(appUserId);
        JsonObject result = new JsonObject();
        result.add("subscription", granted.get(granted.size() - 1));
        return BackendServer.Reply.json(result);
    }
}
