/*
 * Wraps another substitution and delegates every call to it, with two exceptions: b reports the
 * given approximateContravariant flag, and e post-processes any non-null result.
 */
package app.types.captured

import Ia.g
import xb.K
import xb.O_2
import xb.r_2
import kotlin.reflect.jvm.internal.impl.types.Variance

class ApproximatingTypeSubstitution(
    val substitution: O_2,
    val approximateContravariant: Boolean,
) : O_2() {
    override fun a() = substitution.a()

    override fun b() = approximateContravariant

    override fun d(annotations: g): g = substitution.d(annotations)

    /**
     * A null from the wrapped substitution is returned as is. Otherwise the value goes through
     * a_2.a together with the key's classifier when that classifier is an Ha.K, or null if it is
     * not.
     */
    override fun e(key: r_2): K? {
        val value = substitution.e(key)
        if (value != null) {
            val classifier = key.y().b()
            return kotlin.reflect.jvm.internal.impl.resolve.calls.inference.a_2.a(
                value,
                if (classifier is Ha.K) classifier else null,
            )
        } else {
            return null
        }
    }

    override fun f(): Boolean = substitution.f()

    override fun g(
        position: Variance,
        topLevelType: r_2,
    ): r_2 = substitution.g(position, topLevelType)
}
