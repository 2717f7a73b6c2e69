/*
 * Coroutine exception handler that logs an uncaught failure as a Timber warning about persisting
 * an image and does not rethrow it; the caller supplies the context key.
 */
package unnamed

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ImageSaveErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception, "Failed to persist image locally")
    }
}
