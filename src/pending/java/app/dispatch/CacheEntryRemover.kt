/*
 * Wraps one of two zero-argument actions in a single function object, chosen by which public
 * constructor built it. The registry form removes the provider stored under a string key, but only
 * when flag is true. The resolver form resolves a provider for the context owner and looks up a
 * LookupKey in it. That lookup always returns a list, never null.
 */
package app.dispatch

import app.collections.CollectionUtils
import app.collections.EmptyListHolder
import model.Declaration
import names.LookupKey
import savedstate.StateRegistry
import scope.ScopeComponents
import scope.ScopeResolver
import app.support.BasePromptsProvider
import java.io.Serializable
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CacheEntryRemover : Lambda<Any?>, Function0<Any?> {

    /**
     * Set only by the public constructors, 0 for the StateRegistry form and 1 for the
     * ScopeResolver form, and read by invoke to pick a branch.
     */
    val kind: Int
    val flag: Boolean
    val target: Any?
    val argument: Serializable?

    private constructor(kind: Int, flag: Boolean, target: Any?, argument: Serializable?) : super(0) {
        this.kind = kind
        this.flag = flag
        this.target = target
        this.argument = argument
    }

    /**
     * Registry form: target and argument are cast back to StateRegistry and String in invoke.
     */
    constructor(flag: Boolean, target: StateRegistry, argument: String) : this(0, flag, target, argument)

    constructor(target: ScopeResolver, flag: Boolean, argument: LookupKey) : this(1, flag, target, argument)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // With flag false this branch removes nothing and still returns Unit.
                if (flag) {
                    val registry = target as StateRegistry
                    val key = argument as String
                    val core = registry.impl
                    // The removal holds core.lock, so it is serialized with any other code that
                    // synchronizes on the same lock object.
                    synchronized(core.lock) {
                        core.providers.remove(key)
                    }
                }
                return Unit
            }
            else -> {
                val resolver = target as ScopeResolver
                val context = resolver.context
                val components = context.components as ScopeComponents
                val provider: BasePromptsProvider? = resolver.resolve(context.owner as Declaration)
                val list: List<*>?
                if (provider != null) {
                    val flagSet = flag
                    val key = argument as LookupKey
                    // flag true uses lookupPrimary, and false uses lookupSecondary.
                    list = if (flagSet) {
                        CollectionUtils.toList(components.finder.lookupPrimary(provider, key))
                    } else {
                        CollectionUtils.toList(components.finder.lookupSecondary(provider, key))
                    }
                } else {
                    list = null
                }
                // A missing provider or a null toList result falls back to EmptyListHolder.EMPTY,
                // so callers never receive null.
                return list ?: EmptyListHolder.EMPTY
            }
        }
    }
}
