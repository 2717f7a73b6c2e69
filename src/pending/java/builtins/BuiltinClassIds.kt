/*
 * Builds fixed b_2 ids once, when the object is first loaded: one from y_2.g on its own, and a set
 * from six other y_2 names.
 */
package builtins

import Oh.y_2
import app.collections.w_2
import ei.b_2
import java.util.LinkedHashSet

object BuiltinClassIds {
    @JvmField
    val builtinTopLevelId: b_2 = b_2.j(y_2.g)

    @JvmField
    val builtinClassIds: Set<b_2> = run {
        val arrayListOf = w_2.i(
            y_2.a,
            y_2.h,
            y_2.i,
            y_2.c,
            y_2.d,
            y_2.f
        )
        // LinkedHashSet keeps the listed order and drops any duplicate ids.
        val hashSet = LinkedHashSet<b_2>()

        for (name in arrayListOf) {
            hashSet.add(b_2.j(name))
        }

        hashSet
    }
}
