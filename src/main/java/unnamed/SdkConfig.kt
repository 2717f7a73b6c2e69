/*
 * Holds the app key and optional plugin fields, published through a volatile singleton slot.
 */
package unnamed

data class SdkConfig(
    val appKey: String,
    val pluginType: String?,
    val pluginVersion: String?,
) {
    companion object {
        @Volatile
        var instance: SdkConfig? = null
    }
}
