/*
 * Retrofit API that POSTs a conversion event as the request body, suspending until the call yields
 * a Result.
 */
package pridenix

import com.cyridex.lib_facebook_capi.network.model.PrideNixEvent
import retrofit2.http.Body
import retrofit2.http.POST

interface PrideNixService {

    @POST("api/v1.1/stat/conversion/com.example.chat")
    suspend fun sendEvent(@Body prideNixEvent: PrideNixEvent): Result<Unit>
}
