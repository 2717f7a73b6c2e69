/*
 * Checks whether a text, once trimmed and lowercased, has a SHA-256 digest found in a fixed set.
 * isBlockedText hashes the UTF-8 bytes of the normalized text, formats the digest as hex and looks
 * it up in blockedHashes.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class HashBlocklist {
    public static final HashBlocklist INSTANCE = new HashBlocklist();
    // SHA-256 hex digests of the normalized texts that are blocked
    public static final Set blockedHashes = SetsKt.setOf(new String[]{"2d30ca93a568ed2588c92adfc71eaaad5827b0991e59bd7985197a1bb0dc2443", "30ec238f8aacac05eae7ca82f580aedb5c2efce704e9c77fae1983ede30e784e"});

    private HashBlocklist() {
    }

    public static boolean isBlockedText(String text) {
        try {
            text.getClass();
            String normalized = StringsKt.trim((CharSequence) text).toString().toLowerCase(Locale.ROOT);
            normalized.getClass();
            // Empty or whitespace-only text returns false before any hashing.
            if (normalized.length() == 0) {
                return false;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = normalized.getBytes(Charsets.UTF_8);
            bytes.getClass();
            byte[] digest = messageDigest.digest(bytes);
            digest.getClass();
            // HexFormat.of() writes lowercase digits, the same form as the stored digests, so the
            // set lookup compares like with like.
            String hex = HexFormat.of().formatHex(digest);
            return blockedHashes.contains(hex);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
