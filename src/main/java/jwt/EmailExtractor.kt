package jwt

import android.util.Base64
import org.json.JSONObject

/** Reads the "email" claim of a JWT's payload; null when the token carries none. */
object EmailExtractor {
    fun extract(jwt: String): String? = runCatching {
        val payload = JSONObject(String(Base64.decode(jwt.split(".")[1], Base64.URL_SAFE or Base64.NO_PADDING)))
        payload.optString("email").takeIf { it.isNotEmpty() }
    }.getOrNull()
}
