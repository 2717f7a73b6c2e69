/*
 * Maps keys of type b_2 to a value: key.b().b() is wrapped in F_2 with OUT_VARIANCE when
 * key.b().c() holds, otherwise key.b() is returned as is.
 */
package approximation

import ii.b_2
import vi.F_2
import vi.N_2
import vi.O_2
import vi.Q_2
import vi.c0_2

class CapturedTypeProjector : O_2() {
    override fun h(key: N_2): Q_2? {
        // Any other key yields null.
        if (key !is b_2) return null

        if (key.b().c()) {
            val kotlinType = key.b().b()
            return F_2(kotlinType, c0_2.OUT_VARIANCE)
        }

        return key.b()
    }
}
