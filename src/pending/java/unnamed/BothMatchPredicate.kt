/*
 * Casts both arguments to Descriptor and returns true only when each equals its stored
 * counterpart: the first argument with first and the second with second.
 */
package unnamed

import kotlin.jvm.functions.Function2

class BothMatchPredicate(val first: FunctionDescriptor, val second: FunctionDescriptor) : AbstractLambda(2), Function2<Any?, Any?, Boolean> {
    override fun invoke(p1: Any?, p2: Any?): Boolean {
        val firstArg = p1 as Descriptor?
        val secondArg = p2 as Descriptor?
        return firstArg == first && secondArg == second
    }
}
