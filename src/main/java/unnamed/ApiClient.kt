package unnamed

import com.cyridex.lib_api_web.network.model.response.ChatModelsConfigResponse

/**
 * The web API of the app's backend.
 */
interface ApiClient {
    suspend fun getModelsConfiguration(language: String): Result<ChatModelsConfigResponse>
}
