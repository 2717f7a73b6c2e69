/*
 * Inline wrapper that gives a URL string the ContentSource type.
 */
package unnamed

@JvmInline
value class Url2(
    val url: String,
) : ContentSource {
    override fun toString(): String = "Url(url=$url)"
}
