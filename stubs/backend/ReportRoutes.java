/*
 * Stand-in for the web API's report intake (v1/reports) on the stand-in server: a report from a
 * signed-in user (an access token in its Authorization header) that names its item and reason
 * gets a ticket id and its reason back as the report type's value; the others are refused.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportRoutes {
    private ReportRoutes() {
    }

    static void register() {
        BackendServer.ROUTES.put("POST v1/reports", ReportRoutes::report);
    }

    /** The text parts of a multipart form, by name. */
    public static Map<String, String> parts(BackendServer.Request request) {
        Map<String, String> parts = new LinkedHashMap<>();
        String contentType = request.header("content-type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) return parts;
        for (String part : request.body.split("--" + contentType.substring(at + "boundary=".length()))) {
            int name = part.indexOf("name=\"");
            int text = part.indexOf("\r\n\r\n");
            if (name < 0 || text < 0) continue;
            parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), part.substring(text + 4).replaceFirst("\r\n$", ""));
        }
        return parts;
    }

    private static BackendServer.Reply report(BackendServer.Request request) {
        String authorization = request.header("authorization");
        if (authorization == null || !authorization.startsWith("Bearer ") || authorization.length() == 7) {
            return new BackendServer.Reply(401, "application/json", List.of("{\"code\":\"auth_invalid_token\"}"));
        }
        Map<String, String> parts = parts(request);
        String itemId = parts.getOrDefault("item_id", "");
        String reason = parts.getOrDefault("reason", "");
        if (itemId.isEmpty() || reason.isEmpty()) {
            return new BackendServer.Reply(422, "application/json", List.of("{\"code\":\"validation_error\"}"));
        }
        JsonObject body = new JsonObject();
        body.addProperty("id", "report-" + Integer.toHexString((itemId + "#" + reason).hashCode()));
        body.addProperty("report_type_value", reason);
        return BackendServer.Reply.json(body);
    }
}
