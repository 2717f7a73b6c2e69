/*
 * Groups the Markdown element handlers into one value, with one TriFunction for each element kind,
 * including six ATX and two setext heading levels.
 */
package unnamed

/**
 * Custom is the only nullable slot and the only one typed QuadFunction, so callers may leave it
 * out.
 */
data class DefaultMarkdownComponents(
    val text: TriFunction,
    val eol: TriFunction,
    val codeFence: TriFunction,
    val codeBlock: TriFunction,
    val heading1: TriFunction,
    val heading2: TriFunction,
    val heading3: TriFunction,
    val heading4: TriFunction,
    val heading5: TriFunction,
    val heading6: TriFunction,
    val setextHeading1: TriFunction,
    val setextHeading2: TriFunction,
    val blockQuote: TriFunction,
    val paragraph: TriFunction,
    val orderedList: TriFunction,
    val unorderedList: TriFunction,
    val image: TriFunction,
    val inlineImage: TriFunction,
    val horizontalRule: TriFunction,
    val table: TriFunction,
    val checkbox: TriFunction,
    val custom: QuadFunction?,
)
