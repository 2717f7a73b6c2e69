/*
 * Always-true predicate, the default for the Context-based PrefsPredicateChecker constructor.
 */
package unnamed

class DefaultPredicateThree: suspend (Any?) -> Boolean {
    override suspend fun invoke(input: Any?): Boolean {
        return true
    }
}
