/*
 * Decides whether a model-comparison request is sent at once or only after a paywall or login
 * screen, passing the same request arguments along in each case. Free models go straight through;
 * for pro models the subscription is checked first, then login, and each deferred screen gets a
 * callback that repeats the same sendUserRequest call. The tap is logged before any check.
 */
package app.chat4

import app.chat3.ChatPaywallOptions
import app.chat3.NavigateToAuthorizationAction
import app.chat3.NavigateToSubscriptionAction
import app.chat3.NavigationPlacement
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_open_ai.client.LLM

class CompareModelsContinuation(
    private val handler: ChatRequestHandler,
    private val model: LLM,
    private val timeoutMs: Long,
    private val placement: NavigationPlacement,
    private val paywallOptions: ChatPaywallOptions,
) {
    suspend operator fun invoke() {
        handler.analytics.logCompareModelsTap(model.analyticsName)
        if (!model.isPro) {
            return handler.sendUserRequest(model, timeoutMs, placement, paywallOptions)
        }
        // Subscription comes before login, so a logged-out user without a subscription sees the
        // paywall first, with needAuthorization set.
        if (!handler.hasSubscriptionUseCase()) {
            return handler.sendAction(
                NavigateToSubscriptionAction(
                    placement = Placement.MODELS_COMPARE,
                    chatOnResult = false,
                    needAuthorization = true,
                    onSuccess = {
                        handler.sendUserRequest(
                            model, timeoutMs, placement,
                            paywallOptions,
                        )
                    },
                )
            )
        }
        if (!handler.isUserLoggedInUseCase()) {
            return handler.sendAction(
                NavigateToAuthorizationAction(
                    task = {
                        handler.sendUserRequest(
                            model, timeoutMs, placement,
                            paywallOptions,
                        )
                    },
                )
            )
        }
        handler.sendUserRequest(model, timeoutMs, placement, paywallOptions)
    }
}
