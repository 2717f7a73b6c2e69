/*
 * Pairs up MARKER and WIDE_MARKER tokens whose adjusted counts agree, recording each pair as an
 * emph Node3 span in an ItemBuckets result and collecting every other token index to append at the
 * end. Matching is greedy from the left: an opener takes the first later marker with an equal
 * count, and scanning resumes after that closer, so tokens inside a matched span are never visited
 * as openers.
 */
package unnamed

class BracketRangeParser : RangeParser {
    override fun parseRanges(
        tokenSource: TokenSource,
        rawRanges: List<IntRange>,
    ): ItemBuckets {
        val result = ItemBuckets()
        val remaining = HashUtils()

        var token: TokenStream.Cursor = tokenSource.RangeCursor(rawRanges)
        var origin: Int

        while (token.current() != null) {
            origin = token.index
            if (token.current() == TokenTypes.MARKER || token.current() == TokenTypes.WIDE_MARKER) {
                var closingTokenMaybe: TokenStream.Cursor? = token.next()

                // calculate the current number of signs
                var sum = token.count()
                // A WIDE_MARKER opener counts two less, so a wide opener with count 4 looks for a
                // closer whose adjusted count is 2.
                sum -= if (token.current() == TokenTypes.WIDE_MARKER) 2 else 0

                while (closingTokenMaybe != null) {
                    if (closingTokenMaybe.current() == null) {
                        // reached the end without a matching closing token
                        closingTokenMaybe = null
                        break
                    }

                    // only marker tokens can close the range
                    if (closingTokenMaybe.current() == TokenTypes.MARKER || closingTokenMaybe.current() == TokenTypes.WIDE_MARKER) {

                        // calculate the signs for a possible match
                        var sum2 = closingTokenMaybe.count()
                        // A closer subtracts only one for WIDE_MARKER, so a wide closer with count
                        // 3 matches a plain opener with count 2.
                        sum2 -= if (closingTokenMaybe.current() == TokenTypes.WIDE_MARKER) 1 else 0

                        // check signs for a match
                        if (sum2 == sum) {
                            break
                        }
                    }

                    closingTokenMaybe = closingTokenMaybe.next()
                }

                if (closingTokenMaybe != null) {
                    result.lists.add(Node3(origin..closingTokenMaybe.index + 1, NodeTypes.emph))
                    token = closingTokenMaybe.next()
                    continue
                }
            }
            // Reached by plain tokens and by markers with no closer, which leaves their index
            // unpaired.
            remaining.add(origin)
            token = token.next()
        }

        result.addAll(remaining.toList())
        return result
    }
}
