/*
 * Pending-intent factory whose subclasses each supply a script string.
 */
package app.paywall;

import intents.PendingIntentFactory;

public abstract class BannerEvent extends PendingIntentFactory {
    public abstract String getScript();
}
