/*
 * Models document-processing failures as singleton throwables, each pairing a string resource for
 * the user-facing message with a fixed analytics key. Because the class is sealed, a when over it
 * can cover every case without an else branch.
 */
package com.cyridex.feature_doc_master.error

import androidx.annotation.StringRes
import com.cyridex.feature_doc_master.R

sealed class DocProcessingException(
    // Description of the error, as a resource ID
    @StringRes
    val textDescription: Int,
    val analyticsName: String
) : Throwable() {
    data object SizeLimitException : DocProcessingException(
        textDescription = R.string.doc_error_size_limit,
        analyticsName = "size_limit"
    )

    /**
     * Shares its message resource with NotSupportedFormatException, so the two show the same text
     * and differ only by analyticsName.
     */
    data object OtherIoException : DocProcessingException(
        textDescription = R.string.doc_error_unsupported,
        analyticsName = "other_io_error"
    )

    data object NoTextException : DocProcessingException(
        textDescription = R.string.doc_error_no_text,
        analyticsName = "no_text"
    )

    data object NotSupportedFormatException : DocProcessingException(
        textDescription = R.string.doc_error_unsupported,
        analyticsName = "not_supported_format"
    )
}
