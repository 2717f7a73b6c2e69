/*
 * Turns any throwable, including null, into an ApiException subtype. Timeouts and connectivity or
 * IO failures get their own types. CodedThrowable.Primary is split by its code: 403 bodies are
 * parsed as JSON for an account block, 412 marks an outdated client and 429 is sorted by phrases
 * in the message. Anything else becomes OtherError.
 */
package unnamed

import java.io.IOException
import org.json.JSONObject

internal object ErrorMapper {
    /**
     * A null throwable reaches the final branch and yields OtherError with no code.
     */
    fun fromThrowable(e: Throwable?): ApiException = when {
        e is RequestTimeoutException ->
            ApiException.TimeoutError(e.value)
        e is NoConnectivityException || e is IOException ->
            ApiException.NoInternetConnectionError((e as IOException).message)
        e is CodedThrowable.Primary -> {
            val description = e.code
            val package_ = e.detailMessage
            when (e.code) {
                // A 403 becomes EnforcementError only when the JSON body's code is user_blocked;
                // any parse failure or missing key drops to the catch and gives OtherError with
                // the raw body.
                403 -> {
                    val rawError = package_
                    if (rawError != null) {
                        try {
                            val json = JSONObject(rawError)
                            if (json.optString("code") == "user_blocked") {
                                val data = json.getJSONObject("data")
                                val messageObj = data.getJSONObject("message")
                                // status, title and text are required keys, while an empty
                                // validUntil is stored as null.
                                ApiException.EnforcementError(
                                    status = data.getString("status"),
                                    title = messageObj.getString("title"),
                                    text = messageObj.getString("text"),
                                    validUntil = data.optString("validUntil").takeIf { it.isNotEmpty() },
                                    code = description
                                )
                            } else {
                                ApiException.OtherError(package_, description)
                            }
                        } catch (_: Exception) {
                            ApiException.OtherError(package_, description)
                        }
                    } else {
                        ApiException.OtherError(package_, description)
                    }
                }
                412 -> ApiException.ClientOutdatedError(package_, description)
                429 -> {
                    // A null body is treated as empty text and so falls through to
                    // UnrecognizedApiLimitReachedError.
                    val s = package_ ?: ""
                    // The checks run in order and ignore case, so a message holding two phrases
                    // takes the first match.
                    when {
                        s.contains("Rate limit reached for requests", ignoreCase = true) ->
                            ApiException.RateLimitError.RequestLimitReachedError(package_, description)
                        s.contains("You exceeded your current quota, please check your plan and billing details", ignoreCase = true) ->
                            ApiException.RateLimitError.QuotaReachedError(package_, description)
                        s.contains("The engine is currently overloaded, please try again later", ignoreCase = true) ->
                            ApiException.RateLimitError.EngineOverLoadedError(package_, description)
                        else ->
                            ApiException.RateLimitError.UnrecognizedApiLimitReachedError(package_, description)
                    }
                }
                else -> ApiException.OtherError(package_, description)
            }
        }
        else ->
            ApiException.OtherError(e?.message ?: "", null)
    }
}
