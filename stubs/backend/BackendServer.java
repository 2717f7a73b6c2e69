/*
 * Stand-in for the app's servers (the AI backend first; other parts add their routes to ROUTES).
 * A small HTTP server on localhost that computes every answer from the request it gets: no model
 * runs here, the "answer" is built from the request's own text. Tests (and the start command)
 * call start(); it sets the system property backend.url, which BackendUrl reads so that the
 * app's base URLs point here. The code's own hosts stay the defaults when it is not set.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {

    /** The request as a route sees it: method, path (no leading slash), headers, body text and bytes. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> headers;
        public final String body;
        public final byte[] bytes;
        /** The raw query string, empty when the URL has none. */
        public String query = "";

        Request(String method, String path, Map<String, String> headers, byte[] bytes) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.bytes = bytes;
            this.body = new String(bytes, StandardCharsets.UTF_8);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** A query parameter, URL-decoded; null when absent. */
        public String param(String name) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals(name)) return java.net.URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8);
            }
            return null;
        }

        public JsonObject json() {
            return JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject();
        }
    }

    /** A reply: status, content type and body; a streamed body is written line by line, a file as bytes. */
    public static final class Reply {
        public final int code;
        public final String contentType;
        public final List<String> lines;
        public final byte[] bytes;
        /** Further response headers (a route's Set-Cookie, for one). */
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int code, String contentType, List<String> lines) {
            this.code = code;
            this.contentType = contentType;
            this.lines = lines;
            this.bytes = null;
        }

        public Reply(int code, String contentType, byte[] bytes) {
            this.code = code;
            this.contentType = contentType;
            this.lines = List.of();
            this.bytes = bytes;
        }

        public static Reply json(JsonElement json) {
            return new Reply(200, "application/json", List.of(json.toString()));
        }
    }

    public interface Route {
        Reply answer(Request request);
    }

    /**
     * The one route table: "METHOD path" (path as the app's API interfaces write it); a key ending
     * in "/*" answers every path below it.
     */
    public static final Map<String, Route> ROUTES = new LinkedHashMap<>();

    static {
        ROUTES.put("POST chats/stream", BackendServer::chatStream);
        ROUTES.put("POST chats/text", BackendServer::chatText);
        ROUTES.put("POST follow_ups/gen", BackendServer::followUps);
        ImageRoutes.register(ROUTES);
        YoutubePages.addRoutes(ROUTES);
        UrlPages.register(ROUTES);
        BillingRoutes.register();
        WebApiRoutes.register();
        AuthRoutes.register();
        SpeechRoutes.register(ROUTES);
        CreativeLabRoutes.register(ROUTES);
        ReportRoutes.register();
        BannerRoutes.register(ROUTES);
        FacebookRoutes.register();
        AdGatewayRoutes.register();
    }

    /** Every request that reached the server, oldest first (tests read what the app sent). */
    public static final List<Request> RECEIVED = new ArrayList<>();

    private static HttpServer server;

    /** Starts the server once on a free port of 127.0.0.1 and points backend.url at it. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", BackendServer::handle);
            server.start();
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("backend.url", url);
        return url;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
        byte[] body = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Request request = new Request(exchange.getRequestMethod(), path, headers, body);
        if (exchange.getRequestURI().getRawQuery() != null) request.query = exchange.getRequestURI().getRawQuery();
        synchronized (RECEIVED) {
            RECEIVED.add(request);
        }
        Route route = ROUTES.get(request.method + " " + path);
        for (int slash = path.lastIndexOf('/'); route == null && slash > 0; slash = path.lastIndexOf('/', slash - 1)) {
            route = ROUTES.get(request.method + " " + path.substring(0, slash) + "/*");
        }
        Reply reply;
        try {
            reply = route != null ? route.answer(request)
                    : new Reply(404, "application/json", List.of("{\"error\":\"no route " + path + "\"}"));
        } catch (RuntimeException e) {
            reply = new Reply(400, "application/json", List.of("{\"error\":\"" + e.getMessage() + "\"}"));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        exchange.sendResponseHeaders(reply.code, reply.code == 204 ? -1 : 0);
        try (OutputStream out = exchange.getResponseBody()) {
            if (reply.bytes != null) out.write(reply.bytes);
            for (String line : reply.lines) {
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                // A streamed answer comes chunk by chunk, as a model writes it, so it can be stopped midway.
                // A web search takes its time before the answer begins.
                if (reply.contentType.equals("application/x-ndjson")) pause(line.contains("\"operation\":\"search\"") ? SEARCH_PAUSE_MS : STREAM_PAUSE_MS);
            }
        }
    }

    /** The pause between two streamed chunks. */
    static final long STREAM_PAUSE_MS = 20;

    /** How long a web search takes. */
    static final long SEARCH_PAUSE_MS = 1500;

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The text of the last user message in an OpenAI-style "messages" array. */
    static String lastUserText(JsonObject json) {
        String text = "";
        JsonArray messages = json.has("messages") ? json.getAsJsonArray("messages") : new JsonArray();
        for (JsonElement element : messages) {
            JsonObject message = element.getAsJsonObject();
            if ("user".equalsIgnoreCase(message.get("role").getAsString())) {
                text = message.get("content").getAsString();
            }
        }
        return text;
    }

    /** The stand-in answer: it restates the question and counts its words, in markdown. */
    static String answerFor(String question, int maxTokens) {
        String[] words = question.trim().isEmpty() ? new String[0] : question.trim().split("\\s+");
        String answer = "**Answer:** " + question.trim() + "\n\nYour message has " + words.length + " words.";
        String[] tokens = answer.split(" ");
        if (maxTokens > 0 && tokens.length > maxTokens) {
            answer = String.join(" ", java.util.Arrays.copyOf(tokens, maxTokens));
        }
        return answer;
    }

    private static JsonObject chunk(String id, String model, String content, String finishReason) {
        JsonObject delta = new JsonObject();
        delta.addProperty("content", content);
        JsonObject choice = new JsonObject();
        choice.add("delta", delta);
        choice.addProperty("index", 0);
        if (finishReason != null) choice.addProperty("finish_reason", finishReason);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        result.addProperty("created", System.currentTimeMillis() / 1000);
        result.addProperty("model", model);
        result.add("choices", choices);
        return result;
    }

    private static boolean flag(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() && json.get(name).getAsBoolean();
    }

    /** A chunk that reports an operation that the backend runs for the answer. */
    private static JsonObject operation(String id, String operation, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("operation", operation);
        data.addProperty("message", message);
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        result.add("data", data);
        return result;
    }

    private static String model(JsonObject json) {
        return json.has("model") ? json.get("model").getAsString() : "";
    }

    private static int maxTokens(JsonObject json) {
        return json.has("max_tokens") ? json.get("max_tokens").getAsInt() : 0;
    }

    /**
     * chats/stream: one JSON object a line, one word a chunk, the last one with finish_reason; the
     * answer is named by the request's operation id, or by a new one. A request that asks to draw
     * (where image making is on) is handed to image generation, its operation alone; a web search
     * first reports its operation, then the page it found.
     */
    static Reply chatStream(Request request) {
        JsonObject json = request.json();
        String id = request.header("x-operation-id") != null ? request.header("x-operation-id") : "op-" + java.util.UUID.randomUUID();
        String question = lastUserText(json);
        List<String> lines = new ArrayList<>();
        if (flag(json, "function_image_gen") && question.trim().toLowerCase().startsWith("draw ")) {
            lines.add(operation(id, "image_generation", question.trim()).toString());
            return new Reply(200, "application/x-ndjson", lines);
        }
        if (flag(json, "function_web_search")) {
            lines.add(operation(id, "search", question.trim()).toString());
            JsonObject source = new JsonObject();
            source.addProperty("title", "Search: " + question.trim());
            source.addProperty("url", "https://example.com/search?q=" + java.net.URLEncoder.encode(question.trim(), StandardCharsets.UTF_8));
            source.addProperty("display_link", "example.com");
            source.addProperty("icon_url", "");
            JsonArray sources = new JsonArray();
            sources.add(source);
            JsonObject web = new JsonObject();
            web.add("sources", sources);
            JsonObject data = new JsonObject();
            data.add("web", web);
            JsonObject found = new JsonObject();
            found.addProperty("id", id);
            found.add("data", data);
            lines.add(found.toString());
        }
        String[] words = (answerFor(question, maxTokens(json)) + ImageRoutes.pictures(json)).split("(?<= )");
        for (String word : words) lines.add(chunk(id, model(json), word, null).toString());
        lines.add(chunk(id, model(json), "", "stop").toString());
        return new Reply(200, "application/x-ndjson", lines);
    }

    /** chats/text: the whole answer at once. */
    static Reply chatText(Request request) {
        JsonObject json = request.json();
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", answerFor(lastUserText(json), maxTokens(json)));
        JsonObject choice = new JsonObject();
        choice.add("message", message);
        choice.addProperty("index", 0);
        choice.addProperty("finish_reason", "stop");
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject result = new JsonObject();
        result.addProperty("id", "text");
        result.addProperty("created", System.currentTimeMillis() / 1000);
        result.addProperty("model", model(json));
        result.add("choices", choices);
        return Reply.json(result);
    }

    /** follow_ups/gen: three questions on the answer's first words, streamed one a line. */
    static Reply followUps(Request request) {
        JsonObject json = request.json();
        String text = json.has("text") ? json.get("text").getAsString().trim() : "";
        String topic = text.split("\\s+").length > 3 ? String.join(" ", java.util.Arrays.copyOf(text.split("\\s+"), 3)) : text;
        String questions = "What else about " + topic + "?\nWhy " + topic + "?\nHow does " + topic + " work?";
        List<String> lines = new ArrayList<>();
        lines.add(chunk("follow", model(json), questions, null).toString());
        lines.add(chunk("follow", model(json), "", "stop").toString());
        return new Reply(200, "application/x-ndjson", lines);
    }
}
