/*
 * Turns throwables from the network layer into CreativeLabError values. map sorts an exception by
 * type and sends HTTP failures, including CommonWebApiError, to mapApiError with their status code
 * and message text. mapApiError matches the code together with marker substrings in that text. A
 * 403 carrying user_blocked is parsed with the injected JsonParser into the nested Blocked data
 * classes.
 */
package com.cyridex.feature_creative_lab.data.error

import androidx.annotation.Keep
import com.cyridex.lib_api_web.error.WebApiError
import java.io.IOException
import unnamed.CreativeLabError
import json.JsonParser
import com.cyridex.lib_network.network.exception.HttpException

class CreativeLabApiErrorMapper(
  private val parser: JsonParser,
) {

  /**
   * Branches are tested top to bottom, so a throwable matching more than one type takes the first;
   * anything unmatched becomes ServerError.
   */
  fun map(e: Throwable): CreativeLabError = when (e) {
    is HttpException -> mapApiError(e.statusCode, e.message.orEmpty(), e)

    is IOException -> CreativeLabError.ConnectionLost

    is WebApiError -> when (e) {
      WebApiError.InternetConnectionError,
      is WebApiError.OtherError -> CreativeLabError.ConnectionLost
      WebApiError.CancelledByUser,
      WebApiError.UnknownError -> CreativeLabError.ServerError
      is WebApiError.CommonWebApiError -> mapApiError(
        code = e.httpCode,
        body = e.message.orEmpty(),
        cause = e,
      )
    }

    else -> CreativeLabError.ServerError
  }

  fun mapApiError(
    code: Int?,
    body: String,
    cause: Throwable,
  ): CreativeLabError = when {
    code == 403 && body.contains("user_blocked") -> {
      // Only the span from the first '{' to the last '}' inclusive is parsed, so text around the
      // JSON is ignored; with no '{', or no '}' after it, parsedData is null.
      val parsedData = body
        .indexOf('{')
        .takeIf { it >= 0 }
        ?.let { start ->
          body
            .lastIndexOf('}')
            .takeIf { it > start }
            ?.let { end ->
              parser
                .fromJson(BlockedBody::class.java, body.substring(startIndex = start, endIndex = end + 1))
                ?.data
            }
        }

      // Missing fields fall back: status becomes "banned" when null or empty, title and text
      // become empty, and an empty validUntil becomes null.
      CreativeLabError.Detailed(
        parsedData?.status.orEmpty().ifEmpty { "banned" },
        parsedData?.message?.title.orEmpty(),
        parsedData?.message?.text.orEmpty(),
        parsedData?.validUntil?.takeIf(String::isNotEmpty),
      )
    }

    // A code whose body has none of the listed markers falls through to HttpError with that code,
    // which may be null.
    code == 429 && body.contains("generation_insufficient_credits") -> CreativeLabError.LimitReached
    code == 429 && body.contains("generation_limit_reached") -> CreativeLabError.LimitReached
    code == 400 && body.contains("generation_retry_unavailable") -> CreativeLabError.BadRequest
    code == 400 && body.contains("generation_reported") -> CreativeLabError.ContentViolation
    code == 400 && body.contains("image_preset_unavailable") -> CreativeLabError.BadRequest
    code == 404 && body.contains("generation_not_found") -> CreativeLabError.HttpError(code)
    code == 500 && body.contains("generation_provider_unavailable") -> CreativeLabError.ServiceUnavailable
    else -> CreativeLabError.HttpError(code)
  }

  companion object

  @Keep
  data class BlockedBody(
    val data: BlockedData? = null,
  )

  @Keep
  data class BlockedData(
    val status: String? = null,
    val message: BlockedMessage? = null,
    val validUntil: String? = null,
  )

  @Keep
  data class BlockedMessage(
    val title: String? = null,
    val text: String? = null,
  )
}
