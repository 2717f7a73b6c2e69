/*
 * Five preset one-argument callbacks, each held in a companion field and told apart only by the
 * case index given to the constructor. Invoke casts the argument to the type its case expects and
 * returns a constant or a looked-up value, so an argument of the wrong type throws
 * ClassCastException. Indexes 0 to 3 are fixed cases, and any other index hands the argument to
 * GetChatModelUseCase.resolve.
 */
package app.dispatch

import android.content.Context
import android.content.res.Configuration
import changelist.ChatStateHolder
import changelist.CompositionLocalMapRef
import events.EventInfo
import focus.order.FocusState
import kotlin.jvm.internal.Lambda

/**
 * Small stateless callbacks; [caseIndex] selects the behaviour.
 */
class ConfigurationLambda(arity: Int, val caseIndex: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p as Configuration
                return Unit
            }

            1 -> {
                p as FocusState
                return true
            }

            2 -> {
                p as EventInfo
                return false
            }

            3 -> {
                val holder = p as CompositionLocalMapRef
                val configurationKey = ServiceLocator.configurationKey
                ChatStateHolder.readLocal(holder, configurationKey)
                // Reads the Context stored under the context key of the given composition-local
                // map and returns its Resources; the cast fails if that entry is not a Context.
                return (ChatStateHolder.readLocal(holder, ServiceLocator.contextKey) as Context).getResources()
            }

            else -> return GetChatModelUseCase.resolve(p)
        }
    }

    companion object {
        @JvmField
        val configurationNoOp = ConfigurationLambda(1, 0)

        @JvmField
        val acceptAll = ConfigurationLambda(1, 1)

        @JvmField
        val rejectAll = ConfigurationLambda(1, 2)

        @JvmField
        val resourcesReader = ConfigurationLambda(1, 3)

        @JvmField
        val resolver = ConfigurationLambda(1, 4)
    }
}
