package unnamed

import android.net.Uri
import com.cyridex.lib_api_web.network.model.response.CreativeLabGenerationListResponse
import com.cyridex.lib_api_web.network.model.response.CreativeLabGenerationResponse
import com.cyridex.lib_api_web.network.model.response.FileUploadResponse
import java.io.File
import kotlinx.coroutines.flow.Flow

/** The creative lab's rows and the web API calls on them, as the generation engine uses them. */
interface GenerationStore {
    fun state(): Flow<List<CreativeLabItemEntity>>
    suspend fun get(id: String): CreativeLabItemEntity?
    suspend fun insert(item: CreativeLabItemEntity)
    suspend fun update(item: CreativeLabItemEntity)
    suspend fun getGeneration(backendId: String): Result<CreativeLabGenerationResponse>
    suspend fun stopGeneration(backendId: String): Result<Unit>
    suspend fun deleteGeneration(backendId: String): Result<Unit>
    suspend fun reportGeneration(backendId: String, reason: String): Result<Unit>
    suspend fun fetchHistoryPage(
        limit: Int,
        offset: Int,
        order: String,
        serviceId: String?,
        serviceTitle: String?,
    ): Result<CreativeLabGenerationListResponse>
    suspend fun copyUriToCacheFile(uri: Uri): File
    suspend fun uploadFile(file: File): Result<FileUploadResponse>
}

/** The lab's generations as its feed shows them, newest first. */
interface ImageSource {
    fun updates(): Flow<List<CreativeLabItemEntity>>
}
