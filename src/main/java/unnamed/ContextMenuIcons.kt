/*
 * Wraps an Int inline; the private constructor blocks outside construction.
 */
package unnamed

@JvmInline
value class ContextMenuIcons private constructor(val value: Int) {

    override fun toString(): String {
        return "ContextMenuIcons(value=" + value + ')'
    }

    companion object {}
}
