/*
 * Stateless command whose URL is a javascript: call to signIn.show(). All instances are equal and
 * share one fixed hash.
 */
package app.paywall;

public final class ShowSignInButton implements UrlCommand {
    public boolean equals(Object other) {
        return this == other || (other instanceof ShowSignInButton);
    }

    @Override // app.paywall.UrlCommand
    public String getUrl() {
        return "javascript:signIn.show();";
    }

    public int hashCode() {
        return -1822118210;
    }

    public String toString() {
        return "ShowSignInButton(url=" + getUrl() + ")";
    }
}
