/*
 * Renders the entry at the given index as a SelectableItem, selected when its key equals the
 * stored key.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SelectableItemContent(
    private val items: List<SelectableEntry>,
    private val key: String,
    private val onSelected: (SelectableEntry) -> Unit
) {
    @Composable
    fun Content(scope: ItemScope, index: Int) {
        val item = items[index]
        // The click lambda is remembered per onSelected and item, so recompositions reuse it until
        // either one changes.
        SelectableItem(
            value = item.value,
            selected = key == item.key,
            clickable = remember(onSelected, item) {
                {
                    onSelected(item)
                }
            },
            null,
            description = item.extra
        )
    }
}
