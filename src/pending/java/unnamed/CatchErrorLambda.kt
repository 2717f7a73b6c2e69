/*
 * Passes name and error to the callback, then aborts when there is no error.
 */
package unnamed

suspend fun catchErrorLambda(callback: TriFunction, name: String, error: Throwable?) {
    callback.invoke(name, error)
    if (error == null) {
        throw SubscriptionRepository.AbortException()
    }
}
