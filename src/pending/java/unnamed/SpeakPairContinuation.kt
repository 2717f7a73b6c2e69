package unnamed

import kotlinx.coroutines.withContext

/**
 * Hands the current selection to the selection handler. Nothing happens when there is
 * no selection or handler, when the text is empty or when the range is collapsed.
 */
suspend fun SelectionHolder.handleSelection(position: PackedOffset) {
    val (text, range) = currentSelection() ?: return
    val selectionHandler = handler ?: return
    // The cast comes before the empty-text check, so a handler of another type throws even for an
    // empty selection.
    val defaultHandler = selectionHandler as DefaultSelectionHandler
    if (text.length == 0 || range.collapsed) return
    val task = SelectionTask(defaultHandler, text, range, null)
    withContext(defaultHandler.context, SelectionTaskRunner(defaultHandler, task, null))
}
