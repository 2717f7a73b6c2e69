/*
 * Stand-in for the web API's creative lab routes (part of the one stand-in server, BackendServer):
 * v1/images/generations draws the picture from the request itself - its aspect ratio gives the
 * size, its prompt the colour - and streams the generation's events, one JSON object a line (start
 * with the generation's id, the file, the status; an animation's preset gives the colour);
 * v1/images/generations/{id}, its delete and the list answer the access token's user's own kept
 * generations, .../limits the free ones left, .../{id}/report keeps the report's ticket with the
 * user's generation; v1/files keeps an uploaded file and answers its own
 * name and type; every field is named as the app's converter reads it (snake_case). A blank
 * create prompt is refused, and
 * a user without an active subscription (the access token's "sub") has three free generations, then
 * 429 generation_limit_reached; a user that a test's call blocks gets 403 user_blocked with the
 * block's title and text.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CreativeLabRoutes {
    private CreativeLabRoutes() {
    }

    static final int FREE_GENERATIONS = 3;

    /** The generations made by each user without a subscription. */
    static final Map<String, Integer> FREE_USED = new ConcurrentHashMap<>();

    /** The blocked users, with the title and text that the web API tells them. */
    static final Map<String, String[]> BLOCKED = new ConcurrentHashMap<>();

    /** Blocks [user]: its generations are refused with [title] and [text]. */
    public static void block(String user, String title, String text) {
        BLOCKED.put(user, new String[] {title, text});
    }

    /** The user that the request's access token names ("sub" of its JWT); "anonymous" without one. */
    static String user(BackendServer.Request request) {
        String authorization = request.header("authorization");
        if (authorization == null || authorization.split("\\.").length < 2) return "anonymous";
        String payload = new String(java.util.Base64.getUrlDecoder().decode(authorization.split("\\.")[1]), java.nio.charset.StandardCharsets.UTF_8);
        return text(com.google.gson.JsonParser.parseString(payload).getAsJsonObject(), "sub");
    }

    /** The generations made, by id, as the web API answers them. */
    static final Map<String, JsonObject> GENERATIONS = new ConcurrentHashMap<>();

    /** The user that made each generation, by id. */
    static final Map<String, String> OWNERS = new ConcurrentHashMap<>();

    /** The generations made so far: each gets its own id. */
    static final java.util.concurrent.atomic.AtomicInteger MADE = new java.util.concurrent.atomic.AtomicInteger();

    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("POST v1/images/generations", CreativeLabRoutes::generate);
        routes.put("GET v1/images/generations", CreativeLabRoutes::list);
        routes.put("GET v1/images/generations/*", CreativeLabRoutes::get);
        routes.put("GET v1/images/generations/limits", CreativeLabRoutes::limits);
        routes.put("DELETE v1/images/generations/*", CreativeLabRoutes::delete);
        routes.put("POST v1/files", CreativeLabRoutes::upload);
        routes.put("POST v1/images/generations/*", CreativeLabRoutes::report);
    }

    private static String text(JsonObject json, String name) {
        return json != null && json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }

    private static String event(String type, String from, String data, String ctx) {
        JsonObject event = new JsonObject();
        event.addProperty("type", type);
        event.addProperty("id", type + "-" + ctx);
        event.addProperty("from", from);
        event.addProperty("data", data);
        event.addProperty("ctx", ctx);
        event.addProperty("created_at", System.currentTimeMillis() / 1000);
        return event.toString();
    }

    /** v1/images/generations: the picture made from the request, streamed as start, file and status events. */
    static BackendServer.Reply generate(BackendServer.Request request) {
        JsonObject json = request.json();
        String type = text(json, "type");
        JsonObject params = json.has("params") ? json.getAsJsonObject("params") : new JsonObject();
        String prompt = text(params, "prompt");
        if (type.equals("image/create") && prompt.isBlank()) throw new IllegalArgumentException("prompt is required");
        String user = user(request);
        String[] block = BLOCKED.get(user);
        if (block != null) {
            JsonObject message = new JsonObject();
            message.addProperty("title", block[0]);
            message.addProperty("text", block[1]);
            JsonObject data = new JsonObject();
            data.addProperty("status", "banned");
            data.add("message", message);
            JsonObject body = new JsonObject();
            body.addProperty("error", "user_blocked");
            body.add("data", data);
            return new BackendServer.Reply(403, "application/json", List.of(body.toString()));
        }
        if (!BillingRoutes.active(user) && FREE_USED.merge(user, 1, Integer::sum) > FREE_GENERATIONS) {
            return new BackendServer.Reply(429, "application/json", List.of("{\"error\":\"generation_limit_reached\"}"));
        }
        int[] size = ImageRoutes.size(text(params, "aspect_ratio"));
        String id = "gen-" + Integer.toHexString((type + "|" + prompt + "|" + MADE.incrementAndGet()).hashCode());
        // An animation (image/animate) has no prompt: its preset (the video style) gives the colour.
        String seed = prompt.isBlank() ? text(params, "preset") : prompt;
        ImageRoutes.FILES.put(id + ".png", ImageRoutes.png(size[0], size[1], seed.hashCode() & 0xFFFFFF));
        String url = System.getProperty("backend.url") + "storage/files/" + id + ".png";

        JsonObject output = new JsonObject();
        output.addProperty("id", id + "-out");
        output.addProperty("url", url);
        output.addProperty("mimetype", "image/png");
        JsonArray outputs = new JsonArray();
        outputs.add(output);
        JsonObject generation = new JsonObject();
        generation.addProperty("id", id);
        generation.addProperty("type", type);
        generation.addProperty("status", "success");
        generation.add("params", params);
        generation.add("outputs", outputs);
        if (json.has("inputs")) generation.add("inputs", json.get("inputs"));
        if (json.has("origin")) generation.add("origin", json.get("origin"));
        generation.addProperty("created_at", System.currentTimeMillis() / 1000);
        generation.addProperty("updated_at", System.currentTimeMillis() / 1000);
        GENERATIONS.put(id, generation);
        OWNERS.put(id, user);

        JsonObject file = new JsonObject();
        file.addProperty("url", url);
        file.addProperty("mimetype", "image/png");
        List<String> lines = List.of(
            event("generation/start", "system", null, id),
            event("generation/file", "bot", file.toString(), id),
            event("generation/status", "system", "success", id));
        return new BackendServer.Reply(200, "application/x-ndjson", lines);
    }

    /** v1/images/generations/limits: the free generations the user has left (a subscriber: 100 a period). */
    static BackendServer.Reply limits(BackendServer.Request request) {
        String user = user(request);
        boolean subscribed = BillingRoutes.active(user);
        int limit = subscribed ? 100 : FREE_GENERATIONS;
        int used = subscribed ? 0 : FREE_USED.getOrDefault(user, 0);
        JsonObject limits = new JsonObject();
        limits.addProperty("type", "images");
        limits.addProperty("used", used);
        limits.addProperty("limit", limit);
        limits.addProperty("available", Math.max(0, limit - used));
        limits.addProperty("resets_at", 0);
        return BackendServer.Reply.json(limits);
    }

    private static BackendServer.Reply notFound() {
        return new BackendServer.Reply(404, "application/json", List.of("{\"error\":\"generation_not_found\"}"));
    }

    /** The kept generation [id], when the request's user made it; else null. */
    private static JsonObject own(BackendServer.Request request, String id) {
        return user(request).equals(OWNERS.get(id)) ? GENERATIONS.get(id) : null;
    }

    /** The generation id that the request's path names (v1/images/generations/{id}). */
    private static String id(BackendServer.Request request) {
        return request.path.substring("v1/images/generations/".length());
    }

    /** v1/images/generations/{id}: the user's kept generation. */
    static BackendServer.Reply get(BackendServer.Request request) {
        JsonObject generation = own(request, id(request));
        return generation == null ? notFound() : BackendServer.Reply.json(generation);
    }

    /** v1/images/generations/{id} (DELETE): forgets the user's generation. */
    static BackendServer.Reply delete(BackendServer.Request request) {
        return own(request, id(request)) == null || GENERATIONS.remove(id(request)) == null
            ? notFound() : new BackendServer.Reply(204, "application/json", List.of());
    }

    /** v1/images/generations: a page of the user's kept generations, newest first. */
    static BackendServer.Reply list(BackendServer.Request request) {
        String user = user(request);
        List<JsonObject> all = new ArrayList<>();
        GENERATIONS.forEach((id, generation) -> {
            if (user.equals(OWNERS.get(id))) all.add(generation);
        });
        all.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        int offset = request.param("offset") == null ? 0 : Integer.parseInt(request.param("offset"));
        int limit = request.param("limit") == null ? 50 : Integer.parseInt(request.param("limit"));
        JsonArray results = new JsonArray();
        all.stream().skip(offset).limit(limit).forEach(results::add);
        JsonObject page = new JsonObject();
        page.add("results", results);
        page.addProperty("limit", limit);
        page.addProperty("offset", offset);
        page.addProperty("total", all.size());
        return BackendServer.Reply.json(page);
    }

    /** v1/files: keeps the multipart's file part (under its own extension) and answers where it can be fetched, its name and type. */
    static BackendServer.Reply upload(BackendServer.Request request) {
        byte[] file = ImageRoutes.filePart(request);
        // The part's headers: its file name and content type.
        String head = new String(request.bytes, java.nio.charset.StandardCharsets.ISO_8859_1).split("\r\n\r\n", 2)[0];
        java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
        java.util.regex.Matcher type = java.util.regex.Pattern.compile("(?i)content-type: *([^\r\n]+)").matcher(head);
        String fileName = name.find() ? name.group(1) : "";
        String id = "file-" + Integer.toHexString(Arrays.hashCode(file));
        String stored = id + (fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
        ImageRoutes.FILES.put(stored, file);
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        result.addProperty("url", System.getProperty("backend.url") + "storage/files/" + stored);
        result.addProperty("name", fileName);
        result.addProperty("mimetype", type.find() ? type.group(1).trim() : "application/octet-stream");
        result.addProperty("size", file.length);
        return BackendServer.Reply.json(result);
    }

    /**
     * v1/images/generations/{id}/report (the one POST below a generation that is served): keeps the
     * request's reason (the report sheet's ticket) as the generation's report_id; a generation that
     * is not the user's or that is gone answers 404.
     */
    static BackendServer.Reply report(BackendServer.Request request) {
        String[] path = request.path.split("/");
        if (path.length != 5 || !path[4].equals("report")) {
            return new BackendServer.Reply(404, "application/json", List.of("{\"error\":\"no route " + request.path + "\"}"));
        }
        JsonObject generation = own(request, path[3]);
        if (generation == null) return notFound();
        generation.addProperty("report_id", text(request.json(), "reason"));
        return new BackendServer.Reply(204, "application/json", List.of());
    }
}
