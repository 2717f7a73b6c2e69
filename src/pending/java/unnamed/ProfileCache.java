/*
 * Parses profiles from content strings and caches them in a process-wide concurrent map. A lookup
 * uses the content string, but the parsed profile is stored under its own key, so a later hit
 * happens only when that key equals the content. Two threads that miss at the same time both
 * parse, and the later put wins.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.util.concurrent.ConcurrentHashMap;

public final class ProfileCache {
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap<>();

    private ProfileCache() {
    }

    public static ParsedProfile loadProfile(String content) {
        try {
            ParsedProfile profile = (ParsedProfile) CACHE.get(content);
            if (profile != null) {
                return profile;
            }
            ProfileParser parser = new ProfileParser();
            BufferedInputStream stream = null;
            try {
                stream = parser.openStream(content);
                // Non-strict mode is set after opening and before parsing.
                parser.strictMode = false;
                profile = parser.parse(stream);
            } catch (Throwable th) {
                // On failure the stream is closed if it was opened, and the original throwable is
                // rethrown.
                if (stream != null) {
                    stream.close();
                }
                throw th;
            }
            // The stream is closed only after a successful parse; the profile is cached after
            // that.
            stream.close();
            CACHE.put(profile.key, profile);
            return profile;
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves this method unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
