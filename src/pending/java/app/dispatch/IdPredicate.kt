/*
 * Tests against expectedId: kind 0 returns Placeable.findById's result, and other kinds return
 * whether a View's id equals it.
 */
package app.dispatch

import android.view.View
import focus.order.Placeable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class IdPredicate(val expectedId: Int, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> (o as Placeable).findById(expectedId)
            else -> {
                (o as View).id == expectedId
            }
        }
    }
}
