/*
 * A UrlCommand whose only state is the url property; equality needs the same class and the same
 * url, and the hash is the url's hash.
 */
package app.paywall

class GetInjectDataCommand(
    override val url: String,
) : UrlCommand {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetInjectDataCommand) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "GetInjectDataCommand(url=$url)"
    }
}
