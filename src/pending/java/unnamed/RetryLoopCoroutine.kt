/*
 * Suspends while the wrapped processor runs its process step once.
 */
package unnamed

class RetryLoopCoroutine(private val processor: ClassInfo) {
    suspend fun run() {
        processor.process()
    }
}
