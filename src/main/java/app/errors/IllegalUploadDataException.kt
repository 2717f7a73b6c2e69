package app.errors

/** An image's upload data that cannot be sent (it has no remote address). */
class IllegalUploadDataException(message: String?, cause: Throwable?) : Exception(message, cause)
