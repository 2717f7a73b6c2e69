/*
 * Two-case result type, where fold hands a Success as a whole to onSuccess and only a Failure's
 * error to onFailure.
 */
package app.attachment.model

import upload.UploadError

sealed class Result2 {
    inline fun fold(
        onSuccess: (value: Success) -> Unit,
        onFailure: (exception: UploadError) -> Unit,
    ) {
        when (this) {
            is Success -> onSuccess(this)
            is Failure -> onFailure(ex)
        }
    }
}
