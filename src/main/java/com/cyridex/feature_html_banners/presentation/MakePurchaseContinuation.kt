/*
 * Looks up the product that a purchase callback names among the subscriptions that
 * productsProvider returns. It then either hands the view a MakePurchase action, or shows an error
 * and clears isPurchasing so the page can ask again.
 */
package com.cyridex.feature_html_banners.presentation

import com.cyridex.lib_billing.SubscriptionsResult
import unnamed.UiAction

internal suspend fun AlriRelFragment.makePurchase(command: UiAction.BannerAction.Purchase) {
    when (val response = productsProvider()) {
        is SubscriptionsResult.Success -> {
            // Matched by id; if several share it, the first one wins.
            val subscription = response.subscriptions.firstOrNull { it.id == command.productId }
            if (subscription != null) {
                sendAction(
                    AlriRelFragment.Action.MakePurchase(
                        command,
                        subscription
                    )
                )
            } else {
                sendAction(AlriRelFragment.Action.ShowErrorAction(2131951771))
                isPurchasing = false
            }
        }

        else -> {
            sendAction(AlriRelFragment.Action.ShowErrorAction(2131951777))
            isPurchasing = false
        }
    }
}
