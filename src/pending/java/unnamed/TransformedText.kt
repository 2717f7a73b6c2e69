/*
 * Pairs annotated text with the IndexMapper that maps its offsets.
 */
package unnamed

data class TransformedText(
    val text: AnnotatedText,
    val offsetMapping: IndexMapper,
)
