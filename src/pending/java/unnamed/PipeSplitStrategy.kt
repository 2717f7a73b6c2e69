/*
 * Builds token ranges for a pipe-delimited table block. The header line gives a HEADER range plus
 * its cell and separator ranges. The first following line is taken whole as a separator. Each
 * later line gives a ROW range spanning its first to last piece, followed by those pieces. The
 * block stops at the first line without '|' or without pieces. maxParts caps the number of cells
 * per line.
 */
package unnamed

class PipeSplitStrategy(
    header: LineCursor.Position,
    offset: BlockConstraints,
    private val builder: RangeCollector,
    private val maxParts: Int,
) : BlockMarker(offset, builder.Scope()) {

    private var matchCount = 0

    init {
        builder.addAll(listOf(Node3(header.offset..header.lineEnd(), MarkdownBlockTypes.HEADER)))
        builder.ranges.addAll(splitSegments(header))
    }

    override fun allowsNestedBlocks() = false

    /**
     * Accepts only positions whose localPos is -1; splitSegments uses that same value to skip the
     * line prefix.
     */
    override fun acceptsPosition(node: LineCursor.Position) = node.localPos == -1

    override fun nextOffset(node: LineCursor.Position) = node.lineEnd()

    override fun processPosition(node: LineCursor.Position, endOfLinePos: BlockConstraints): ProcessOutcome {
        matchCount++

        if (matchCount == 1) {
            // A count of 1 means the line right after the header; it is recorded without checking
            // its content.
            builder.addAll(listOf(Node3(node.offset + 1..node.lineEnd(), TableTokenTypes.SEPARATOR)))
            return ProcessOutcome.CONTINUE
        }

        if ('|' !in node.line) return ProcessOutcome.STOP
        val matches = splitSegments(node)
        if (matches.isEmpty()) return ProcessOutcome.STOP

        val newNodes = listOf(
            Node3(matches.first().range.first..matches.last().range.last, MarkdownBlockTypes.ROW)
        ) + matches

        builder.ranges.addAll(newNodes)
        return ProcessOutcome.CONTINUE
    }

    override fun defaultAction() = MessageDeliveryMode.DONE

    override fun blockType() = MarkdownBlockTypes.TABLE

    private fun splitSegments(node: LineCursor.Position): MutableList<Node3> {
        val nodes = mutableListOf<Node3>()

        var cursor = node.offset
        val limit = node.line
        val beginOfLine = node.localPos
        // At localPos -1, the prefix characters plus one more are skipped, so cell ranges line up
        // with the stripped text.
        if (beginOfLine == -1) cursor += ConstraintsUtils.charsEaten(source, limit) + 1
        val segments = splitUnescaped(ConstraintsUtils.stripPrefix(source, limit))
        var works = 0
        // Example: "| a | b |" splits into "", " a ", " b ", "". The blank outer segments give no
        // cell, so the line yields two cells and three separators; no separator follows the last
        // segment.
        segments.forEachIndexed { index, segment ->

            // add non-blank segments and every inner segment
            if (segment.isNotBlank() || index in 1..segments.size - 2) {
                nodes.add(
                    Node3(
                        cursor..(cursor + segment.length),
                        TableTokenTypes.CELL
                    )
                )
                works++
            }
            cursor += segment.length

            if (index < segments.size - 1) {
                nodes.add(
                    Node3(cursor..(cursor + 1), TableTokenTypes.SEPARATOR),
                )
            }
            cursor++
            if (works < maxParts) return@forEachIndexed

            if (cursor < node.lineEnd()) {
                nodes.add(Node3(cursor..node.lineEnd(), TableTokenTypes.SEPARATOR))
            }

            return nodes
        }
        return nodes
    }


    companion object {
        fun splitUnescaped(input: CharSequence): ArrayList<String> {
            val result = ArrayList<String>()
            var mark = 0
            for (i in input.indices) {
                // A pipe after a backslash is not a split point. At index 0 the check reads the
                // pipe itself, so a leading pipe always splits. Example: "a\|b|c" gives "a\|b" and
                // "c".
                if (input[i] == '|' && input[(i - 1).coerceAtLeast(0)] != '\\') {
                    result.add(input.subSequence(mark, i).toString())
                    mark = i + 1
                }
            }
            // The last segment is always added, so the result is never empty, and input ending in
            // '|' yields a trailing "".
            result.add(input.subSequence(mark, input.length).toString())
            return result
        }
    }
}
