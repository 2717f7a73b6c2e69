/*
 * Builds element nodes and splits ranges of the input into leaf tokens, shifting every reported
 * position by offset. createElement picks a list, list-item or generic element by type. split
 * breaks text ranges at line breaks and returns any other type as a single leaf.
 */
package unnamed

import java.util.ArrayList

open class TextSegmenter @JvmOverloads constructor(
    val input: CharSequence,
    val rules: SegmentationRules = DefaultSegmentationRules,
    val offset: Int = 0,
) {

    fun createElement(
        request: ElementType,
        children: ArrayList<Any?>,
    ): GenericElement {
        return when {
            request == MarkdownNodeTypes.unorderedList || request == MarkdownNodeTypes.orderedList -> {
                ListElement(request, children)
            }
            request == MarkdownNodeTypes.listItem -> {
                ListItemElement(children)
            }
            else -> {
                GenericElement(request, children)
            }
        }
    }

    open fun split(
        index: ElementType,
        htmlBuilder: Int,
        response: Int,
    ): List<Any?> {
        if (index == TokenType.text) {
            val output = mutableListOf<Any?>()
            var i = htmlBuilder

            // Each pass emits the text before the next newline, if there is any, then a
            // one-character eol leaf. For example, "ab\ncd" over 0..5 gives text 0..2 and eol
            // 2..3, then text 3..5 after the loop.
            while (i < response) {
                // Next line break inside the range, or -1
                var c = -1
                for (position in i until response) {
                    if (input[position] == '\n') {
                        c = position
                        break
                    }
                }
                if (c == -1) break

                // Consecutive newlines produce eol leaves with no empty text leaf between them.
                if (c > i) {
                    output.add(LeafElement(TokenType.text, i + offset, c + offset))
                }

                i = c + 1
                output.add(LeafElement(TokenType.eol, c + offset, i + offset))
            }

            if (response > i) {
                output.add(LeafElement(TokenType.text, i + offset, response + offset))
            }

            return output
        }

        return listOf(LeafElement(index, htmlBuilder + offset, response + offset))
    }

    companion object
}
