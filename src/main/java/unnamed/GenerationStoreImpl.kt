/*
 * Keeps the creative lab's generation rows in one state flow, which is loaded from a private
 * preferences file as JSON when the DAO is built and written back whole after every change.
 * GenerationStoreImpl serves both the engine's store and the feed's image source from that flow,
 * passes generation calls through to the web API, and copies picked files into the cache for
 * upload. Finished pictures are downloaded into the app's files folder, and ResultImageSaver then
 * records their path in a single write of the rows.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.cyridex.lib_api_web.network.model.response.CreativeLabGenerationListResponse
import com.cyridex.lib_api_web.network.model.response.CreativeLabGenerationResponse
import com.cyridex.lib_api_web.network.model.response.FileUploadResponse
import java.io.File
import java.util.UUID
import json.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import service.WebApiGateway

/**
 * The creative lab's rows, kept in the app's preferences as JSON (so they outlive the process),
 * and the web API's generation calls on them.
 */
class GenerationStoreImpl(
    private val context: Context,
    val dao: CreativeLabItemDao,
    val fileStore: CreativeLabFileStore,
    val webApi: WebApiGateway,
    val json: JsonParser,
) : GenerationStore, ImageSource {

    override fun state(): Flow<List<CreativeLabItemEntity>> = dao.rows

    /**
     * The feed's order is newest createdAt first; the sort is stable, so rows with equal times
     * keep their stored order.
     */
    override fun updates(): Flow<List<CreativeLabItemEntity>> = dao.rows.map { rows -> rows.sortedByDescending { it.createdAt } }

    override suspend fun get(id: String): CreativeLabItemEntity? = dao.rows.value.find { it.id == id }

    /**
     * Drops any row with the same id before appending, so ids stay unique and a re-inserted row
     * moves to the end: [a, b] with a new a gives [b, a].
     */
    override suspend fun insert(item: CreativeLabItemEntity) = dao.write { rows -> rows.filterNot { it.id == item.id } + item }

    /**
     * Replaces the matching row in place; an id with no row leaves the list unchanged and adds
     * nothing.
     */
    override suspend fun update(item: CreativeLabItemEntity) = dao.write { rows -> rows.map { if (it.id == item.id) item else it } }

    /**
     * The !! turns a null from the service into a NullPointerException thrown to the caller, not a
     * failed Result.
     */
    override suspend fun getGeneration(backendId: String): Result<CreativeLabGenerationResponse> =
        webApi.service.getGeneration(backendId)!!

    override suspend fun stopGeneration(backendId: String): Result<Unit> = webApi.service.stopGeneration(backendId)!!

    override suspend fun deleteGeneration(backendId: String): Result<Unit> = webApi.service.deleteGeneration(backendId)!!

    override suspend fun reportGeneration(backendId: String, reason: String): Result<Unit> =
        webApi.service.reportGeneration(backendId, mapOf("reason" to reason))!!

    override suspend fun fetchHistoryPage(
        limit: Int,
        offset: Int,
        order: String,
        serviceId: String?,
        serviceTitle: String?,
    ): Result<CreativeLabGenerationListResponse> =
        webApi.service.getGenerations(limit, offset, order, serviceId, serviceTitle)!!

    override suspend fun copyUriToCacheFile(uri: Uri): File {
        val file = File(context.cacheDir, "creative_lab_${UUID.randomUUID()}")
        // A null stream from the resolver makes requireNotNull throw IllegalArgumentException
        // naming the uri.
        context.contentResolver.openInputStream(uri).use { input ->
            file.outputStream().use { output -> requireNotNull(input) { "Cannot read $uri" }.copyTo(output) }
        }
        return file
    }

    override suspend fun uploadFile(file: File): Result<FileUploadResponse> {
        // Decoding only the bounds reads the image header for its MIME type without loading
        // pixels; a file that does not decode falls back to image/png.
        val type = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            .also { BitmapFactory.decodeFile(file.path, it) }.outMimeType ?: "image/png"
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(type.toMediaTypeOrNull()))
        return webApi.service.uploadFile(part)!!
    }
}

/** The rows themselves, written through to the preferences on every change. */
class CreativeLabItemDao(context: Context, private val json: JsonParser) {
    private val preferences = context.getSharedPreferences("creative_lab_items", Context.MODE_PRIVATE)
    val rows = MutableStateFlow(
        json.fromJson(Array<CreativeLabItemEntity>::class.java, preferences.getString(KEY, null))?.toList().orEmpty(),
    )

    fun write(change: (List<CreativeLabItemEntity>) -> List<CreativeLabItemEntity>) {
        // The lock keeps two writers from interleaving, so the JSON saved is the list this change
        // just produced; apply saves it asynchronously, after collectors already see the new list.
        synchronized(this) {
            rows.update(change)
            preferences.edit().putString(KEY, json.toJson(rows.value)).apply()
        }
    }

    fun deleteById(id: String) = write { rows -> rows.filterNot { it.id == id } }

    fun setReportId(reportId: String, id: String) = write { rows -> rows.map { if (it.id == id) it.copy(reportId = reportId) else it } }

    private companion object {
        const val KEY = "items"
    }
}

/** The generated pictures saved on the device, one file a row. */
class CreativeLabFileStore(context: Context, private val client: OkHttpClient) {
    private val dir = File(context.filesDir, "creative_lab")

    fun save(url: String, id: String): File {
        // Blocking download on the caller's thread; the file for an id is overwritten, and a
        // non-success status throws IllegalStateException.
        dir.mkdirs()
        val file = File(dir, "$id.png")
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            check(response.isSuccessful) { "Download of $url failed: ${response.code}" }
            file.outputStream().use { response.body.byteStream().copyTo(it) }
        }
        return file
    }

    fun delete(uris: Array<Uri>) {
        // Each uri is taken as a local file path; uris without a path are skipped and failed
        // deletes are ignored.
        uris.forEach { uri -> uri.path?.let { File(it).delete() } }
    }
}

/**
 * Saves a finished picture on the device and records its path on the row, in one write of the rows,
 * so that a status the engine stores meanwhile is not overwritten.
 */
class ResultImageSaver(private val store: GenerationStoreImpl, private val fileStore: CreativeLabFileStore) {
    suspend fun saveLocally(url: String, localId: String) {
        // The download comes before the write; if no row has localId by then, the file stays but
        // no row changes.
        val path = Uri.fromFile(fileStore.save(url, localId)).toString()
        store.dao.write { rows -> rows.map { if (it.id == localId) it.copy(localImagePath = path) else it } }
    }
}

/** The preferences where the engine keeps the generations deleted on this device. */
class CreativeLabPreferences(private val context: Context) {
    fun preferences() = context.getSharedPreferences("creative_lab", Context.MODE_PRIVATE)
}
