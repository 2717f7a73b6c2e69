/*
 * Scans the tokens once and finds image constructs: where `!` is followed by `[`, CodeParsers is
 * tried first and then InlineParsers. A successful parse becomes an IMAGE node and its inner
 * results are merged in, while every other position is recorded as a plain index. The plain ranges
 * are added when the cursor runs out.
 */
package unnamed

class TokenSplitter : RangeParser {
    override fun parse(tokens: TokenSource, input: List<Token>): ItemBuckets {
        val result = ItemBuckets()
        val plainRanges = IndexCollector()

        var cursor: TokenCursor.TokenCursorState = tokens.RangedCursor(input)
        while (true) {
            if (cursor.type() == null)
                break
            val startIndex = cursor.index
            if (cursor.type() == TokenType.EXCLAMATION && cursor.nextType() == TokenType.LEFT_BRACKET) {
                val afterMarker = cursor.advance()
                var parsed: LocalParsingResult? = CodeParsers.parse(afterMarker)
                if (parsed == null) {
                    val retryFrom = cursor.advance()
                    parsed = InlineParsers.parse(retryFrom)
                }
                if (parsed != null) {
                    val end = parsed.iteratorPosition
                    val node = Node3(
                        startIndex..end.index + 1,
                        MarkdownNodeTypes.IMAGE
                    )
                    result.nodes.add(node)
                    result.addResult(parsed)
                    // Scanning resumes after the parsed construct, so its tokens are never
                    // recorded as plain.
                    cursor = end.advance()
                    continue
                }
            }
            // A marker whose parses both fail is recorded as plain like any other token.
            plainRanges.add(startIndex)
            cursor = cursor.advance()
        }

        result.addRanges(plainRanges.build())
        return result
    }
}
