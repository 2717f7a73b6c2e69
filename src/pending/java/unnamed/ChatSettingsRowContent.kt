/*
 * Builds one settings row for a list of video styles from the scope, index, composer and changed
 * flags that the caller passes as untyped values. It reads items[index] and marks the row selected
 * when the ids match. It then pairs each of the four handlers with the section and the item in a
 * remembered callback. It passes these to ChatSettingsRowItem with a fixed height. When the dirty
 * flags report no change, the composer skips the whole group.
 */
package unnamed

import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function2

class ChatSettingsRowContent(
    private val items: List<VideoStyleUiModel>,
    private val itemId: String,
    private val selection: VideoStyleSection,
    private val title: String,
    private val onItemClick: Function2<Any?, Any?, Any?>,
    private val onItemToggle: Function2<Any?, Any?, Any?>,
    private val onItemRemove: Function2<Any?, Any?, Any?>,
    private val actions: TriFunction<Any?, Any?, Any?, Any?>,
) : QuadFunction<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, indexValue: Any?, composerValue: Any?, changedValue: Any?): Any {
        val itemScope = scope
        // A non-Number index or changed value, or a non-Composer composer, fails here with
        // ClassCastException before any composer work.
        val index = (indexValue as Number).toInt()
        val composer = composerValue as Composer
        val changedFlags = (changedValue as Number).toInt()
        val composerImpl = composer as Composer
        // When the caller left mask 6 unset, bits 4 or 2 are taken from the check on itemScope.
        // Mask 48 does the same for the index with 32 or 16.
        var dirty = if (changedFlags and 6 == 0) {
            (if (composerImpl.changed(itemScope)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if (changedFlags and 48 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The row is skipped only when the masked flags equal 146 (2|16|128), with no "changed"
        // bits and bit 1 clear.
        val hasChanges = dirty and 147 != 146
        val forceFlag = dirty and 1
        // forceFlag is bit 1 of dirty, so a caller can force the row to run even when no change
        // bits are set.
        if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
            // The index must lie in 0 until items.size, or this throws IndexOutOfBoundsException.
            val item = items[index]
            // This group must be closed by endReplaceGroup below, and only on this branch.
            composerImpl.startReplaceGroup(-1337727936)
            val isSameItem = item.id == itemId
            val section = selection
            // A row is selected only when the item id matches and the section id equals title.
            val isSelected = isSameItem && section.id == title
            val clickHandler = onItemClick
            // Kotlin's `or` is not short-circuit, so all three checks run on every pass and the
            // composer sees the same sequence of calls each time.
            val clickChanged = composerImpl.changed(clickHandler) or composerImpl.changedInstance(section) or composerImpl.changedInstance(item)
            // The four rememberedValue reads take consecutive slots, so moving any of these blocks
            // would hand one callback's stored instance to another.
            var rememberedValue: Any? = composerImpl.rememberedValue()
            // Each callback is rebuilt only when its handler, the section or the item changed, or
            // when the slot holds h74.b. Otherwise the stored instance is reused.
            if (clickChanged || rememberedValue == h74.b) {
                rememberedValue = BoundCallbackAction(clickHandler, section, item)
                composerImpl.updateRememberedValue(rememberedValue)
            }
            val function: kotlin.jvm.functions.Function0<*> = rememberedValue as kotlin.jvm.functions.Function0<*>
            val toggleHandler = onItemToggle
            val toggleChanged = composerImpl.changed(toggleHandler) or composerImpl.changedInstance(section) or composerImpl.changedInstance(item)
            var rememberedValue2: Any? = composerImpl.rememberedValue()
            if (toggleChanged || rememberedValue2 == h74.b) {
                rememberedValue2 = BoundFunctionCall(toggleHandler, section, item)
                composerImpl.updateRememberedValue(rememberedValue2)
            }
            val function1: kotlin.jvm.functions.Function0<*> = rememberedValue2 as kotlin.jvm.functions.Function0<*>
            val removeHandler = onItemRemove
            val removeChanged = composerImpl.changed(removeHandler) or composerImpl.changedInstance(section) or composerImpl.changedInstance(item)
            var rememberedValue3: Any? = composerImpl.rememberedValue()
            if (removeChanged || rememberedValue3 == h74.b) {
                rememberedValue3 = BoundSecondaryCall(removeHandler, section, item)
                composerImpl.updateRememberedValue(rememberedValue3)
            }
            val function2: kotlin.jvm.functions.Function0<*> = rememberedValue3 as kotlin.jvm.functions.Function0<*>
            val actionHandler = actions
            val actionChanged = composerImpl.changed(actionHandler) or composerImpl.changedInstance(section) or composerImpl.changedInstance(item)
            var rememberedValue4: Any? = composerImpl.rememberedValue()
            if (actionChanged || rememberedValue4 == h74.b) {
                rememberedValue4 = TripleArgInvoker(actionHandler, section, item)
                composerImpl.updateRememberedValue(rememberedValue4)
            }
            // The fourth remembered value is used as a one-argument callback, unlike the three
            // Function0 callbacks before it.
            ChatSettingsRowItem(
                item, isSelected, function, function1, function2, rememberedValue4 as Function1<Any?, Unit?>,
                ModifierKeys.withHeight(Modifier2.Default, SectionHeader.HeaderHeight), composerImpl, 1572864, 0,
            )
            composerImpl.endReplaceGroup()
        } else {
            // On skip, the row keeps what it emitted on the last pass, and none of its callbacks
            // are rebuilt.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
