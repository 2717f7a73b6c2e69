/*
 * Draws one item of a VideoStyleUiModel list in Compose: it unpacks the item scope, index,
 * composer and change flags, skips the body when the composer says it need not run, and otherwise
 * renders the item at that index with its selection state and four remembered callbacks. An item
 * counts as selected only when its id equals selectedKey and the state holder's id equals
 * stateKey.
 */
package unnamed

import androidx.compose.runtime.Composer

import kotlin.Unit

class SelectableItemContent2(
    val items: List<VideoStyleUiModel>,
    val selectedKey: String,
    val stateHolder: VideoStyleSection,
    val stateKey: String,
    val onItemClick: Function2<Any, Any, Any>,
    val onItemSelect: Function2<Any, Any, Any>,
    val onItemLongPress: Function2<Any, Any, Any>,
    val itemAction: TriFunction<Any, Any, Any, Any>,
) : QuadFunction<Any, Any, Any, Any, Unit> {
    override fun invoke(
        p1: Any,
        p2: Any,
        p3: Any,
        p4: Any
    ) {
        val scope = p1 as ItemScope
        val int = (p2 as Number).toInt()
        val composer = p3 as Composer
        val int2 = (p4 as Number).toInt()
        var i = int2
        // Mark which parameters changed since the last composition
        if (int2 and 6 == 0) {
            // When bits 6 of int2 are clear the caller gave no change state for the scope, so it
            // is checked here: 4 marks changed, 2 unchanged.
            val z =
                (composer as Composer).changed(scope)
            i = i or if (z) 4 else 2
        }
        // Bits 48 do the same for the index, with 32 for changed and 16 for unchanged.
        if (int2 and 48 == 0) {
            i = i or
                if (composer.changed(
                    int
                )
                ) {
                    32
                } else {
                    16
                }
        }
        val composerImpl = composer as Composer
        // The first argument is false only when i and 147 equals 146: both inputs unchanged (2 and
        // 16), bit 128 set by the caller and bit 1 clear; e.g. int2 = 0 with nothing changed gives
        // i = 18, 18 and 147 = 18, so the body still runs.
        if (!composerImpl.shouldExecute(i and 147 != 146, i and 1)
        ) {
            composerImpl.skipToGroupEnd()
            return
        } else {
            val composeKey = ComposeNodeDefaults.defaults
            // int must be a valid index into items or this access throws.
            val video = items
                [int]
            composerImpl.startReplaceGroup(
                -275244988
            )
            val z2 =
                video.id == selectedKey
            val state = stateHolder
            val isSelected = z2 && state.id == stateKey
            // Each callback is remembered and recreated only when its inputs change
            val n = composerImpl.changed(onItemClick) or
                composerImpl.changedInstance(state) or
                composerImpl.changedInstance(video)
            // Remembered slots are read positionally, so the four lookups must keep this order
            // across compositions to pair each callback with its own slot.
            var rememberedValue = composerImpl.rememberedValue()
            // Composer.Empty means nothing is stored yet, as on first composition, so the callback
            // is created then too.
            if (n || rememberedValue === Composer.Empty) {
                rememberedValue =
                    ItemClickCallback(onItemClick, state, video)
                composerImpl.updateRememberedValue(rememberedValue)
            }
            val function = rememberedValue as Function0<Unit>
            val n2 = composerImpl.changed(onItemSelect) or
                composerImpl.changedInstance(state) or
                composerImpl.changedInstance(video)
            var rememberedValue2 = composerImpl.rememberedValue()
            if (n2 || rememberedValue2 === Composer.Empty) {
                rememberedValue2 =
                    BoundActionInvoker(onItemSelect, state, video)
                composerImpl.updateRememberedValue(rememberedValue2)
            }
            val function2 = rememberedValue2 as Function0<Unit>
            val n3 = composerImpl.changed(onItemLongPress) or
                composerImpl.changedInstance(state) or
                composerImpl.changedInstance(video)
            var rememberedValue3 = composerImpl.rememberedValue()
            if (n3 || rememberedValue3 === Composer.Empty) {
                rememberedValue3 =
                    ItemLongPressCallback(onItemLongPress, state, video)
                composerImpl.updateRememberedValue(rememberedValue3)
            }
            val function3 = rememberedValue3 as Function0<Unit>
            val n4 = composerImpl.changed(itemAction) or
                composerImpl.changedInstance(state) or
                composerImpl.changedInstance(video)
            var rememberedValue4 = composerImpl.rememberedValue()
            if (n4 || rememberedValue4 === Composer.Empty) {
                rememberedValue4 =
                    ItemActionCallback(itemAction, state, video)
                composerImpl.updateRememberedValue(rememberedValue4)
            }
            VideoStyleItem.content(
                video,
                isSelected,
                function,
                function2,
                function3,
                rememberedValue4 as Function1<Any?, Unit>,
                ModifierKeys.modify(
                    Modifier3.NONE,
                    ItemModifierArgs.value
                ),
                composerImpl,
                1572864,
                0
            )
            // Closes the replace group opened before the item was read, keeping groups balanced.
            composerImpl.end(
                false
            )
        }
    }
}
