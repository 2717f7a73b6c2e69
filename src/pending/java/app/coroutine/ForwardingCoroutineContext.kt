/*
 * Coroutine context that forwards every lookup, fold, equality and hash call to a wrapped context.
 * Adding or removing elements builds the new context on the delegate and wraps it again in
 * ForwardingCoroutineContextImpl, so the result keeps forwarding.
 */
package app.coroutine

import Oi.B_2
import kotlin.coroutines.CoroutineContext

abstract class ForwardingCoroutineContext(val delegate: CoroutineContext) :
    CoroutineContext {
    override fun equals(other: Any?) = delegate == other

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        delegate.fold(initial, operation)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>) = delegate[key]

    override fun hashCode() = delegate.hashCode()

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val minusKey = this.delegate.minusKey(key)
        // If the element under B_2.b was a ResettableDispatcher and the resulting context holds a
        // different one or none, its state is set to 0 before the new wrapper is returned.
        val existingDispatcher = this[B_2.b] as? B_2
        val newDispatcher = minusKey[B_2.b] as? B_2
        if (existingDispatcher is ResettableDispatcher && existingDispatcher != newDispatcher) existingDispatcher.state =
            0
        return ForwardingCoroutineContextImpl(minusKey)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        val plus = delegate.plus(context)
        // Same dispatcher check as minusKey, so replacing a ResettableDispatcher through plus also
        // zeroes its state.
        val existingDispatcher = this[B_2.b] as? B_2
        val newDispatcher = plus[B_2.b] as? B_2
        if (existingDispatcher is ResettableDispatcher && existingDispatcher != newDispatcher) existingDispatcher.state =
            0
        return ForwardingCoroutineContextImpl(plus)
    }

    override fun toString() = "ForwardingCoroutineContext(delegate=$delegate)"
}
