package app.text

import java.text.BreakIterator
import java.util.Locale

/** Cuts a text into pieces that a speech engine takes at once. */
object TextSplitter {
    /**
     * Whole sentences of [locale] are packed into pieces of at most [maxLength] characters; a
     * longer sentence is cut at that length.
     */
    fun split(text: String, maxLength: Int, locale: Locale): List<String> {
        val sentences = BreakIterator.getSentenceInstance(locale).apply { setText(text) }
        val pieces = mutableListOf<String>()
        val piece = StringBuilder()
        var start = sentences.first()
        var end = sentences.next()
        while (end != BreakIterator.DONE) {
            text.substring(start, end).chunked(maxLength).forEach {
                if (piece.length + it.length > maxLength) {
                    pieces += piece.toString()
                    piece.clear()
                }
                piece.append(it)
            }
            start = end
            end = sentences.next()
        }
        if (piece.isNotEmpty()) pieces += piece.toString()
        return pieces
    }
}
