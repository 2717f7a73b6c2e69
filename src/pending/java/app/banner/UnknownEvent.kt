/*
 * WebViewCommand carrying only an event name, which toString prints as Unknown(eventName=…).
 */
package app.banner

data class UnknownEvent(
    val eventName: String,
) : WebViewCommand() {
    override fun toString(): String = "Unknown(eventName=$eventName)"
}
