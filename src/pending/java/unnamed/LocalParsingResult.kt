/*
 * Holds the result of a local parse: the cursor position, the parsed nodes and groups of ranges
 * still to process.
 */
package unnamed

internal data class LocalParsingResult(
    val iteratorPosition: TokenCursor.TokenCursorState,
    val parsedNodes: Collection<Node3>,
    val rangesToProcessFurther: Collection<List<IntRange>>,
) {
    /**
     * Wraps a single range list as a collection with one group.
     */
    constructor(
        iteratorPosition: TokenCursor.TokenCursorState,
        parsedNodes: Collection<Node3>,
        rangesToProcessFurther: List<IntRange>,
    ) : this(iteratorPosition, parsedNodes, listOf(rangesToProcessFurther))

    /**
     * Uses an empty collection of groups when nothing is left to process.
     */
    constructor(
        iteratorPosition: TokenCursor.TokenCursorState,
        parsedNodes: Collection<Node3>,
    ) : this(iteratorPosition, parsedNodes, emptyList<List<IntRange>>())
}
