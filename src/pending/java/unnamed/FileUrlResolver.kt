package unnamed

class FileUrlResolver(
    private val resolver: DataStoreHolder,
    private val url: String
) {

    /**
     * Remote URLs resolve to a cached local file, or null if none is stored. Any other string is
     * returned unchanged.
     */
    suspend fun resolve(): String? {
        if (url.startsWith("http://", ignoreCase = true) ||
            url.startsWith("https://", ignoreCase = true)
        ) {
            val localPath = resolver.store.fetchLocalPath(url)
            if (localPath != null) {
                return "file://$localPath"
            } else {
                return null
            }
        } else {
            return url
        }
    }

}
