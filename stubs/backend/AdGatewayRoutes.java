/*
 * Stand-in for the ad gateway that the ad SDK's AdClient calls (mobile/init and v2/mobile/load)
 * on the stand-in server. Ads are an outside service: no auction runs here. An init with an app
 * key opens a session; an auction for a prompt answers one native ad of the SDK's own bidder,
 * written from the prompt, and a request without a prompt gets no fill (204). The SDK's events
 * server (events) takes an event that names its kind and carries the device's token. An ad's
 * impression, click and click-tracking addresses are here too: each answers an empty page.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public final class AdGatewayRoutes {
    private AdGatewayRoutes() {
    }

    static void register() {
        BackendServer.ROUTES.put("POST mobile/init", AdGatewayRoutes::init);
        BackendServer.ROUTES.put("POST v2/mobile/load", AdGatewayRoutes::load);
        BackendServer.ROUTES.put("POST events", AdGatewayRoutes::event);
        for (String kind : List.of("impression", "click", "click-tracking")) {
            BackendServer.ROUTES.put("GET ads/" + kind + "/*", request -> new BackendServer.Reply(200, "text/html", List.of("")));
        }
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString().trim() : "";
    }

    private static BackendServer.Reply event(BackendServer.Request request) {
        JsonObject json = request.json();
        boolean valid = !text(json, "event").isEmpty() && json.has("device") && json.get("device").isJsonObject();
        return new BackendServer.Reply(valid ? 200 : 400, "application/json", List.of("{}"));
    }

    private static BackendServer.Reply init(BackendServer.Request request) {
        JsonObject json = request.json();
        if (text(json, "appKey").isEmpty()) {
            return new BackendServer.Reply(401, "application/json", List.of("{\"error\":\"invalid app key\"}"));
        }
        JsonObject adapter = new JsonObject();
        adapter.addProperty("key", "vlcBidder");
        adapter.addProperty("className", "io.meltavan.sdk.mediation.adapters.vlc.VlcBidderAdapter");
        adapter.addProperty("enabled", true);
        adapter.addProperty("priority", 0);
        adapter.add("initParams", new JsonObject());
        JsonArray adapters = new JsonArray();
        adapters.add(adapter);
        JsonObject mediation = new JsonObject();
        mediation.addProperty("enabled", true);
        mediation.add("adapters", adapters);
        JsonObject body = new JsonObject();
        body.addProperty("sessionId", text(json, "sessionId"));
        body.addProperty("status", "ok");
        body.add("config", new JsonObject());
        mediation.addProperty("tokenTimeoutMs", 200);
        body.add("mediationConfig", mediation);
        return BackendServer.Reply.json(body);
    }

    private static BackendServer.Reply load(BackendServer.Request request) {
        JsonObject json = request.json();
        String prompt = text(json, "prompt");
        if (text(json, "appKey").isEmpty() || prompt.isEmpty()) {
            return new BackendServer.Reply(204, "application/json", List.of());
        }
        String[] words = prompt.split("\\s+");
        String topic = String.join(" ", List.of(words).subList(0, Math.min(6, words.length)));
        String id = "ad-" + Integer.toHexString((text(json, "adUnitId") + "#" + prompt).hashCode());
        String base = System.getProperty("backend.url", "http://127.0.0.1/");
        JsonObject ad = new JsonObject();
        ad.addProperty("id", id);
        ad.addProperty("title", "More on " + topic);
        ad.addProperty("description", "Guides and tools for \"" + prompt + "\"");
        ad.addProperty("callToAction", "Learn more");
        ad.addProperty("advertiserName", "Stand-in advertiser");
        ad.addProperty("sponsoredLabel", "Sponsored");
        ad.addProperty("badgeLabel", "Ad");
        ad.addProperty("advertiserIconUrl", "");
        ad.addProperty("clickUrl", base + "ads/click/" + id);
        ad.addProperty("impressionUrl", base + "ads/impression/" + id);
        JsonArray clickTracking = new JsonArray();
        clickTracking.add(base + "ads/click-tracking/" + id);
        ad.add("clickTracking", clickTracking);
        JsonObject entry = new JsonObject();
        entry.addProperty("network", "vlcBidder");
        entry.add("config", ad);
        JsonArray waterfall = new JsonArray();
        waterfall.add(entry);
        JsonObject body = new JsonObject();
        body.addProperty("auctionId", "auction-" + id);
        body.addProperty("hasWaterfall", true);
        body.add("waterfall", waterfall);
        return BackendServer.Reply.json(body);
    }
}
