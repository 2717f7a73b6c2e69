/*
 * A token that holds Markdown text and a tightness flag, and prints with a "Markdown:" prefix.
 */
package unnamed

public open class MarkdownText(
    value: String,
    public val isTight: Boolean = false
) : Token(value) {

    override fun toString(): String = "Markdown:$value"
}
