/*
 * Stand-in for the AI backend's image routes (part of the one stand-in server, BackendServer):
 * images/gen draws a picture from the request itself - its aspect ratio gives the size, the
 * prompt and style give the colour - and keeps it in memory; storage/{id} describes a kept
 * picture, storage/files/{name} serves its bytes and storage/upload keeps an uploaded PNG or JPEG;
 * the chat answer describes the kept pictures that a request shows (their sizes).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

public final class ImageRoutes {
    private ImageRoutes() {
    }

    /** Kept pictures by file name ("id.png"), and their sources. */
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    static final Map<String, String> SOURCES = new ConcurrentHashMap<>();

    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("POST images/gen", ImageRoutes::generate);
        routes.put("POST storage/upload", ImageRoutes::upload);
        routes.put("GET storage/files/*", ImageRoutes::file);
        routes.put("GET storage/*", ImageRoutes::describe);
    }

    private static String base() {
        return System.getProperty("backend.url");
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }

    /** The picture's size for an aspect ratio such as "16:9": 32 pixels a unit, 1:1 without one. */
    static int[] size(String aspectRatio) {
        String[] parts = aspectRatio.split(":");
        try {
            return new int[] {Integer.parseInt(parts[0].trim()) * 32, Integer.parseInt(parts[1].trim()) * 32};
        } catch (RuntimeException e) {
            return new int[] {32, 32};
        }
    }

    static byte[] png(int width, int height, int rgb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static JsonObject image(String id) {
        JsonObject image = new JsonObject();
        image.addProperty("getUrl", base() + "storage/files/" + id + ".png");
        image.addProperty("delUrl", base() + "storage/" + id);
        image.addProperty("source", SOURCES.get(id));
        return image;
    }

    private static JsonObject result(String stage, JsonObject image) {
        JsonObject data = new JsonObject();
        data.addProperty("stage", stage);
        if (image != null) data.add("image", image);
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    /** images/gen: a "started" line, then the finished picture, one JSON object a line. */
    static BackendServer.Reply generate(BackendServer.Request request) {
        JsonObject json = request.json();
        String prompt = text(json, "prompt");
        if (prompt.isBlank()) throw new IllegalArgumentException("prompt is required");
        String style = text(json, "image_style");
        int[] size = size(text(json, "image_aspect_ratio"));
        String id = Integer.toHexString((prompt + "|" + style + "|" + size[0] + "x" + size[1]).hashCode());
        FILES.put(id + ".png", png(size[0], size[1], (prompt + style).hashCode() & 0xFFFFFF));
        SOURCES.put(id, prompt);
        return new BackendServer.Reply(200, "application/x-ndjson",
                List.of(result("started", null).toString(), result("finished", image(id)).toString()));
    }

    /** storage/{id}: where a kept picture is; 404 for one that was never made. */
    static BackendServer.Reply describe(BackendServer.Request request) {
        String id = request.path.substring("storage/".length());
        if (!SOURCES.containsKey(id)) return new BackendServer.Reply(404, "application/json", List.of("{\"error\":\"no image " + id + "\"}"));
        return BackendServer.Reply.json(image(id));
    }

    /** storage/files/{name}: the kept picture's bytes. */
    static BackendServer.Reply file(BackendServer.Request request) {
        byte[] bytes = FILES.get(request.path.substring("storage/files/".length()));
        if (bytes == null) return new BackendServer.Reply(404, "application/json", List.of("{\"error\":\"no file\"}"));
        return new BackendServer.Reply(200, "image/png", bytes);
    }

    private static boolean isImage(byte[] file) {
        boolean png = file.length > 4 && file[0] == (byte) 0x89 && file[1] == 'P' && file[2] == 'N' && file[3] == 'G';
        boolean jpeg = file.length > 3 && file[0] == (byte) 0xFF && file[1] == (byte) 0xD8;
        return png || jpeg;
    }

    /** The bytes of a multipart request's (first) file part. */
    static byte[] filePart(BackendServer.Request request) {
        String contentType = request.header("content-type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) throw new IllegalArgumentException("multipart body expected");
        byte[] body = request.bytes;
        String latin = new String(body, StandardCharsets.ISO_8859_1);
        int headerEnd = latin.indexOf("\r\n\r\n");
        int end = latin.indexOf("\r\n--" + contentType.substring(at + "boundary=".length()), headerEnd);
        if (headerEnd < 0 || end < 0) throw new IllegalArgumentException("no file part");
        return java.util.Arrays.copyOfRange(body, headerEnd + 4, end);
    }

    /** storage/upload: keeps the multipart's file part and answers where it can be fetched. */
    static BackendServer.Reply upload(BackendServer.Request request) {
        byte[] file = filePart(request);
        if (!isImage(file)) throw new IllegalArgumentException("the file is no PNG or JPEG image");
        String id = "upload-" + Integer.toHexString(java.util.Arrays.hashCode(file));
        FILES.put(id + ".png", file);
        SOURCES.put(id, "upload");
        JsonObject result = new JsonObject();
        result.addProperty("getUrl", base() + "storage/files/" + id + ".png");
        result.addProperty("expiration", System.currentTimeMillis() / 1000 + 3600);
        return BackendServer.Reply.json(result);
    }

    /** What the stand-in model sees in the last user message's pictures (kept uploads): their sizes. */
    static String pictures(JsonObject json) {
        StringBuilder seen = new StringBuilder();
        JsonObject last = null;
        for (JsonElement message : json.has("messages") ? json.getAsJsonArray("messages") : new JsonArray()) {
            if ("user".equalsIgnoreCase(text(message.getAsJsonObject(), "role"))) last = message.getAsJsonObject();
        }
        if (last == null || !last.has("images") || last.get("images").isJsonNull()) return "";
        for (JsonElement image : last.getAsJsonArray("images")) {
            String url = text(image.getAsJsonObject(), "data");
            byte[] file = FILES.get(url.substring(url.lastIndexOf('/') + 1));
            try {
                BufferedImage picture = file == null ? null : ImageIO.read(new ByteArrayInputStream(file));
                seen.append(picture == null ? "\n\nThe picture " + url + " can't be opened." : "\n\nThe picture is " + picture.getWidth() + "×" + picture.getHeight() + " pixels.");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return seen.toString();
    }
}
