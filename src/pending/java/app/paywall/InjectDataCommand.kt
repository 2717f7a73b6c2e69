/*
 * A UrlCommand whose only state is url; it is equal only to an InjectDataCommand with the same url
 * and is hashed as that string.
 */
package app.paywall

class InjectDataCommand(
    override val url: String,
) : UrlCommand {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InjectDataCommand) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "InjectDataCommand(url=$url)"
    }
}
