package decoder

/**
 * Cuts the JSON object that a text starts with (as a page script assigns it) from what follows it.
 */
object Decoder {
    fun decode(text: String): String {
        var depth = 0
        var inString = false
        var escaped = false
        for ((i, c) in text.withIndex()) {
            when {
                escaped -> escaped = false
                inString && c == '\\' -> escaped = true
                c == '"' -> inString = !inString
                inString -> Unit
                c == '{' -> depth++
                c == '}' -> if (--depth == 0) return text.substring(0, i + 1)
            }
        }
        return text
    }
}
