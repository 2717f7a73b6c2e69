package unnamed

import java.util.concurrent.CancellationException

/**
 * _job is transient, so after Java deserialization it is null and job returns the fallback
 * instance.
 */
class JobCancellationException(
    message: String,
    cause: Throwable?,
    @Transient
    private val _job: ErrorContext2?,
) : CancellationException(message) {
    // Falls back to a shared instance when no job is attached
    val job: ErrorContext2
        get() = _job ?: FallbackErrorContext.instance

    init {
        // Calls initCause only when there is a cause. A null cause keeps its default.
        if (cause != null) initCause(cause)
    }

    // message is never null in fact
    override fun equals(other: Any?): Boolean =
        other === this ||
            other is JobCancellationException && other.message == message &&
            other.job == job &&
            other.cause == cause

    /**
     * Uses the same fields as equals. A null cause hashes to 0.
     */
    override fun hashCode(): Int =
        (message!!.hashCode() * 31 + job.hashCode()) * 31 + cause.hashCode()

    override fun toString(): String =
        super.toString() + "; job=${job}"

    // Skips capturing the stack trace
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
