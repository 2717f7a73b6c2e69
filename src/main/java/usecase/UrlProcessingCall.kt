package usecase

import com.cyridex.feature_url_master.error.UrlProcessingException

/**
 * The stored page's text id with its token count before cutting, or the reason it failed.
 */
sealed class UrlProcessingCall {
    data class UrlProcessingSuccess(
        val fileTitle: String,
        val tokensCount: Int,
        val isTokensLimitExceeded: Boolean,
    ) : UrlProcessingCall()

    data class Failure(val exception: UrlProcessingException) : UrlProcessingCall()
}
