/*
 * Wraps a single ErrorContext2 in an inline value class implementing RequestDelegate.
 */
package unnamed

@JvmInline
internal value class BaseRequestDelegate(
    private val job: ErrorContext2
) : RequestDelegate
