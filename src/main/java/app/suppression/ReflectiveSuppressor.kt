package app.suppression

/**
 * Adds a suppressed exception through the reflectively found [Throwable.addSuppressed], if it exists.
 */
open class ReflectiveSuppressor {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // A null handle makes this a no-op, so the exception is silently dropped.
        ThrowableSuppressionLookup.addSuppressedMethod?.invoke(cause, exception)
    }
}
