/*
 * Casts the view model's feature flags, then cleans up the local image for the key, passing true.
 */
package unnamed

class SettingsUpdateJob(
    val repository: CreativeLabViewModel,
    val key: String
) {
    suspend fun run() {
        (repository.featureFlags as CreativeLabApiImpl).cleanupLocalImage(key, true)
    }
}
