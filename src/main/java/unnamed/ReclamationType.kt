/*
 * Immutable tree node holding a caption resource, an optional message resource, nested subtypes
 * and a code.
 */
package unnamed

data class ReclamationType(
    val captionRes: Int,
    val customFinalMessageRes: Int? = null,
    val subtypes: List<ReclamationType> = emptyList(),
    val typeCode: String? = null,
)
