/*
 * Renders one entry of an option list. It looks up the item at the given index, draws an option
 * row with a remembered select callback and, for every entry except the last, a divider in a
 * resource color. Compose change flags decide whether this body runs or is skipped.
 */
package unnamed

import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer

class OptionListItemContent(
    private val items: List<OptionItem>,
    private val onSelect: (OptionItem) -> Unit,
    private val history: List<OptionItem>
) : ComposeFunction4 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as ListItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Dirty flags for the item scope (bits 1-2) and the index (bits 4-5)
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as Composer).changedInstance(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            // 32 marks the index as changed and 16 as unchanged; this is only computed when the
            // caller left bits 0x30 empty.
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        val composerImpl = composer as Composer
        // The first argument is false only when the masked flags equal 0x92. For example, dirty
        // 0x92 masks to 146, so skipping is allowed. A changed scope (4 instead of 2) gives 0x94 &
        // 0x93 = 0x90, so the body runs.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val modifier = Modifier
            // An index outside the list throws here.
            val item = items[index]
            composerImpl.startReplaceGroup(-1051447354)
            val onSelect = this.onSelect
            val invalid = composerImpl.changedInstance(onSelect) or composerImpl.changed(item)
            // Reuse the remembered click callback unless its inputs changed
            var onClick = composerImpl.rememberedValue()
            if (invalid || onClick === Composer.EMPTY) {
                onClick = SelectOptionAction(onSelect, item)
                composerImpl.updateRememberedValue(onClick)
            }
            optionRow(item, onClick as () -> Unit, null, composerImpl, 0)
            // Every item except the last one gets a divider below it
            if (index != items.lastIndex) {
                composerImpl.startReplaceGroup(-1051264362)
                val dividerColor = colorFromResource(composerImpl, 2131099729)
                listDivider(0.0f, 48, 1, dividerColor, composerImpl, null)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(-1051088902)
                composerImpl.endGroup(false)
            }
            composerImpl.endGroup(false)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
