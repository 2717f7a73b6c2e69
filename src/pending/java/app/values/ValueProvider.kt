package app.values

import kotlin.jvm.internal.FunctionAdapter

// Function adapter whose equality and hash follow the wrapped function delegate.
class ValueProvider() : FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = ValueProviderFunction

    override fun equals(other: Any?): Boolean {
        return other is ValueProvider && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
