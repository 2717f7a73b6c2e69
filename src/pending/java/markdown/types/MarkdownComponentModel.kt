/*
 * Bundles a markdown element's raw text with its parsed node, typography and extra values.
 */
package markdown.types

import markdown.ast.MarkdownNode
import markdown.extra.MarkdownExtra
import markdown.typography.MarkdownTypography

data class MarkdownComponentModel(
    val content: String,
    val node: MarkdownNode,
    val typography: MarkdownTypography,
    val extra: MarkdownExtra,
)
