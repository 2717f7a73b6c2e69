/*
 * Thin static wrappers around Android's Uri parsing, decoding and encoding, reachable without
 * touching Uri directly.
 */
package unnamed;

import android.net.Uri;

public final class UriUtils {
    public static final UriUtils INSTANCE = new UriUtils();

    private UriUtils() {}

    public static Uri parse(String uriString) {
        return Uri.parse(uriString);
    }

    public static String decode(String uriString) {
        return Uri.decode(uriString);
    }

    public static String encode(UriUtils uriUtils, String value) {
        // With a null allow list, Uri.encode leaves only unreserved characters as they are and
        // percent-encodes everything else.
        return Uri.encode(value, null);
    }
}
