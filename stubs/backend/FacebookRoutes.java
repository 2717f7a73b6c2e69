/*
 * Stand-in for Facebook's conversions intake (api/v1.1/stat/conversion/{app}) on the stand-in
 * server: an event that names itself and carries the three click ids (fbclid, external_id, fbp)
 * and the app data's device details is kept in EVENTS and acknowledged; the others are refused.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class FacebookRoutes {
    private FacebookRoutes() {
    }

    /** Every accepted event, oldest first. */
    public static final List<JsonObject> EVENTS = new ArrayList<>();

    static void register() {
        BackendServer.ROUTES.put("POST api/v1.1/stat/conversion/com.example.chat", FacebookRoutes::conversion);
    }

    private static BackendServer.Reply conversion(BackendServer.Request request) {
        JsonObject event = request.json();
        for (String field : new String[]{"event_name", "fbclid", "external_id", "fbp"}) {
            if (!event.has(field) || event.get(field).getAsString().isEmpty()) {
                return new BackendServer.Reply(400, "application/json", List.of("{\"error\":\"missing " + field + "\"}"));
            }
        }
        if (!event.has("app_data") || !event.getAsJsonObject("app_data").has("extinfo")) {
            return new BackendServer.Reply(400, "application/json", List.of("{\"error\":\"missing app_data.extinfo\"}"));
        }
        synchronized (EVENTS) {
            EVENTS.add(event);
        }
        JsonObject body = new JsonObject();
        body.addProperty("events_received", 1);
        body.addProperty("event_name", event.get("event_name").getAsString());
        return BackendServer.Reply.json(body);
    }
}
