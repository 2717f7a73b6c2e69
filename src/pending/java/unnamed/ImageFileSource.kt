/*
 * Connects generation work to three things: the app cache, a storage holder and a web API. URI
 * content is copied into a cache file, and a remote loader is used when that fails. Remote calls
 * cast the api to WebApiRepository and delegate to it directly. Database writes and queries run
 * through Coroutines.runOn on the holder's dispatcher.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.io.FileOutputStream

class ImageFileSource(
    val context: ApiServiceHolder,
    val fileStore: FileStore2,
    val urlRepository: RemoteLoader,
    val api: ApiClient,
    val preferences: at8,
    val contextProvider: ContextProvider2,
    val logger: Logger3,
) : GenerationStore {

    /**
     * Copies a URI's content to a local cache file and returns it.
     * Falls back to [RemoteLoader] if direct resolution fails.
     */
    suspend fun copyUriToCacheFile(uri: Uri): File? {
        // Any exception inside this block, including the missing-stream case below, becomes null
        // and switches to the loader fallback.
        return runCatching {
            val ctx = (contextProvider as ContextHolder2).appContext
            val contentResolver = ctx.contentResolver
            val inputStream = contentResolver.openInputStream(uri)
                ?: throw IllegalStateException("Cannot open input stream for URI: $uri")

            val type = contentResolver.getType(uri)
            val extension: String =
                    when {
                        // Matching looks for substrings in the MIME type, so "image/png" gives
                        // png, while a null or unmatched type such as "image/heic" gives jpg.
                        type?.contains("png") == true -> "png"
                        type?.contains("gif") == true -> "gif"
                        type?.contains("webp") == true -> "webp"
                        else -> "jpg"
                    }

            // The name is built from the current time in milliseconds plus the extension, for
            // example transform_upload_<millis>.png.
            val file = File(ctx.cacheDir, "transform_upload_${System.currentTimeMillis()}.$extension")
            inputStream.use { input -> FileOutputStream(file).use { output -> input.copyTo(output) } }
            file
        }.getOrNull() ?: uri.toString().let { uriString ->
            urlRepository.load(uriString).also {
                // error throws IllegalStateException, so a null from the loader never reaches the
                // caller.
                if (it == null) {
                    error("Cannot retrieve file for URI: $uri")
                }
            }
        }
    }

    /**
     * Every API call casts api to WebApiRepository, so any other ApiClient implementation fails
     * with ClassCastException.
     */
    suspend fun fetchItemByName(name: String) = (api as WebApiRepository).getGeneration(name)

    suspend fun fetchItemById(id: String) = (api as WebApiRepository).fetchGenerationResult(id)

    suspend fun getGenerationLimits(type: String) =
            (api as WebApiRepository).getGenerationLimits(type).map { limits ->
                limits.map {
                    // Each limit entry's five fields are copied one for one into GenerationLimit.
                    GenerationLimit(
                            type = it.type,
                            used = it.used,
                            limit = it.limit,
                            available = it.available,
                            resetsAt = it.resetsAt
                    )
                }
            }

    /**
     * Runs query kind 7 as cancellable and non-exclusive, unlike the entity save and remove below.
     */
    suspend fun refreshByKey(key: String) =
        Coroutines.runOn(
            (context as ApiHolder).dispatcher,
            cancellable = true,
            exclusive = false,
            DatabaseQuery(key, 7)
        )

    suspend fun saveSettings(item: CreativeLabItemEntity) {
        val holder = context as ApiHolder
        // Saving passes kind 1 to EntityStoreTask and removal passes kind 0; both run
        // non-cancellable and exclusive.
        Coroutines.runOn(holder.dispatcher, cancellable = false, exclusive = true, EntityStoreTask(holder, item, 1))
    }

    /**
     * The arguments are renamed on the way through: type becomes search, status becomes filter and
     * sort becomes sortField.
     */
    suspend fun fetchHistoryPage(
        page: Int,
        limit: Int,
        type: String,
        status: String,
        sort: String
    ) = (api as WebApiRepository).createGeneration(
        page = page,
        limit = limit,
        search = type,
        filter = status,
        sortField = sort
    )

    fun getStateFlow() = (context as ApiHolder).stateFlow()

    suspend fun fetchProfile(id: String) = (api as WebApiRepository).stopGeneration(id)

    suspend fun updateItem(id: String, workspaceId: String) = (api as WebApiRepository).updateGenerationMetadata(id, workspaceId)

    suspend fun removeSettings(item: CreativeLabItemEntity) {
        val holder = context as ApiHolder
        Coroutines.runOn(holder.dispatcher, cancellable = false, exclusive = true, EntityStoreTask(holder, item, 0))
    }

    suspend fun uploadFile(file: File) = (api as WebApiRepository).uploadFile(file)

}
