package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Replaces the whole editor text with [text] unless it already is the current text.
 */
fun CoroutineScope.setText(editingSession: EditingSession, text: String) = launch {
    // Equal text opens no edit at all.
    if (text != editingSession.currentValue().text.toString()) {
        val buffer = editingSession.startEdit()
        try {
            buffer.replace(0, buffer.text.length, text)
            FileUtils.prepare(buffer)
            editingSession.commitEdit(buffer)
        } finally {
            editingSession.isEditing.value = false
            editingSession.setEditMode(false)
        }
    }
}
