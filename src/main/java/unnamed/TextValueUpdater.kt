package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal suspend fun updateTextFieldValue(
    value: String,
    placeCursorAtEnd: Boolean,
    state: MutableState<TextFieldValue>
) {
    // Defaults to a collapsed cursor at the end, e.g. "abc" gives TextRange(3, 3).
    var selection = TextRange(value.length, value.length)
    // When the text is unchanged, the state is not written and its selection is kept.
    if (state.value.text != value) {
        // Keep the current selection, clamped to the new text, unless the cursor goes to the end
        if (!placeCursorAtEnd) {
            // For "abc", a selection of 2..8 is clamped to 2..3.
            selection = TextRange(
                state.value.selection.start.coerceIn(0, value.length),
                state.value.selection.end.coerceIn(0, value.length)
            )
        }
        state.value = TextFieldValue(value, selection)
    }
}
