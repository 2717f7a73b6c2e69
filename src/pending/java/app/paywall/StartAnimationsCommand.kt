/*
 * A UrlCommand whose only state is url; it is equal only to a StartAnimationsCommand with the same
 * url and is hashed as that string.
 */
package app.paywall

class StartAnimationsCommand(
    override val url: String,
) : UrlCommand {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartAnimationsCommand) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "StartAnimationsCommand(url=$url)"
    }
}
