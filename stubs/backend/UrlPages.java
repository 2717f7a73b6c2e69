/*
 * Part of the stand-in server (see BackendServer): the AI backend's urls/{encoded} route, which
 * fetches a web page and hands back its text. The test or run puts each page in PAGES (address ->
 * HTML); the route decodes the Base64 address from the path, reads that page's title and text and
 * streams them, one JSON object a line: the page's details first, then its text in pieces. An
 * address that PAGES does not hold answers with an error line, as a page that cannot be fetched.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UrlPages {
    private UrlPages() {
    }

    public static final Map<String, String> PAGES = new ConcurrentHashMap<>();

    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("GET urls/*", UrlPages::content);
    }

    private static String line(String name, String value) {
        JsonObject data = new JsonObject();
        data.addProperty(name, value);
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result.toString();
    }

    /** The page's visible text: scripts, styles and the head dropped, tags removed, spaces joined. */
    static String text(String html) {
        String body = html.replaceAll("(?is)<(script|style|head)[^>]*>.*?</\\1>", " ");
        return body.replaceAll("(?s)<[^>]*>", " ").replace("&amp;", "&").replaceAll("\\s+", " ").trim();
    }

    static BackendServer.Reply content(BackendServer.Request request) {
        String url = new String(Base64.getDecoder().decode(request.path.substring("urls/".length())), StandardCharsets.UTF_8);
        String html = PAGES.get(url);
        if (html == null) {
            return new BackendServer.Reply(200, "application/x-ndjson", List.of(line("error", "Could not fetch " + url)));
        }
        Matcher title = TITLE.matcher(html);
        JsonObject details = new JsonObject();
        details.addProperty("title", title.find() ? title.group(1).trim() : url);
        details.addProperty("display_url", url.replaceFirst("^https?://", "").replaceFirst("/.*$", ""));
        details.addProperty("icon_url", url.replaceFirst("^(https?://[^/]+).*$", "$1") + "/favicon.ico");
        JsonObject first = new JsonObject();
        first.add("data", details);
        List<String> lines = new ArrayList<>();
        lines.add(first.toString());
        // The text comes in pieces of one sentence each, as a stream would deliver it.
        for (String piece : text(html).split("(?<=[.!?] )")) {
            if (!piece.isEmpty()) lines.add(line("content_delta", piece));
        }
        return new BackendServer.Reply(200, "application/x-ndjson", lines);
    }
}
