/*
 * Abstract PendingIntentFactory subtype that declares no members of its own.
 */
package app.paywall;

import intents.PendingIntentFactory;

public abstract class WebViewAction extends PendingIntentFactory {
}
