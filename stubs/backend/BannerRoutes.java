/*
 * Part of the stand-in server (see BackendServer): the CMS that serves the paywalls' banner zips
 * (remote config names each placement's zip address). GET banners/{name}.zip answers a zip whose
 * index.html is a page made from the name: its title and a close link in the form that the
 * paywall's page callbacks take. An address that is no zip is not found.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BannerRoutes {
    private BannerRoutes() {
    }

    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("GET banners/*", BannerRoutes::zip);
    }

    static BackendServer.Reply zip(BackendServer.Request request) {
        String file = request.path.substring("banners/".length());
        if (!file.endsWith(".zip") || file.contains("/")) {
            return new BackendServer.Reply(404, "text/plain", List.of("no banner " + file));
        }
        String name = file.substring(0, file.length() - ".zip".length());
        String page = "<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1>"
                + "<a href=\"app://statistic?amplitude_event_name=banner_close&banner_id=" + name + "\">Close</a>"
                + "</body></html>";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write(page.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new BackendServer.Reply(200, "application/zip", bytes.toByteArray());
    }
}
