package unnamed

import app.paywall.HideSignInButton
import app.paywall.LoadUrlCommand
import app.paywall.ShowSignInButton
import app.paywall.UrlCommand

/** The commands that the paywall sends its page, each a URL that the web view loads. */
class CommandFactory {
    fun loadUrl(url: String): UrlCommand = LoadUrlCommand(url)

    fun userUnauthorized(): UrlCommand = ShowSignInButton()

    fun userAuthorized(): UrlCommand = HideSignInButton()

    fun userEmail(email: String): UrlCommand = LoadUrlCommand("javascript:signIn.setEmail(${org.json.JSONObject.quote(email)});")

    fun authorizationCompleted(): UrlCommand = LoadUrlCommand("javascript:signIn.completed();")

    fun closeAuthorization(): UrlCommand = LoadUrlCommand("javascript:signIn.close();")
}
