/*
 * Defines the closed set of URL processing failures, each pairing a string resource for the
 * user-facing message with a fixed analytics name. The connection and unknown-error cases are
 * singletons, while the empty-text and invalid-url cases keep the URL that failed.
 */
package com.cyridex.feature_url_master.error

import androidx.annotation.StringRes
import com.cyridex.feature_url_master.R

/**
 * Extends Throwable so the cases can be carried in UrlProcessingCall.Failure; no message or cause
 * is passed up.
 */
sealed class UrlProcessingException(
    @StringRes
    val textDescription: Int,
    val analyticsName: String,
) : Throwable() {
    /**
     * Network failure while fetching the url
     */
    data object ConnectionFailedException :
        UrlProcessingException(
            R.string.share_strings_url_error,
            "no_internet",
        )

    /**
     * In the case parsed content is empty
     */
    data class EmptyTextException(
        val url: String,
    ) : UrlProcessingException(
            R.string.share_strings_url_error_empty_text,
            "no_text",
        )

    /**
     * Bad input
     */
    data class InvalidUrlException(
        val url: String,
    ) : UrlProcessingException(
            R.string.share_strings_url_error_bad_url,
            "not_valid_url",
        )

    /**
     * Unknown error
     */
    data object OtherException :
        UrlProcessingException(
            R.string.share_strings_url_error_other,
            "other_error",
        )
}
