/*
 * Helpers for a markdown-style tree of TextStyle3 nodes. They find a token, read a node's cleaned
 * source text, collect link labels with their targets into a map, retag autolink leaves, find a
 * link target and convert a style's font size.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

internal object NodeUtils {

    /**
     * Searches depth-first in pre-order: a matching child wins over its own subtree, and the root
     * itself is never tested.
     */
    fun findNode(root: TextStyle3, type: Token): TextStyle3? {
        root.children.forEach { child ->
            if (child.token == type) return child
            val nested = findNode(child, type)
            if (nested != null) return nested
        }
        return null
    }

    fun textOf(node: TextStyle3, text: CharSequence): String =
        TextEscapes.cleaner.clean(node.getTextInNode(text).toString()) { it <= ' ' || it == '\"' || it == '\'' || it == '[' || it == ']' }

    /**
     * Drops the first and last child, so two children give an empty list while one or none makes
     * subList throw.
     */
    fun stripDelimiters(children: List<TextStyle3>): List<TextStyle3> =
        children.subList(1, children.size - 1)

    fun putTextEntries(
        out: MutableMap<String, String?>,
        node: TextStyle3,
        text: CharSequence,
        recursive: Boolean = true,
    ) {
        // hasValue separates a value settled here, which may be null, from looking up
        // linkDestination later, and only linkDefinition leaves it false.
        var key: String? = null
        var value: String? = null
        var hasValue = false

        when (node.token) {
            MarkdownNodeTypes.linkDefinition -> {
                key = node.findChild(MarkdownNodeTypes.linkLabel)?.let { textOf(it, text) }
            }

            MarkdownNodeTypes.inlineLink -> {
                val linkText = node.findChild(MarkdownNodeTypes.linkText)?.let { textOf(it, text) }
                if (linkText != null) {
                    key = linkText
                    val destination = node.findChild(MarkdownNodeTypes.linkDestination)?.let { textOf(it, text) }
                    value = destination
                    hasValue = true
                }
            }

            MarkdownNodeTypes.autolink -> {
                val link = node.children.firstOrNull { it.token.value == MarkdownNodeTypes.autolink.value }
                key = (link ?: node).let { textOf(it, text) }
                // для автоссылки адрес совпадает с текстом
                value = key
                hasValue = true
            }

            else -> Unit
        }

        if (key != null) {
            // A duplicate key keeps whichever entry is written last in the pre-order walk.
            out[key] = if (hasValue) value else {
                node.findChild(MarkdownNodeTypes.linkDestination)?.let { textOf(it, text) }
            }
        }

        if (!recursive) return
        // recursive only applies to this top node, because the calls below use the default true
        // and so visit every descendant.
        node.children.forEach { child ->
            putTextEntries(out, child, text)
        }
    }

    /**
     * Rebuilds the tree, giving autolink leaves from either token set the new token while keeping
     * their text and style.
     */
    fun withPlaceholders(token: Token, children: List<TextStyle3>): List<TextStyle3> =
        children.map { child ->
            when {
                child is TextLeaf && (child.token == TokenTypes.autolink || child.token == MarkdownNodeTypes.autolink) ->
                    TextLeaf(token, child.text, child.style)
                child is ParentNode -> ParentNode(child.token, withPlaceholders(token, child.children))
                else -> child
            }
        }

    /**
     * An inline destination anywhere in the subtree wins first; after that a full and then a short
     * reference label is resolved. A null handler, a missing label or an empty result all give
     * null.
     */
    fun findTitle(node: TextStyle3, text: CharSequence, linkHandler: ReferenceLinkHandler?): String? {
        val inline = findNode(node, MarkdownNodeTypes.linkDestination)
        if (inline != null) return textOf(inline, text)

        val refNode = findNode(node, MarkdownNodeTypes.fullReferenceLink)
            ?: findNode(node, MarkdownNodeTypes.shortReferenceLink)
        if (refNode != null) {
            val label = refNode.findChild(MarkdownNodeTypes.linkLabel)?.let { textOf(it, text) }
            if (label == null) return null
            val resolved = linkHandler?.resolve(label) ?: return null
            if (resolved.isNotEmpty()) return resolved
        }

        return null
    }

    /**
     * Sp converts to pixels through the density, and Em scales sizeSp, so 16 with 1.5em gives 24.
     * Any other type gives 0.
     */
    fun resolveSize(sizeSp: Float, styleSize: TextUnit, density: Density): Float {
        return when (styleSize.type) {
            TextUnitType.Sp -> with(density) { styleSize.toPx() }
            TextUnitType.Em -> sizeSp * styleSize.value
            else -> 0f
        }
    }
}
