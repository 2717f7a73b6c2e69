/*
 * Key equal to another only when strategies and scopes are equal and strategy.a accepts both keys;
 * hashCode mixes in strategy.b(key).
 */
package app.coroutine

import j4.m_2
import k4.b_2

class CacheKey(
    val key: Any,
    val strategy: b_2,
    val scope: m_2,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is CacheKey) {
            if (strategy == other.strategy && strategy.a(key, other.key) && scope == other.scope) return true
        }
        return false
    }

    override fun hashCode() = 31 * (31 * strategy.hashCode() + strategy.b(key)) + scope.hashCode()
}
