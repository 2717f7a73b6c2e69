/*
 * A WebViewAction that carries only an event name; it is equal to another UnknownWebViewAction
 * with the same name and hashed as that name.
 */
package app.paywall

class UnknownWebViewAction(
    val eventName: String,
) : WebViewAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnknownWebViewAction) return false

        if (eventName != other.eventName) return false

        return true
    }

    override fun hashCode(): Int {
        return eventName.hashCode()
    }

    override fun toString(): String {
        return "Unknown(eventName=$eventName)"
    }
}
