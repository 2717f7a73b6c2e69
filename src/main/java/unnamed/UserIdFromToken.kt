package unnamed

import jwt.EmailExtractor

/**
 * The user id of a web API token: the "sub" claim of the JWT's middle part. Null for an empty or
 * malformed token.
 */
fun userIdFromToken(token: String): String? = runCatching { EmailExtractor.payload(token).getString("sub") }.getOrNull()
