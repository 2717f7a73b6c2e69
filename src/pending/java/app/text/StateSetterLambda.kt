/*
 * Writes into the value of an AnimatedCounterState according to kind. Kind 0 writes a
 * SubstitutionValue's substitution or original, kind 1 writes a nullable list, and any other kind
 * writes an EventPayload. The secondary constructor ignores its Long and selects kind 2. Kinds 0
 * and 2 require state, while kind 1 does nothing when state is null.
 */
package app.text

import app.di2.EventPayload
import changelist.AnimatedCounterState
import substitution.SubstitutionValue

class StateSetterLambda(
    val state: AnimatedCounterState?,
    val kind: Int,
) : Function1<Any?, Unit> {
    constructor(state: AnimatedCounterState?, marker: Long) : this(state, 2)

    override fun invoke(info: Any?) {
        when (kind) {
            0 -> {
                val entry = info as SubstitutionValue
                state!!.value = if (entry.showingSubstitution) entry.substitution else entry.original
            }
            1 -> {
                val it = info as List<*>?
                state?.value = it
            }
            else -> {
                val err = info as EventPayload
                val state = state
                state!!.value = err
            }
        }
    }
}
