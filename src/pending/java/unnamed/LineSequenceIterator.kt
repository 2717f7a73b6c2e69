/*
 * Splits text lazily into lines, treating \n, \r and \r\n as breaks and leaving them out of each
 * line. hasNextLine scans ahead and caches the line end and the break length in end and nextIndex.
 * computeNext then slices the line, moves index past the break and resets state so that the next
 * call scans again.
 */
package unnamed

internal class LineSequenceIterator(private val text: CharSequence) : AbstractIterator<String>() {

    private var index = 0

    // длина перевода строки после текущей строки; -1, если текст закончился
    private var nextIndex = 0
    private var end = 0

    private enum class State { NotReady, Ready, Done }

    private var state = State.NotReady

    override fun computeNext() {
        if (!hasNextLine()) {
            done()
            return
        }

        state = State.NotReady
        val start = index
        val lineEnd = end
        index = nextIndex + lineEnd

        val nextText = text.subSequence(start, lineEnd).toString()

        setNext(
            nextText
        )
    }

    private fun hasNextLine(): Boolean {
        when (state) {
            State.Done -> return false
            State.Ready -> return true
            else -> Unit
        }
        if (nextIndex < 0) {
            state = State.Done
            return false
        }

        // When no break is left, the line runs to the end of the text and nextIndex becomes -1,
        // which ends iteration on the next call. For example, "a\n" yields "a" and then an empty
        // line.
        var lineEnd = text.length
        var skipCrLf = -1

        for (position in index until text.length) {
            val char = text[position]
            if (char == '\n' || char == '\r') {
                lineEnd = position
                val afterLineEnd = position + 1
                skipCrLf = if (char == '\r' && afterLineEnd < text.length && text[afterLineEnd] == '\n') {
                    2
                } else {
                    1
                }
                break
            }
        }

        state = State.Ready
        nextIndex = skipCrLf
        end = lineEnd
        return true
    }
}
