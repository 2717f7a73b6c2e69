package jwt

import android.util.Base64
import org.json.JSONObject

/** Reads the "email" claim of a JWT's payload; null when the token carries none. */
object EmailExtractor {
    fun extract(jwt: String): String? = runCatching {
        payload(jwt).optString("email").takeIf { it.isNotEmpty() }
    }.getOrNull()

    /** The JWT's middle part, decoded; throws for a malformed token. */
    fun payload(jwt: String): JSONObject =
        JSONObject(String(Base64.decode(jwt.split(".")[1], Base64.URL_SAFE or Base64.NO_PADDING)))
}
