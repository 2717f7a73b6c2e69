/*
 * Holds an optional user ID, an optional device ID and a map of user properties.
 */
package app.analytics.identity

data class Identity(
    val userId: String?,
    val deviceId: String?,
    val userProperties: Map<String, Any?>
)
