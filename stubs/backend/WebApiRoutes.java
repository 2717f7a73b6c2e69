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

    /**
     * The chat models' catalogue for the requested language, in the web API's snake_case fields:
     * the default model, one more free model, a pro one, a web-search and a deep-research one, each
     * with the icon, analytics name and base prompt that the app's check asks for; the base prompt
     * asks for answers in the requested language.
     */
    private static BackendServer.Reply modelsConfiguration(BackendServer.Request request) {
        String language = request.param("language");
        if (language == null || language.isEmpty()) {
            return new BackendServer.Reply(400, "application/json", List.of("{\"error\":\"language missing\"}"));
        }
        JsonArray models = new JsonArray();
        models.add(model(language, "gpt-4o-mini", "Auto", "GPT_4o_mini", "is_default"));
        models.add(model(language, "gpt-5-mini", "Fast", "GPT_5_mini", null));
        JsonObject pro = model(language, "claude-4-5-sonnet", "Sonnet", "Claude_4_5_Sonnet", "is_pro");
        pro.addProperty("pro_daily_messages", 50);
        models.add(pro);
        JsonObject web = model(language, "web-search", "Web", "Web_Search", "is_web_search");
        web.getAsJsonObject("system_prompt").addProperty("websearch", "Search the web for what the user asks and name the pages that you found.");
        models.add(web);
        models.add(model(language, "deep-research", "Deep", "Deep_Research", "is_deep_research"));
        JsonObject chat = new JsonObject();
        chat.add("models", models);
        JsonObject reply = new JsonObject();
        reply.add("chat", chat);
        return BackendServer.Reply.json(reply);
    }

    /** One enabled model named [name], with [flag] (is_default, is_pro, ...) set where given. */
    private static JsonObject model(String language, String name, String label, String analyticsName, String flag) {
        JsonObject model = new JsonObject();
        model.addProperty("name", name);
        model.addProperty("label", label);
        model.addProperty("icon", System.getProperty("backend.url") + "storage/files/" + name + ".svg");
        model.addProperty("analytics_name", analyticsName);
        model.addProperty("enabled", true);
        if (flag != null) model.addProperty(flag, true);
        JsonObject capabilities = new JsonObject();
        for (String capability : new String[] {"attachments", "vision", "image_gen"}) capabilities.addProperty(capability, "all");
        for (String capability : new String[] {"web_search", "image_transform"}) capabilities.addProperty(capability, "pro");
        model.add("capabilities", capabilities);
        model.addProperty("answer_max_tokens", 4096);
        model.addProperty("conversation_max_tokens", 8192);
        model.addProperty("history_limit", 15);
        JsonObject prompt = new JsonObject();
        prompt.addProperty("base", "You are " + label + ", a helpful assistant. Answer in the language tagged " + language + " unless the user writes in another.");
        model.add("system_prompt", prompt);
        return model;
    }

    /** Accepts settings that name a language; refuses the rest. */
    private static BackendServer.Reply userSettings(BackendServer.Request request) {
        JsonObject settings = request.json();
        boolean valid = settings.has("lang") && !settings.get("lang").getAsString().isEmpty();
        return new BackendServer.Reply(valid ? 204 : 400, "application/json", List.of());
    }
}
