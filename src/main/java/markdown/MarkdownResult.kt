/*
 * Wraps one Spanned text in a data class with value equality.
 */
package markdown

import android.text.Spanned

data class MarkdownResult(
    val spannedText: Spanned,
)
