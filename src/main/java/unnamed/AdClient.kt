/*
 * Sends JSON POST requests for an auction or an init call through an OkHttp client and turns every
 * outcome into an AuctionResult instead of throwing. Each public method encodes its request with
 * the shared JSON codec and runs the call with the blocking execute(). It then branches on the
 * HTTP status. Successful bodies go through parseJsonResponseSync, and non-2xx statuses go through
 * createHttpError. An IOException becomes a failure through networkFailure and any other exception
 * through unexpectedFailure, both of which log. The class holds no mutable state; both methods
 * share only baseUrl and client.
 */
package unnamed

import io.meltavan.sdk.models.InitRequest
import io.meltavan.sdk.models.InitResponse
import io.meltavan.sdk.models.MeltaVanError
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Endpoint paths are appended to baseUrl as "/...", so baseUrl is expected without a trailing
 * slash.
 */
class AdClient(
    val baseUrl: String = "https://gw-mobile.adgateway.example",
    val client: OkHttpClient
) {

    /**
     * Returns NoFill for HTTP 204, Success holding the parsed AuctionResponse for other 2xx codes,
     * and Failure otherwise; any Exception along the way becomes a Failure rather than
     * propagating.
     */
    fun requestAuction(adRequest: AdRequest): AuctionResult {
        try {
            // Encoding sits only inside the outer try, so a serialization exception lands in the
            // final catch as code 2007 and is not logged.
            val json = JsonSerialization.codec.value.encode(adRequest)
            val mediaType = "application/json".toMediaType()
            val requestBody = json.toRequestBody(mediaType)

            val response: Response
            // This inner try covers only building and executing the call; both catches return
            // early, which is what lets the val response be definitely assigned below.
            try {
                response = client.newCall(
                    Request.Builder()
                        .url("$baseUrl/v2/mobile/load")
                        .method("POST", requestBody)
                        .addHeader("Content-Type", "application/json")
                        .build()
                ).execute()
            } catch (networkError: IOException) {
                return networkFailure(networkError)
            } catch (error: Exception) {
                // This covers non-IO exceptions such as the IllegalArgumentException that
                // Request.Builder.url throws for a malformed URL.
                return unexpectedFailure(error)
            }

            return try {
                // use closes the response and its body on every branch, including when reading the
                // body throws.
                response.use { auctionResponse ->
                    when {
                        auctionResponse.isSuccessful -> {
                            val code = auctionResponse.code
                            val responseBody = auctionResponse.body
                            when (code) {
                                // A 204 is checked before the body is touched and means no ad was
                                // returned, so it is logged at info level rather than as an error.
                                204 -> {
                                    AdLog.info("", "AUCTION - received 204 No Content")
                                    AuctionResult.NoFill
                                }

                                else -> {
                                    // string() reads the whole body into memory; an IOException
                                    // thrown mid-read is caught below and reported as a network
                                    // failure (code 1001).
                                    val responseString = responseBody?.string()
                                    // A null, empty or whitespace-only body, such as a 200 with "
                                    // ", fails with code 1004 before any parsing is attempted.
                                    if (responseString.isNullOrBlank()) {
                                        AuctionResult.Failure(
                                            MeltaVanError(1004, "Empty response body")
                                        )
                                    } else {
                                        when (
                                            val parsedResponseResult =
                                                responseString.parseJsonResponseSync<AuctionResponse>(
                                                    responseType = "AUCTION",
                                                    httpCode = code
                                                )
                                        ) {
                                            is AdsResult.Success -> AuctionResult.Success(parsedResponseResult.data)
                                            is AdsResult.Failure -> AuctionResult.Failure(parsedResponseResult.error)
                                        }
                                    }
                                }
                            }
                        }

                        else -> {
                            // For example, a 503 with body "busy" yields code 1006 with message
                            // "AUCTION failed - HTTP 503 | Response: busy", logged at error level.
                            val code = auctionResponse.code
                            val responseBody = auctionResponse.body
                            val errorBody = responseBody?.string()

                            val error = createHttpError(code, "AUCTION failed", errorBody)
                            AdLog.error(message = error.message)
                            AuctionResult.Failure(error)
                        }
                    }
                }
            } catch (networkError: IOException) {
                networkFailure(networkError)
            } catch (error: Exception) {
                unexpectedFailure(error)
            }
        } catch (e: Exception) {
            // Reached by exceptions raised outside the inner handlers, mainly from encoding; the
            // message may read "Unexpected error: null" when the exception carries no message.
            return AuctionResult.Failure(
                MeltaVanError(2007, "Unexpected error: ${e.message}")
            )
        }
    }

    /**
     * Same flow as requestAuction against the init path, parsing an InitResponse, except that a
     * 204 is treated as an error rather than as no fill.
     */
    fun requestInit(initRequest: InitRequest): AuctionResult {
        try {
            val json = JsonSerialization.codec.value.encode(initRequest)
            val mediaType = "application/json".toMediaType()
            val requestBody = json.toRequestBody(mediaType)

            val response: Response
            try {
                response = client.newCall(
                    Request.Builder()
                        .url("$baseUrl/mobile/init")
                        .method("POST", requestBody)
                        .addHeader("Content-Type", "application/json")
                        .build()
                ).execute()
            } catch (networkError: IOException) {
                return networkFailure(networkError)
            } catch (error: Exception) {
                return unexpectedFailure(error)
            }

            return try {
                response.use { initResponse ->
                    when {
                        initResponse.isSuccessful -> {
                            val code = initResponse.code
                            val responseBody = initResponse.body

                            when (code) {
                                // Gives code 1006 with message "Unexpected 204 No Content for INIT
                                // - HTTP 204"; the body is not read.
                                204 -> AuctionResult.Failure(
                                    createHttpError(204, "Unexpected 204 No Content for INIT", null)
                                )
                                else -> {
                                    val responseString = responseBody?.string()
                                    if (responseString.isNullOrBlank()) {
                                        AuctionResult.Failure(
                                            MeltaVanError(1004, "Empty response body")
                                        )
                                    } else {
                                        when (
                                            val parsedResponseResult =
                                                responseString.parseJsonResponseSync<InitResponse>(
                                                    responseType = "INIT",
                                                    httpCode = code
                                                )
                                        ) {
                                            is AdsResult.Success -> AuctionResult.Success(parsedResponseResult.data)
                                            is AdsResult.Failure -> AuctionResult.Failure(parsedResponseResult.error)
                                        }
                                    }
                                }
                            }
                        }

                        else -> {
                            val code = initResponse.code
                            val responseBody = initResponse.body
                            val errorBody = responseBody?.string()
                            // For example, a 401 with an empty body gives "INIT failed - HTTP 401"
                            // with no Response suffix.
                            val error = createHttpError(code, "INIT failed", errorBody)
                            AdLog.error(message = error.message)
                            AuctionResult.Failure(error)
                        }
                    }
                }
            } catch (networkError: IOException) {
                networkFailure(networkError)
            } catch (error: Exception) {
                unexpectedFailure(error)
            }
        } catch (e: Exception) {
            return AuctionResult.Failure(
                MeltaVanError(2007, "Unexpected error: ${e.message}")
            )
        }
    }

    /**
     * Maps an IO failure to code 1001, using the exception message or "Network error" when it has
     * none, and logs it at warn level with the throwable.
     */
    private fun networkFailure(
        networkError: IOException
    ): AuctionResult {
        val error = MeltaVanError(
            1001,
            networkError.message ?: "Network error"
        )
        AdLog.warn(message = "Ad request failed due to a network error: ${error.message}", throwable = networkError)
        return AuctionResult.Failure(error)
    }

    /**
     * Maps any other exception to code 2007, embedding its message, and logs it at error level
     * with the throwable.
     */
    private fun unexpectedFailure(
        error: Exception
    ): AuctionResult {
        val meltaVanError = MeltaVanError(
            2007,
            "Unexpected error: ${error.message}"
        )
        AdLog.error(message = "Ad request failed due to an unexpected error: ${meltaVanError.message}", throwable = error)
        return AuctionResult.Failure(meltaVanError)
    }

    companion object {
        /**
         * JvmStatic exposes this to Java as a static method on AdClient.
         */
        @JvmStatic
        fun createHttpError(code: Int, prefix: String, errorBody: String?): MeltaVanError {
            var message = "$prefix - HTTP $code"
            // The suffix is skipped for both null and "" bodies, so code 404 with prefix "INIT
            // failed" gives "INIT failed - HTTP 404".
            if (!errorBody.isNullOrEmpty()) message += " | Response: $errorBody"
            return MeltaVanError(1006, message)
        }
    }
}

// Parses a non-null response body into T, logging and reporting each kind of failure
private inline fun <reified T> String.parseJsonResponseSync(responseType: String, httpCode: Int): AdsResult {
    // Repeats the blank check made by both callers, giving the same 1004 failure but logging at
    // debug level.
    if (isBlank()) {
        AdLog.debug("", "$responseType response body is empty or blank")
        return AdsResult.Failure(MeltaVanError(1004, "Empty response body"))
    }
    val parsed = try {
        // The reified T supplies the runtime class to the parser; any exception thrown while
        // parsing becomes code 1002 with a message such as "AUCTION response parsing failed: ...".
        JsonSerialization.parser().parse(T::class.java, this)
    } catch (e: Exception) {
        AdLog.error(message = "Failed to parse $responseType response (HTTP $httpCode): ${e.message}")
        return AdsResult.Failure(MeltaVanError(1002, "$responseType response parsing failed: ${e.message}"))
    }
    // A null parse result is reported as code 1003 and is never wrapped in Success.
    if (parsed == null) {
        AdLog.debug("", "$responseType response parsed to null")
        return AdsResult.Failure(MeltaVanError(1003, "Invalid response"))
    }
    return AdsResult.Success(parsed)
}
