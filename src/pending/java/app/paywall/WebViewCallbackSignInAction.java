/*
 * Stateless singleton action. INSTANCE is the shared object, every instance equals every other,
 * and hashCode returns a fixed constant to match.
 */
package app.paywall;

import intents.PendingIntentFactory;

public final class WebViewCallbackSignInAction extends PendingIntentFactory {
    public static final WebViewCallbackSignInAction INSTANCE = new WebViewCallbackSignInAction();

    public boolean equals(Object other) {
        return this == other || (other instanceof WebViewCallbackSignInAction);
    }

    public int hashCode() {
        return -1573246287;
    }

    public String toString() {
        return "WebViewCallbackSigInAction";
    }
}
