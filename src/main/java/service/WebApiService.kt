package service

import com.cyridex.lib_api_web.network.model.response.ModelsConfigResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import unnamed.UserLanguageSettings

/**
 * The web API's calls that the app's start makes, answered as Result by the shared call adapter.
 */
interface WebApiService {
    @GET("v1/configurations/models")
    suspend fun getModelsConfiguration(@Query("language") language: String): Result<ModelsConfigResponse>

    @PUT("v1/users/settings")
    suspend fun updateUserSettings(@Body request: UserLanguageSettings): Result<Unit>
}
