package billingmapper

import com.cyridex.lib_billing_backend_api.error.BillingApiError
import java.io.IOException
import retrofit2.HttpException

/**
 * A failed billing call as a BillingApiError: no connection, or the HTTP status; null for others.
 */
object BillingErrorMapper {
    fun map(error: Throwable): BillingApiError? = when (error) {
        is BillingApiError -> error
        is IOException -> BillingApiError.InternetConnectionError
        is HttpException -> BillingApiError.BillingHttpError(error.code(), error.message())
        else -> null
    }
}
