/*
 * Stateless command whose URL is a javascript: call to signIn.hide(). All instances are equal and
 * share one fixed hash.
 */
package app.paywall;

public final class HideSignInButton implements UrlCommand {
    public boolean equals(Object other) {
        return this == other || (other instanceof HideSignInButton);
    }

    @Override // app.paywall.UrlCommand
    public String getUrl() {
        return "javascript:signIn.hide();";
    }

    public int hashCode() {
        return 1318177369;
    }

    public String toString() {
        return "HideSignInButton(url=" + getUrl() + ")";
    }
}
