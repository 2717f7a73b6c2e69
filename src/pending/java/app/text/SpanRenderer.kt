/*
 * Composes one layout node per span range. Each node uses a remembered inline measure policy and
 * renders the span's content lambda, which receives the part of text from start to end. The
 * caller's change flags are merged with composer checks to decide whether the group can be
 * skipped. A restart block capturing text, changed and spans is registered so the group can be
 * recomposed on its own.
 */
package app.text

import androidx.compose.runtime.Composer

import app.collections.EmptyListHolder
import app.di2.ModifierChain
import app.di2.SpanRange
import changelist.SlotMarker
import changelist.Updater
import functions.SuspendFunction3
import keys.KeyHashes
import layout.MeasurePolicy
import modifiers.ModifierMaterializer
import node.NodeOps
import restart.RestartBlock
import util.sync.Modifiers

object SpanRenderer {
    @JvmField
    val emptyInlineContent: Pair<EmptyListHolder, EmptyListHolder> =
        Pair(EmptyListHolder.EMPTY, EmptyListHolder.EMPTY)

    // Emits one layout node per span and renders the span's content with its slice of the text.
    @JvmStatic
    fun renderSpans(text: ModifierChain, spans: List<SpanRange>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1794596951)
        // Bit flags recording which arguments changed since the last composition.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(text)) 4 else 2) or changed
        } else {
            // When the caller already set the text bits, they are trusted as given.
            changed
        }
        // The spans bits are added only when the caller left them unset: 32 if the list instance
        // changed and 16 if not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(spans)) 32 else 16)
        }
        // The first argument is false only when dirty and 0x13 equals 18, meaning text unchanged
        // (2), spans unchanged (16) and bit 0 clear. For example, 0x12 gives false and 0x14 gives
        // true.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            for (span in spans) {
                val composable = span.item as SuspendFunction3
                val start = span.start
                val end = span.end
                var policy = composer.rememberedValue()
                // The policy is stored once and then reused, with SlotMarker.EMPTY marking a slot
                // that has nothing remembered yet.
                if (policy === SlotMarker.EMPTY) {
                    policy = MeasurePolicies.INLINE_CHILDREN
                    composer.updateRememberedValue(policy)
                }
                val measurePolicy = policy as MeasurePolicy
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = ModifierMaterializer.materialize(composer, Modifiers.EMPTY)
                val factory = NodeOps.factory
                composer.startReusableNode()
                // A node is created when inserting for the first time and reused on recomposition.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                Updater.set(composer, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                Updater.set(composer, modifier, NodeOps.setModifier)
                // Each composable gets the slice of text for its span. For example, start 2 and
                // end 5 pass the three characters at indices 2 to 4.
                composable.invoke(text.subSequence(start, end).text, composer, 0)
                composer.endNode()
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        // The restart block is registered only when endRestartGroup returns a scope.
        if (scope != null) {
            scope.updateScope(RestartBlock(text, changed, 1, spans))
        }
    }
}
