/*
 * Renders one of several composable bodies, chosen by the constructor's slot number, through one
 * three-argument invoke that receives a scope or model, the active Composer and the changed-flags
 * integer. Slots 0 to 3 draw button content (an icon with a label, or a recolored label) and a
 * lazy-list item. Slot 4 shows visibility content, and slots 5 onward hand a
 * MarkdownComponentModel to the matching MarkdownComponents renderer. Most branches fold in
 * whether their argument changed, ask the Composer whether to run, and otherwise call
 * skipToGroupEnd. Every branch returns Unit.
 */
package app.chat.ui

import androidx.compose.runtime.Composer

import animation.AnimatedVisibilityScope
import app.di2.TextStyle
import app.render.support.RenderUtils
import app.setup.Icon2
import app.setup.LocalTypography
import app.setup.MaterialTypography
import app.setup.Text
import app.startup.MarkdownComponents
import app.ui.ColumnScope
import colors.ColorResources
import credential.support.CredentialUtils
import markdown.MarkdownDefaults
import functions.SuspendFunction3
import markdown.types.MarkdownComponentModel
import markup.DimensionFactory
import modifier.ComposeUnit
import resources.BundleFactory

// Composable slot bodies; `slot` picks which one this instance renders.
class ComposeSlotLambda(@JvmField val slot: Int) : SuspendFunction3 {

    /**
     * Each branch casts p0 to the type that slot expects, so a caller passing the wrong argument
     * type for the configured slot gets a ClassCastException before anything is drawn. p1 must be
     * the current Composer and p2 a boxed Int of change flags.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        // Only 0 through 23 have their own branch; any other value, including negatives or 24,
        // falls to the else branch and renders HTML.
        return when (slot) {
            0 -> {
                // The cast only checks the type; the scope itself is not used by this body.
                p0 as ColumnScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // Mask 0x11 keeps bits 0 and 4, and parametersChanged is false only when exactly
                // bit 4 is set. Example: changed = 16 gives 16, so the composer may skip; changed
                // = 17 gives 17, so the body runs. Bit 0 is passed as the flags argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The vector painter is loaded through the composer from a resource id and
                    // passed with a null content description.
                    Icon2.paint(RenderUtils.loadVectorPainter(2131231287, composer), null, 0L, composer, 48, 12)
                    val label = BundleFactory.getString(2132017539, composer)
                    // Reads the button style from the typography provided through LocalTypography
                    // at this point in the tree.
                    val style = (composer.consume(LocalTypography.current) as MaterialTypography).buttonStyle
                    // The dimension resolved here is used only as start padding for the label.
                    val start = CredentialUtils.getDimensionRelative(2131165407, composer)
                    // Padding goes on the start edge only; the other three edges are given 0.
                    Text.show(label, androidx.compose.foundation.layout.a_2.k(ComposeUnit.base, start, 0.0f, 0.0f, 0.0f, 14), 0L, 0L,
                            0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65532)
                } else {
                    // When the composer decides not to execute, skipToGroupEnd must still be
                    // called so the group the caller opened stays balanced.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // The argument comes from the lazy package and is tracked for change, unlike the
                // scope arguments of slots 0, 2 and 3.
                val items = p0 as androidx.compose.foundation.lazy.a_2
                val composer = p1 as Composer
                var changed = p2 as Int
                // When bits 1 and 2 are both clear the caller supplied no change information, so
                // composer.changed compares the argument with the remembered one and records 4 for
                // changed or 2 for same. Example: changed = 16 with an equal argument becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(items)) 4 else 2
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and only 18 (bit 4 plus "same", bit 0 clear)
                // lets the composer skip. Example: 18 masks to 18 and may skip; 20 (changed) masks
                // to 16 and runs; 2 masks to 2 and also runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The whole body is this one helper call, given the composer and a value
                    // derived from the items argument.
                    android.support.v4.media.session.a_2.a(composer,
                            androidx.compose.foundation.lazy.a_2.a(items, androidx.compose.foundation.layout.c_2.a))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                p0 as ColumnScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip rule as slot 0: only a masked value of exactly 16 allows skipping.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The label uses the button style with its color replaced by a color resource;
                    // the other copyWith arguments are left at their passed values.
                    Text.show(BundleFactory.getString(2132017494, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            TextStyle.copyWith((composer.consume(LocalTypography.current) as MaterialTypography).buttonStyle,
                                    ColorResources.get(2131099757, composer), 0L, null, null, null, 0L, 0L, 0L,
                                    null, 16777214), composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                p0 as ColumnScope
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Identical to slot 2 except for the string resource and the color resource
                    // applied to the button style.
                    Text.show(BundleFactory.getString(2132017495, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            TextStyle.copyWith((composer.consume(LocalTypography.current) as MaterialTypography).buttonStyle,
                                    ColorResources.get(2131099731, composer), 0L, null, null, null, 0L, 0L, 0L,
                                    null, 16777214), composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                p0 as AnimatedVisibilityScope
                val composer = p1 as Composer
                // The change flags are cast but ignored, so this slot has no skip check.
                p2 as Int
                // Runs on every invocation; both the scope and p2 are unused here.
                VisibilityContent.show(null, null, composer, 0)
                Unit
            }
            5 -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    // Same change-recording step as slot 1, applied to the markdown model so the
                    // skip check can see whether it changed.
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Unlike slot 6, the node and content are first combined into annotated text,
                    // which is rebuilt on each execution of this body.
                    MarkdownComponents.annotatedParagraph(DimensionFactory.buildAnnotated(model.node, model.content), null,
                            model.typography.paragraph, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Passes content and node directly, with the paragraph style and a null
                    // modifier.
                    MarkdownComponents.paragraph(model.content, model.node, model.typography.paragraph, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                p0 as MarkdownComponentModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // Only the skip decision is made here; when the body does execute it draws
                // nothing, and the model is never passed to composer.changed.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Code fences and code blocks (slot 9) share the code style from the model's
                    // typography.
                    MarkdownComponents.codeFence(model.content, model.node, model.typography.code, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Same arguments as slot 8 but routed to the code block renderer.
                    MarkdownComponents.codeBlock(model.content, model.node, model.typography.code, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Slots 10 to 15 map to heading1 through heading6 in order, each with a null
                    // modifier and a trailing argument of 8.
                    MarkdownComponents.heading(model.content, model.node, model.typography.heading1, null, composer, 0, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Heading level 2 variant of the slot 10 call.
                    MarkdownComponents.heading(model.content, model.node, model.typography.heading2, null, composer, 0, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Heading level 3 variant of the slot 10 call.
                    MarkdownComponents.heading(model.content, model.node, model.typography.heading3, null, composer, 0, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Heading level 4 variant of the slot 10 call.
                    MarkdownComponents.heading(model.content, model.node, model.typography.heading4, null, composer, 0, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Heading level 5 variant of the slot 10 call.
                    MarkdownComponents.heading(model.content, model.node, model.typography.heading5, null, composer, 0, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Heading level 6 variant of the slot 10 call.
                    MarkdownComponents.heading(model.content, model.node, model.typography.heading6, null, composer, 0, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Slots 16 and 17 differ from slots 10 and 11 by passing
                    // MarkdownDefaults.headingModifier and a trailing 0, and they cover only
                    // heading1 and heading2.
                    MarkdownComponents.heading(model.content, model.node, model.typography.heading1, MarkdownDefaults.headingModifier, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Level 2 counterpart of slot 16, sharing the same heading modifier.
                    MarkdownComponents.heading(model.content, model.node, model.typography.heading2, MarkdownDefaults.headingModifier, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Block quotes take no modifier argument, only content, node and the
                    // blockQuote style.
                    MarkdownComponents.blockQuote(model.content, model.node, model.typography.blockQuote, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Both optional slots of the table call are passed null, leaving their values
                    // to the renderer.
                    MarkdownComponents.table(model.content, model.node, null, model.typography.table, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val content = model.content
                    val node = model.node
                    val style = model.typography.orderedList
                    // Nesting depth of the list, 0 when not stored
                    val depth = model.extra["markdown_list_depth"] as? Int
                    // Both trailing optional arguments are null.
                    MarkdownComponents.orderedList(content, node, style, depth ?: 0, null, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val content = model.content
                    val node = model.node
                    val style = model.typography.bulletList
                    // Nesting depth of the list, 0 when not stored
                    val depth = model.extra["markdown_list_depth"] as? Int
                    // Mirrors slot 20 with the bullet list style and renderer.
                    MarkdownComponents.bulletList(content, node, style, depth ?: 0, null, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Images receive no typography or modifier, only content, node and the
                    // composer.
                    MarkdownComponents.image(model.content, model.node, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                p0 as MarkdownComponentModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // The model is cast but neither tracked nor used, so this slot uses the 0x11 mask
                // like the scope slots.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The divider is given a layout value, 0L and 0.0f, and does not depend on the
                    // markdown content.
                    MarkdownComponents.divider(androidx.compose.foundation.layout.c_2.a, 0L, 0.0f, composer, 6, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val model = p0 as MarkdownComponentModel
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(model)) 4 else 2
                }
                // Reached for any slot value without its own branch, so unexpected values render
                // as HTML rather than failing.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Three of the renderer's optional arguments are passed as null; only content,
                    // node and the html style come from the model.
                    MarkdownComponents.html(model.content, model.node, model.typography.html, null, null, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
