/*
 * Passes the URL and a slash through two helper calls and returns the second result.
 */
package app.banner

import kotlin.text.p_2

object UrlHelper {
    fun normalize(url: String): String {
        val baseUrl = p_2.K(url, "/")
        return p_2.M(baseUrl, baseUrl)
    }
}
