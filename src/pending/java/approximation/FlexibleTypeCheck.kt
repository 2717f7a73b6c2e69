/*
 * A predicate that is true when the argument's w0() result is a b_2; a null argument throws.
 */
package approximation

import ii.b_2
import vi.b0_2

object FlexibleTypeCheck : (b0_2?) -> Boolean {
    override fun invoke(type: b0_2?): Boolean {
        return type!!.w0() is b_2
    }
}
