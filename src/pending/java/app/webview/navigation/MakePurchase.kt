/*
 * A WebViewAction carrying a Purchase2 and a Subscription; equals, hashCode and toString all use
 * both fields, so two actions are equal only when both fields match.
 */
package app.webview.navigation

import app.banner.Purchase2
import app.billing.model.Subscription

public class MakePurchase(
    public val statisticAction: Purchase2,
    public val subscription: Subscription,
) : WebViewAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as MakePurchase

        if (statisticAction != other.statisticAction) return false
        if (subscription != other.subscription) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the hashes as 31 * statisticAction hash + subscription hash, which agrees with
        // equals.
        var result = statisticAction.hashCode()
        result = 31 * result + subscription.hashCode()
        return result
    }

    override fun toString(): String = "MakePurchase(statisticAction=$statisticAction, " +
            "subscription=$subscription)"
}
