package unnamed

class TextSegmentUtils {


    companion object {
        /**
         * Checks if the character at the specified position is whitespace or null.
         *
         * @param index The character position.
         * @return `true` if the character is whitespace, a space character, or null; `false` otherwise.
         */
        fun TokenCursor.TokenCursorState.isWhitespace(index: Int): Boolean {
            val char = charAt(index)
            return char == '\u0000' || Character.isSpaceChar(char) || char.isWhitespace()
        }

        /**
         * Checks if the character at the specified index is a punctuation or symbol character.
         */
        fun TokenCursor.TokenCursorState.isPunctuation(index: Int): Boolean {
            val char = charAt(index)
            // bit set of the punctuation and math symbol character types
            return "\$^`".contains(char) ||
                    (1676673024 shr Character.getType(char) and 1) != 0
        }
    }


}
