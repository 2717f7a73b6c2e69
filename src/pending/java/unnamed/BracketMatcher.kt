/*
 * Matches a bracket pair that starts at an OPEN token. The result holds the closing cursor, one
 * node from the opening index to one past the closing index, and the indices of the tokens in
 * between. The flat matcher rejects nesting and empty pairs, while the nested matcher counts depth
 * and accepts both.
 */
package unnamed

import kotlin.ranges.IntRange

object BracketMatcher {

    /**
     * Returns null if the cursor isn't OPEN, if another OPEN comes before the close, or if the
     * stream runs out first.
     */
    fun matchFlatPair(
        opening: TokenStream.Cursor,
    ): LocalParsingResult? {
        return if (opening.tokenType() == TokenType.OPEN) {
            val start = opening.index
            val closeOffsets = IndexCollector()
            var current = opening.advance()
            while (current.tokenType() != TokenType.CLOSE && current.tokenType() != null) {
                val offset = current.index
                closeOffsets.add(offset)
                if (current.tokenType() == TokenType.OPEN) return null
                current = current.advance()
            }
            // The index check rejects an empty pair: an OPEN at 5 directly followed by a CLOSE at
            // 6 gives null.
            if (current.tokenType() == TokenType.CLOSE && current.index != start + 1) {
                LocalParsingResult(
                    current,
                    listOf(
                        Node3(
                            IntRange(start, current.index + 1),
                            MarkdownNodeTypes.linkLabel
                        )
                    ),
                    closeOffsets.build()
                )
            } else null
        } else null
    }

    fun matchNestedPair(
        opening: TokenStream.Cursor,
    ): LocalParsingResult? {
        return if (opening.tokenType() == TokenType.OPEN) {
            val start = opening.index
            val closeOffsets = IndexCollector()
            var current = opening.advance()
            var depth = 1
            while (current.tokenType() != null) {
                // Each CLOSE lowers depth, but only the one that reaches zero ends the loop. In
                // "[a[b]]" the inner CLOSE drops depth from 2 to 1 and is collected like any other
                // token.
                if (current.tokenType() == TokenType.CLOSE && --depth == 0) break
                val offset = current.index
                closeOffsets.add(offset)
                if (current.tokenType() == TokenType.OPEN) depth++
                current = current.advance()
            }
            if (current.tokenType() == TokenType.CLOSE) {
                LocalParsingResult(
                    current,
                    listOf(
                        Node3(
                            IntRange(start, current.index + 1),
                            MarkdownNodeTypes.LINK_TEXT
                        )
                    ),
                    closeOffsets.build()
                )
            } else null
        } else null
    }
}
