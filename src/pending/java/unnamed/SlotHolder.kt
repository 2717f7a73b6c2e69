/*
 * Holds an id with two required TriFunction slots and an optional third.
 */
package unnamed

public class SlotHolder(
    @JvmField public val id: Any?,
    @JvmField public val first: TriFunction,
    @JvmField public val second: TriFunction,
    @JvmField public val third: TriFunction? = null
) : vdg
