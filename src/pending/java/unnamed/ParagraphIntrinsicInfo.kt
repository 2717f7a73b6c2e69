/*
 * Pairs a paragraph's text intrinsics with its start and end indexes.
 */
package unnamed

internal data class ParagraphIntrinsicInfo(
    val intrinsics: TextIntrinsics,
    val startIndex: Int,
    val endIndex: Int
)
