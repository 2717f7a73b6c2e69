/*
 * Exposes the shared EmitReference instance typed as a TriFunction.
 */
package flows

import functions.TriFunction

object EmitHolder {
    @JvmField
    val emitFunction: TriFunction = EmitReference.INSTANCE
}
