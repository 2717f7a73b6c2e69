/*
 * Draws an operation as a full-width M.m_2.b card with a container colour, a border and a shape,
 * whose content is OperationLambda kind 0. The stop button inside calls onStopOperationClicked,
 * and a restart lambda of kind 1 is stored afterwards.
 */
package app.chat.ui

import androidx.compose.foundation.layout.FillElement
import model.OperationItem

fun renderStopOperation(item: OperationItem, onStopOperationClicked: () -> Unit, composer: O.s_2, changed: Int) {
    composer.X(-2063299738)
    val dirty = (if (composer.h(item)) 4 else 2) or changed or
        (if (composer.h(onStopOperationClicked)) 32 else 16)
    // Example: with changed 0 and composer.h false for both arguments, dirty is 2|16 = 18. Masked
    // with 0x13 it stays 18, so composer.Q runs instead of the card.
    if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val containerColor = rb.a_2.g(2131099765, composer)
        val borderColor = rb.a_2.g(2131099767, composer)
        val border = z.s_2(1, h0.G_2(borderColor))
        M.m_2.b(
            fillMaxWidth,
            I.e_2.a(v3.u_2.m(2131165336, composer)),
            containerColor,
            border,
            0,
            W.i_2.d(1236137801, OperationLambda(item, onStopOperationClicked), composer),
            composer,
            1769478,
            8,
        )
    } else {
        composer.Q()
    }
    val scopeUpdate = composer.r()
    if (scopeUpdate != null) {
        // The kind 1 lambda re-calls this function with O.b_2.u(1) as changed.
        scopeUpdate.d = OperationLambda(item, onStopOperationClicked, changed)
    }
}
