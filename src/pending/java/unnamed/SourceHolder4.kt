/*
 * Wraps a Logger3 source, and the companion constant NONE is zero.
 */
package unnamed

class SourceHolder4(val source: Logger3) {
    companion object {
        const val NONE = 0
    }
}
