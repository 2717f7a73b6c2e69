package service

import com.cyridex.lib_api_web.network.model.response.ChatModelsConfigResponse
import unnamed.ApiClient
import unnamed.SyncPort
import unnamed.UserLanguageSettings

/**
 * The web API as the start's jobs call it: the chat models' configuration for a language and the
 * user's language settings.
 */
class WebApiGateway(private val api: WebApiService) : ApiClient, SyncPort {
    /** The service itself, for the creative lab's generation store. */
    val service: WebApiService get() = api

    override suspend fun getModelsConfiguration(language: String): Result<ChatModelsConfigResponse> =
        api.getModelsConfiguration(language)!!.mapCatching { requireNotNull(it.chat) { "no chat models" } }

    override suspend fun sync(settings: UserLanguageSettings): Result<Unit> = api.updateUserSettings(settings)!!
}
