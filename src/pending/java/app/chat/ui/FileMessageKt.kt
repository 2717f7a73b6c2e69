/*
 * Draws one file message: a card placed with endAlignment that holds an optional icon and the file
 * name in a row, then the item's description, then, when item.actions is not empty, a column with
 * one clickable row per Prompt. A tap on the card calls onFileMessageClicked with the item, and a
 * tap on an action row calls onFileActionClicked with that row's prompt. Each layout node follows
 * the same order: composer.Z, create or reuse the node, apply the measure policy, locals, key hash
 * and modifier through O.b_2.s, emit the children, then composer.p(true). Opens and closes must
 * therefore stay paired. At the end a restart lambda is stored that re-runs the function.
 */
package app.chat.ui

import D.b0_2
import Dd.v0_2
import J0.O_2
import M.P_2
import M.Q_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.cyridex.lib_prompts.model.Prompt
import app.chat3.FileMessageItem

/**
 * changed is merged below with what composer.h reports for each argument, and that result decides
 * whether this pass draws the card or takes the composer.Q branch.
 */
fun renderFileMessage(
    item: FileMessageItem,
    onFileMessageClicked: (FileMessageItem) -> Unit,
    onFileActionClicked: (Prompt) -> Unit,
    composer: O.s_2,
    changed: Int,
) {
    val centerVertically = a0.b_2.I
    composer.X(-339381785)
    // Each parameter owns a pair of bits: item uses 2/4, onFileMessageClicked uses 16/32 and
    // onFileActionClicked uses 128/256. The higher bit is set when composer.h returns true for
    // that argument and the lower bit when it returns false, and both are OR-ed onto changed.
    val dirty = changed or (if (composer.h(item)) 4 else 2) or
        (if (composer.h(onFileMessageClicked)) 32 else 16) or
        (if (composer.h(onFileActionClicked)) 256 else 128)
    // Example: with changed 0 and composer.h false for all three arguments, dirty is 2|16|128 =
    // 146. Masked with 0x93 it stays 146, so the second argument is false. If h is true only for
    // item, dirty is 148, which masks to 144, so the argument is true.
    if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
        val columnAlignment = a0.b_2.J
        val columnPolicy = D.v_2.a(columnAlignment, composer, 0)
        // The key hash, the locals and the materialized modifier are all read before composer.Z
        // and applied only after the node exists.
        val columnKeyHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val companion = a0.j.b
        val columnModifier = v0_2.T(composer, companion)
        val nodeFactory = z0.e_2.b
        composer.Z()
        // composer.S chooses between building a node from nodeFactory and calling composer.j0. The
        // same factory also serves the card row and the actions column.
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = z0.e_2.f
        O.b_2.s(composer, columnPolicy, setMeasurePolicy)
        val setLocals = z0.e_2.e
        O.b_2.s(composer, columnLocals, setLocals)
        val setKeyHash = z0.e_2.g
        // The key hash is written only when composer.S is true or when composer.K returns a
        // different value, so an unchanged node skips this write.
        if (composer.S || composer.K() != columnKeyHash) {
            ri.c_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = z0.e_2.d
        O.b_2.s(composer, columnModifier, setModifier)
        val cardBackground = androidx.compose.foundation.a_2.a(
            companion,
            rb.a_2.g(2131099767, composer),
            I.e_2.a(v3.u_2.m(2131165336, composer)),
        )
        // 0x70 covers bits 16, 32 and 64, so the test holds only when bit 32 is set and the other
        // two are clear. The cached lambda is also rebuilt when composer.h(item) is true;
        // otherwise the value from composer.K is reused.
        val clickInvalid = ((dirty and 0x70) == 32) or composer.h(item)
        var onClick: Any? = composer.K()
        val emptyMarker = O.n_2.a
        // A result identical to O.n_2.a also forces a fresh lambda, which is handed to composer.g0
        // so the next pass can read it back.
        if (clickInvalid || onClick === emptyMarker) {
            onClick = { onFileMessageClicked(item) }
            composer.g0(onClick)
        }
        // The click wraps cardBackground, and the four dimension values are applied around that
        // result. Of the four, only the third uses a different dimension.
        val cardModifier = androidx.compose.foundation.layout.a_2.j(
            androidx.compose.foundation.a_2.d(cardBackground, false, onClick as () -> Unit, 15),
            v3.u_2.m(2131165397, composer),
            v3.u_2.m(2131165397, composer),
            v3.u_2.m(2131165394, composer),
            v3.u_2.m(2131165397, composer),
        )
        val endAlignment = a0.b_2.M
        // HorizontalAlignElement is appended last, so it positions the whole decorated card within
        // the outer column rather than its contents.
        val alignedCard = cardModifier.c(HorizontalAlignElement(endAlignment))
        val rowPolicy = b0_2.a(D.h_2.a, centerVertically, composer, 48)
        val rowKeyHash = composer.T.hashCode()
        val rowLocals = composer.l()
        // The row is materialized with alignedCard, so the background, click handling and
        // alignment belong to the row node itself.
        val rowModifier = v0_2.T(composer, alignedCard)
        composer.Z()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        O.b_2.s(composer, rowPolicy, setMeasurePolicy)
        O.b_2.s(composer, rowLocals, setLocals)
        if (composer.S || composer.K() != rowKeyHash) {
            ri.c_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        O.b_2.s(composer, rowModifier, setModifier)
        val icon = item.icon
        val actions = item.actions
        // When the icon is null, the branch still passes a key to composer.V and closes it with
        // p(false). This keeps both branches the same shape, and the two keys differ by one.
        if (icon == null) {
            composer.V(1349542412)
            composer.p(false)
        } else {
            composer.V(1349542413)
            M.w_2.a(
                t4.g_2.p0(icon.toInt(), composer),
                androidx.compose.foundation.layout.c_2.d(companion, 32f),
                h0.o_2.n,
                composer,
                3504,
                0,
            )
            composer.p(false)
        }
        val fileName = item.file.fileName
        val fileNameModifier = androidx.compose.foundation.layout.a_2.k(
            companion,
            v3.u_2.m(2131165399, composer),
            0.0f,
            0.0f,
            0.0f,
            14,
        )
        // The file name and the description both use field i of the P_2 read under Q_2.b, with the
        // same rb.a_2.g colour. Action titles use field j instead.
        val textStylesKey = Q_2.b
        M.O_2.b(
            fileName, fileNameModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
            O_2.a(
                (composer.j(textStylesKey) as P_2).i, rb.a_2.g(2131099750, composer), 0L, null, null, null,
                0L, 0L, 0L, null, 16777214,
            ),
            composer, 0, 0, 65532,
        )
        // This closes the card row. The spacer, description and actions that follow are children
        // of the outer column and appear below the card.
        composer.p(true)
        android.support.v4.media.session.a_2.a(
            composer,
            androidx.compose.foundation.layout.c_2.b(companion, v3.u_2.m(2131165394, composer)),
        )
        // What is shown is the result of v0_2.e0 applied to item.description, not the raw field.
        val description = v0_2.e0(item.description, composer)
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        // I.e_2.b receives one dimension for its first three arguments and 0 for its fourth, so
        // the description's shape differs from the card's single-argument I.e_2.a shape.
        M.O_2.b(
            description,
            androidx.compose.foundation.layout.a_2.g(
                androidx.compose.foundation.a_2.a(
                    fillMaxWidth,
                    rb.a_2.g(2131099765, composer),
                    I.e_2.b(
                        v3.u_2.m(2131165336, composer),
                        v3.u_2.m(2131165336, composer),
                        v3.u_2.m(2131165336, composer),
                        0,
                    ),
                ),
                v3.u_2.m(2131165394, composer),
            ),
            0L, 0L, 0L, null, 0L, 0, false, 0, 0,
            O_2.a(
                (composer.j(textStylesKey) as P_2).i, rb.a_2.g(2131099750, composer), 0L, null, null, null,
                0L, 0L, 0L, null, 16777214,
            ),
            composer, 0, 0, 65532,
        )
        // An empty list takes the else branch, which still opens a group with its own key. The
        // p(false) after the if/else therefore always has a group to close.
        if (!actions.isEmpty()) {
            composer.V(-696436449)
            // This modifier starts from fillMaxWidth, only its second spacing value is non-zero,
            // and it uses the same rb.a_2.g colour as the card background.
            val actionsModifier = androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.a_2.k(
                    fillMaxWidth,
                    0.0f,
                    v3.u_2.m(2131165399, composer),
                    0.0f,
                    0.0f,
                    13,
                ),
                rb.a_2.g(2131099767, composer),
                I.e_2.a(v3.u_2.m(2131165399, composer)),
            )
            // This reuses columnAlignment, so the actions column is measured by the same policy as
            // the outer column.
            val actionsPolicy = D.v_2.a(columnAlignment, composer, 0)
            val actionsKeyHash = composer.T.hashCode()
            val actionsLocals = composer.l()
            val actionsMaterialized = v0_2.T(composer, actionsModifier)
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            O.b_2.s(composer, actionsPolicy, setMeasurePolicy)
            O.b_2.s(composer, actionsLocals, setLocals)
            if (composer.S || composer.K() != actionsKeyHash) {
                ri.c_2.o(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
            }
            O.b_2.s(composer, actionsMaterialized, setModifier)
            composer.V(1033842245)
            // Every prompt gets its own row node inside the actions column. Only rows after the
            // first are preceded by a divider.
            actions.forEachIndexed { index, prompt ->
                // Divider between consecutive actions
                if (index > 0) {
                    composer.V(-1691367703)
                    M.m_2.c(null, rb.a_2.g(2131099763, composer), 1f, 0.0f, composer, 384)
                } else {
                    composer.V(-1695870143)
                }
                composer.p(false)
                // Each action row starts from the same FillElement that the description uses.
                val actionWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                // 0x380 covers bits 128, 256 and 512, so callbackChanged holds only when bit 256
                // is set alone. For example, with changed 0 and composer.h true for
                // onFileActionClicked, the mask gives 256 and the test is true.
                val callbackChanged = (dirty and 0x380) == 256
                val actionInvalid = composer.h(prompt) or callbackChanged
                var onActionClick: Any? = composer.K()
                // The lambda is cached per loop position and captures its own prompt, so a reused
                // lambda still calls back with the prompt it was built for.
                if (actionInvalid || onActionClick === emptyMarker) {
                    onActionClick = { onFileActionClicked(prompt) }
                    composer.g0(onActionClick)
                }
                val actionModifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.a_2.d(actionWidth, false, onActionClick as () -> Unit, 15),
                    v3.u_2.m(2131165394, composer),
                    14,
                )
                val actionRowPolicy = b0_2.a(D.h_2.a, centerVertically, composer, 48)
                val actionKeyHash = composer.T.hashCode()
                val actionLocals = composer.l()
                val actionMaterialized = v0_2.T(composer, actionModifier)
                val actionNodeFactory = z0.e_2.b
                composer.Z()
                if (composer.S) {
                    composer.k(actionNodeFactory)
                } else {
                    composer.j0()
                }
                O.b_2.s(composer, actionRowPolicy, z0.e_2.f)
                O.b_2.s(composer, actionLocals, z0.e_2.e)
                val actionSetKeyHash = z0.e_2.g
                if (composer.S || composer.K() != actionKeyHash) {
                    ri.c_2.o(actionKeyHash, composer, actionKeyHash, actionSetKeyHash)
                }
                O.b_2.s(composer, actionMaterialized, z0.e_2.d)
                val title = prompt.title
                if (!(1.0f > 0.0)) {
                    E.a_2.a("invalid weight; must be greater than zero")
                }
                // LayoutWeightElement(1.0f, true) gives the title the row width left over after
                // the trailing image, which keeps that image at the row's end.
                M.O_2.b(
                    title, LayoutWeightElement(1.0f, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    O_2.a(
                        (composer.j(Q_2.b) as P_2).j, rb.a_2.g(2131099757, composer), 0L, null, null, null,
                        0L, 0L, 0L, null, 16777214,
                    ),
                    composer, 0, 0, 65532,
                )
                // The trailing image is drawn through the same t4.g_2.p0 and M.w_2.a calls as the
                // item icon, but with a fixed argument.
                M.w_2.a(t4.g_2.p0(2131231311, composer), null, rb.a_2.g(2131099767, composer), composer, 48, 4)
                // This closes the action row so the next iteration opens a sibling rather than a
                // child.
                composer.p(true)
            }
            // This closes the group keyed 1033842245 around the loop; the following p(true) closes
            // the actions column node.
            composer.p(false)
            composer.p(true)
        } else {
            composer.V(-700457211)
        }
        // This closes whichever group the actions branch opened; p(true) then closes the outer
        // column.
        composer.p(false)
        composer.p(true)
    } else {
        // When the check at the top fails, only composer.Q runs and nothing in the card is emitted
        // on this pass.
        composer.Q()
    }
    val scopeUpdate = composer.r()
    // When composer.r returns null, no restart lambda is stored.
    if (scopeUpdate != null) {
        // The second argument is ignored. The lambda re-runs this function with the captured item
        // and callbacks, the composer it receives, and changed with bit 1 set, passed through
        // O.b_2.u.
        scopeUpdate.d = { restartComposer: Any?, _: Any? ->
            renderFileMessage(
                item,
                onFileMessageClicked,
                onFileActionClicked,
                restartComposer as O.s_2,
                O.b_2.u(changed or 1),
            )
        }
    }
}
