/*
 * Wraps a CharSequence and delegates character access to it, while keeping selection, composition
 * and link ranges clamped by constrain to the text length. A StyledText passed as text is
 * unwrapped to its inner text, so wrappers never nest.
 */
package unnamed

/** A [CharSequence] carrying selection, composition and link ranges clamped to its text. */
class StyledText(
  text: CharSequence = "",
  selection: DurationValue = DurationValue.Zero,
  composition: DurationValue? = null,
  link: Pair<LinkAnnotation, DurationValue>? = null,
  val spanStyles: List<AnnotatedText.AnnotatedSpan>? = null,
  val paragraphStyles: List<AnnotatedText.AnnotatedSpan>? = null
) : CharSequence {
  val text: CharSequence = if (text is StyledText) text.text else text
  val selection: DurationValue = constrain(text.length, selection)
  val composition: DurationValue? = composition?.let { constrain(text.length, it) }
  /**
   * Only the link's range is constrained; its annotation is kept as given.
   */
  val link: Pair<LinkAnnotation, DurationValue>? = link?.let { Pair(it.first, constrain(text.length, it.second)) }

  override val length: Int
    get() = text.length

  override fun get(index: Int): Char = text[index]

  override fun subSequence(
    startIndex: Int,
    endIndex: Int
  ): CharSequence = text.subSequence(startIndex, endIndex)
  override fun toString(): String = text.toString()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as StyledText

    if (selection != other.selection) return false
    if (composition != other.composition) return false
    if (link != other.link) return false
    if (spanStyles != other.spanStyles) return false
    // contentEquals compares characters, so different CharSequence types with equal characters
    // match, and hashCode agrees by hashing text.toString(). paragraphStyles affects neither
    // equals nor hashCode.
    if (!text.contentEquals(other.text)) return false
    return true
  }

  override fun hashCode(): Int {
    var result = text.toString().hashCode()
    result = 31 * result + selection.hashCode()
    result = 31 * result + (composition?.hashCode() ?: 0)
    result = 31 * result + (link?.hashCode() ?: 0)
    result = 31 * result + (spanStyles?.hashCode() ?: 0)
    return result
  }
}
