/*
 * Carries one URL as a UrlCommand and returns it through getUrl; two commands are equal only when
 * their URLs match.
 */
package app.paywall

class LoadUrlCommand(
    private val url: String,
) : UrlCommand {
    override fun getUrl(): String = url

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Another UrlCommand class that holds the same URL is never equal to this one, because
        // this check needs the exact class.
        if (other !is LoadUrlCommand) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "LoadUrlCommand(url=$url)"
    }
}
