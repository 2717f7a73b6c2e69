package errors

import errortypes.ErrorType

/**
 * Throwable carrying the [type] of the error that occurred.
 *
 * @property type The type of error that occurred.
 */
class UploadError(val type: ErrorType) : Throwable()
