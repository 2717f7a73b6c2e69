/*
 * Failure case of Result2, carrying the UploadError that fold passes to onFailure.
 */
package app.attachment.model

import upload.UploadError

data class Failure(
    val ex: UploadError,
) : Result2()
