/*
 * Casts its argument to Placeable and returns what resolve gives for source.value, which is read
 * again on each call.
 */
package app.dispatch

import focus.MeasureBinding
import focus.Placeable

class ValueLookupFunction(
    private val source: MeasureBinding,
    val mode: Int,
) : Function1<Any?, Any?> {
    // Every mode resolves the same value.
    override fun invoke(p1: Any?): Any? {
        val measurable = p1 as Placeable
        val spec = source.value
        return measurable.resolve(spec)
    }
}
