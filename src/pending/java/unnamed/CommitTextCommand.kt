package unnamed

/**
 * Command that commits text over the selection or composition and then moves the cursor.
 *
 */
public class CommitTextCommand(
    public val text: TextAnnotation,
    public val newCursorPosition: Int
) : EditCommand {
    public constructor(text: String, newCursorPosition: Int) :
            this(TextAnnotation(text), newCursorPosition)

    /**
     * A selection takes priority over the composition as the range being replaced.
     */
    override fun applyOn(buffer: EditingBuffer) {
        if (buffer.hasSelection()) {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text.text)
        } else {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, text.text)
        }

        // For example, with the cursor at 5 after inserting "abc", position 1 gives 5, 0 gives 2
        // and -1 gives 1.
        val cursorAt = buffer.cursor()
        val newCursor = if (newCursorPosition > 0) {
            // A positive position counts from the end of the inserted text, where 1 means
            // directly after it.
            cursorAt + newCursorPosition - 1
        } else {
            // Zero or a negative position counts from the start of the inserted text.
            cursorAt + newCursorPosition - text.text.length
        }

        // Keeps far-off positions inside the buffer, so the cursor always lands between 0 and its
        // length.
        val clampedCursor = newCursor.coerceIn(0, buffer.buffer.length)
        buffer.setSelection(clampedCursor, clampedCursor)
    }

    /**
     * Compares only the plain text and the position. hashCode uses the same two values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false

        if (text.text != other.text.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String =
        "CommitTextCommand(text='${this.text.text}', newCursorPosition=$newCursorPosition)"
}
