/*
 * Stand-in for the web API's routes that the start calls (v1/configurations/models,
 * v1/users/settings) on the stand-in server; each answer is computed from the request.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

final class WebApiRoutes {
    private WebApiRoutes() {
    }

    static void register() {
        BackendServer.ROUTES.put("GET v1/configurations/models", WebApiRoutes::modelsConfiguration);
        BackendServer.ROUTES.put("PUT v1/users/settings", WebApiRoutes::userSettings);
    }

    /** One default chat model whose label names the requested language. */
    private static BackendServer.Reply modelsConfiguration(BackendServer.Request request) {
        String language = request.param("language");
        if (language == null || language.isEmpty()) {
            return new BackendServer.Reply(400, "application/json", List.of("{\"error\":\"language missing\"}"));
        }
        JsonObject model = new JsonObject();
        model.addProperty("name", "chat-" + language);
        model.addProperty("label", "Chat (" + language + ")");
        model.addProperty("is_default", true);
        model.addProperty("enabled", true);
        JsonArray models = new JsonArray();
        models.add(model);
        JsonObject chat = new JsonObject();
        chat.add("models", models);
        JsonObject reply = new JsonObject();
        reply.add("chat", chat);
        return BackendServer.Reply.json(reply);
    }

    /** Accepts settings that name a language; refuses the rest. */
    private static BackendServer.Reply userSettings(BackendServer.Request request) {
        JsonObject settings = request.json();
        boolean valid = settings.has("lang") && !settings.get("lang").getAsString().isEmpty();
        return new BackendServer.Reply(valid ? 204 : 400, "application/json", List.of());
    }
}
