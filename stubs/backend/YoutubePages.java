/*
 * Part of the stand-in server (see BackendServer): the YouTube pages that the app reads for a
 * video summary. The test or run puts each video in VIDEOS (id -> title and caption lines); the
 * watch page, oEmbed and caption track are built from that entry, and an unknown id gets a page
 * whose player response is not playable.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class YoutubePages {
    private YoutubePages() {
    }

    /** A video as the stand-in serves it. */
    public static final class Video {
        public final String title;
        public final List<String> captions;

        public Video(String title, List<String> captions) {
            this.title = title;
            this.captions = captions;
        }
    }

    public static final Map<String, Video> VIDEOS = new LinkedHashMap<>();

    static void addRoutes(Map<String, BackendServer.Route> routes) {
        routes.put("GET watch", YoutubePages::watch);
        routes.put("GET oembed", YoutubePages::oembed);
        routes.put("GET api/timedtext", YoutubePages::captions);
    }

    private static String idOf(BackendServer.Request request) {
        String v = request.param("v");
        if (v != null) return v;
        String url = request.param("url");
        return url == null ? "" : url.substring(url.indexOf("v=") + 2);
    }

    /** The watch page: the player response assigned in a script, as the page carries it. */
    static BackendServer.Reply watch(BackendServer.Request request) {
        String id = idOf(request);
        Video video = VIDEOS.get(id);
        JsonObject status = new JsonObject();
        status.addProperty("status", video == null ? "ERROR" : "OK");
        JsonObject player = new JsonObject();
        player.add("playabilityStatus", status);
        if (video != null) {
            JsonObject details = new JsonObject();
            details.addProperty("title", video.title);
            player.add("videoDetails", details);
            JsonObject track = new JsonObject();
            track.addProperty("baseUrl", System.getProperty("backend.url") + "api/timedtext?v=" + id + "&lang=en");
            JsonArray tracks = new JsonArray();
            if (!video.captions.isEmpty()) tracks.add(track);
            JsonObject renderer = new JsonObject();
            renderer.add("captionTracks", tracks);
            JsonObject captions = new JsonObject();
            captions.add("playerCaptionsTracklistRenderer", renderer);
            player.add("captions", captions);
        }
        String html = "<html><head><title>" + (video == null ? "YouTube" : video.title) + "</title></head><body><script>"
                + "var ytInitialPlayerResponse = " + player + ";var meta = {\"id\":\"" + id + "\"};</script></body></html>";
        return new BackendServer.Reply(200, "text/html", List.of(html));
    }

    static BackendServer.Reply oembed(BackendServer.Request request) {
        Video video = VIDEOS.get(idOf(request));
        if (video == null) return new BackendServer.Reply(404, "text/plain", List.of("Not Found"));
        JsonObject json = new JsonObject();
        json.addProperty("title", video.title);
        json.addProperty("type", "video");
        return BackendServer.Reply.json(json);
    }

    /** The caption track: one <text> element a caption line. */
    static BackendServer.Reply captions(BackendServer.Request request) {
        Video video = VIDEOS.get(idOf(request));
        List<String> lines = new ArrayList<>();
        lines.add("<?xml version=\"1.0\" encoding=\"utf-8\" ?><transcript>");
        if (video != null) {
            for (int i = 0; i < video.captions.size(); i++) {
                lines.add("<text start=\"" + i * 2 + "\" dur=\"2\">" + video.captions.get(i).replace("&", "&amp;").replace("<", "&lt;") + "</text>");
            }
        }
        lines.add("</transcript>");
        return new BackendServer.Reply(200, "text/xml", lines);
    }
}
