/*
 * Retrofit declarations for CMS calls. getMeta sends a secured key header, plus app name,
 * environment and version queries, to the "meta" endpoint. The other two calls fetch any absolute
 * URL, one as a string map and the other as a raw body.
 */
package unnamed

import com.cyridex.lib_cms.data.network.model.MetaContentResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

internal interface CmsApi2 {

    @GET("meta")
    @Headers(
        "X-Operation-ID: getMeta",
        "Content-Type: application/json",
    )
    suspend fun getMeta(
        @Header("X-Secured-Key") securedKey: String,
        @Query("appName") appName: String,
        @Query("env") env: String,
        @Query("appVersion") appVersion: String,
    ): Result<MetaContentResponse>

    @GET
    suspend fun fetchUrlStrings(@Url url: String): Result<Map<String, String>>

    @GET
    suspend fun downloadUrl(@Url url: String): Result<ResponseBody>
}
