package unnamed

import android.util.Base64
import org.json.JSONObject

/**
 * The user id of a web API token: the "sub" claim of the JWT's middle part. Null for an empty or
 * malformed token.
 */
fun userIdFromToken(token: String): String? = runCatching {
    JSONObject(String(Base64.decode(token.split(".")[1], Base64.URL_SAFE), Charsets.UTF_8)).getString("sub")
}.getOrNull()
