/*
 * Provides two behaviours through one function object whose kind field selects the branch in
 * invoke. Kind 0 draws the operation card's content: a padded column holding one row with an
 * animation loaded from item.animationAssetName and tinted by a colour filter, the message text
 * weighted to fill the remaining width, and, when item.isStoppable, a button that calls
 * onStopClicked. Kind 1 re-runs renderStopOperation with the stored item and callback.
 * renderStopOperation uses kind 0 as its card content and kind 1 as its restart lambda.
 */
package app.chat.ui

import D.b0_2
import Dd.v0_2
import J0.O_2
import M.P_2
import M.Q_2
import android.graphics.ColorFilter
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import java.util.Arrays
import lambdas.ChatComposableLambdas
import model.OperationItem

/**
 * Kind 0 draws the operation card content, kind 1 restarts [renderStopOperation].
 */
class OperationLambda private constructor(
    val kind: Int,
    val item: OperationItem,
    val onStopClicked: () -> Unit,
) : (Any?, Any?) -> Any? {

    /**
     * Kind 0 instance: invoke expects a composer and an Int as its arguments.
     */
    constructor(item: OperationItem, onStopClicked: () -> Unit) : this(0, item, onStopClicked)

    /**
     * Kind 1 instance: invoke reads only its first argument.
     */
    constructor(item: OperationItem, onStopClicked: () -> Unit, changed: Int) : this(1, item, onStopClicked)

    /**
     * Any kind other than 0 falls into the else branch, so it behaves as kind 1. Both branches
     * cast p1 to O.s_2 and return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val item = this.item
        when (kind) {
            0 -> {
                val composer = p1 as O.s_2
                val changed = p2 as Int
                // Example: changed 2 gives (2 and 3) == 2, so the argument is false and composer.Q
                // runs. Changed 0, 1 or 3 makes it true.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val padding = v3.u_2.m(2131165394, composer)
                    val companion = a0.j.b
                    val paddedModifier = androidx.compose.foundation.layout.a_2.g(companion, padding)
                    val columnPolicy = D.v_2.a(a0.b_2.J, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = v0_2.T(composer, paddedModifier)
                    val nodeFactory = z0.e_2.b
                    composer.Z()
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
                    if (composer.S || composer.K() != columnKeyHash) {
                        ri.c_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = z0.e_2.d
                    O.b_2.s(composer, columnModifier, setModifier)
                    val centerVertically = a0.b_2.H
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val rowPolicy = b0_2.a(D.h_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = v0_2.T(composer, fillMaxWidth)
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
                    val assetName = item.animationAssetName
                    // The result is read later through b.value and cast to Wa.i_2 when the
                    // animation is drawn.
                    val compositionResult = a.a_2.i0(ab.o_2(assetName), composer, 0)
                    val tintColor = rb.a_2.g(2131099750, composer)
                    val colorFilterKey: ColorFilter = Wa.y_2.F
                    // colorFilterValue is built from tintColor and is the only input that varies
                    // from pass to pass in the chain of cached values below.
                    val colorFilterValue = Wa.F_2(h0.B_2.u(tintColor))
                    // Tint every layer of the animation
                    val keyPath = arrayOf("**")
                    // There are three cached values in a chain: the key path feeds the property,
                    // and the property array feeds the dynamic properties. A changed
                    // colorFilterValue therefore rebuilds the property and, through the array
                    // hash, the final set.
                    composer.W(-1788530187)
                    composer.W(1613443961)
                    val keyPathChanged = composer.f(keyPath)
                    var rememberedKeyPath: Any? = composer.K()
                    val emptyMarker = O.n_2.a
                    if (keyPathChanged || rememberedKeyPath === emptyMarker) {
                        // The key path is rebuilt when composer.f reports a change for keyPath, or
                        // on a first pass that returns emptyMarker.
                        rememberedKeyPath = cb.e_2(*keyPath)
                        composer.g0(rememberedKeyPath)
                    }
                    val resolvedKeyPath = rememberedKeyPath as cb.e_2
                    composer.p(false)
                    composer.W(1613444012)
                    val propertyChanged = composer.f(resolvedKeyPath) or composer.f(colorFilterValue)
                    var rememberedProperty: Any? = composer.K()
                    if (propertyChanged || rememberedProperty === emptyMarker) {
                        rememberedProperty = ab.q_2(colorFilterKey, resolvedKeyPath, colorFilterValue)
                        composer.g0(rememberedProperty)
                    }
                    val properties = arrayOf(rememberedProperty as ab.q_2)
                    composer.p(false)
                    composer.p(false)
                    composer.W(-395574495)
                    // Arrays.hashCode combines the hashes of the elements, so a new array holding
                    // the same cached property hashes the same. composer.d then compares that hash
                    // instead of the array instance, which is new on every pass.
                    val propertiesHash = Arrays.hashCode(properties)
                    composer.W(34468001)
                    val propertiesChanged = composer.d(propertiesHash)
                    var rememberedProperties: Any? = composer.K()
                    if (propertiesChanged || rememberedProperties === emptyMarker) {
                        rememberedProperties = ab.p_2(bh.t_2.P(properties))
                        composer.g0(rememberedProperties)
                    }
                    val dynamicProperties = rememberedProperties as ab.p_2
                    composer.p(false)
                    composer.p(false)
                    // The drawn animation uses the cached dynamic properties, so the tint applies
                    // without rebuilding the composition result.
                    Ve.c_2.h(
                        compositionResult.b.value as Wa.i_2,
                        androidx.compose.foundation.layout.c_2.d(companion, 24f),
                        dynamicProperties,
                        composer,
                        1572912,
                        32768,
                        4177852,
                    )
                    val text = item.message.text
                    val textModifier = androidx.compose.foundation.layout.a_2.k(
                        companion,
                        v3.u_2.m(2131165397, composer),
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    )
                    if (!(1.0f > 0.0)) {
                        E.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weight applies after textModifier, so the text takes the width left by
                    // the animation and, when present, the stop button.
                    M.O_2.b(
                        text, textModifier.c(LayoutWeightElement(1.0f, true)), 0L, 0L, 0L, null, 0L, 2, false, 3, 0,
                        O_2.a(
                            (composer.j(Q_2.b) as P_2).i, rb.a_2.g(2131099750, composer), 0L, null, null, null,
                            0L, 0L, 0L, null, 16777214,
                        ),
                        composer, 0, 3120, 55292,
                    )
                    composer.p(true)
                    // When the operation is not stoppable, a group with a different key is still
                    // opened so the shared p(false) after the if/else has a match.
                    if (item.isStoppable) {
                        composer.V(237056839)
                        // spacing is used twice: for the element placed before the button, and as
                        // the third content-padding argument next to 8f.
                        val spacing = 12f
                        android.support.v4.media.session.a_2.a(
                            composer,
                            androidx.compose.foundation.layout.c_2.b(companion, spacing),
                        )
                        val contentPadding = androidx.compose.foundation.layout.a_2.b(8f, 0.0f, spacing, 10)
                        val buttonModifier = androidx.compose.foundation.layout.c_2.b(companion, 32f)
                        val borderColor = rb.a_2.g(2131099767, composer)
                        // The first argument is 0 here, while renderStopOperation passes 1 for its
                        // card border. Both use the same rb.a_2.g colour.
                        val border = z.s_2(0, h0.G_2(borderColor))
                        val shape = I.e_2.a(v3.u_2.m(2131165397, composer))
                        val colors = M.a_2.a(rb.a_2.g(2131099767, composer), composer, 0, 14)
                        // The button content is ChatComposableLambdas with item and 4, wrapped by
                        // W.i_2.d under key -175184308.
                        val content = W.i_2.d(-175184308, ChatComposableLambdas(item, 4), composer)
                        // onStopClicked is passed straight through, so a tap calls it with no
                        // arguments and nothing from item.
                        M.m_2.a(
                            onStopClicked,
                            buttonModifier,
                            true,
                            null,
                            shape,
                            border,
                            colors,
                            contentPadding,
                            content,
                            composer,
                            805306416,
                            0,
                        )
                    } else {
                        composer.V(232851875)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            else -> {
                val composer = p1 as O.s_2
                // The restart always passes O.b_2.u(1) as changed.
                renderStopOperation(item, onStopClicked, composer, O.b_2.u(1))
                return Unit
            }
        }
    }
}
