package unnamed;

import android.net.Uri;

public final class UriUtils {
    public static final UriUtils INSTANCE = new UriUtils();

    private UriUtils() {}

    public static Uri parse(String uriString) {
        Uri parse = Uri.parse(uriString);
        return parse;
    }

    public static String decode(String uriString) {
        String decodedStr = Uri.decode(uriString);
        return decodedStr;
    }

    public static String encode(UriUtils uriUtils, String str) {
        String encodedstr = Uri.encode(str, null);
        return encodedstr;
    }
}
