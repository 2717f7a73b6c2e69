/*
 * Handles a tap on a model in the compare-models screen by logging an analytics event and then
 * selecting the model, either at once or behind a navigation gate. Pro models must pass a backend
 * subscription check and then an authorization check. Each failed gate sends a navigation action
 * that carries a selectModel callback to run later.
 */
package unnamed

import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_chat.presentation.chat.ChatContract
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_api_core.client.LLM

class CompareModelsTapAction(
  private val compareModelsViewModel: CompareModelsViewModel,
  private val model: LLM,
  private val sourceId: Long,
  private val action: suspend (LLM) -> Unit,
  private val onSelected: ModelSelectionCallback,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    with(compareModelsViewModel) {
      analytics.logEvent(
          "compare_models_button_tap",
          "model" to model.analyticsName.lowercase(),
        )

      // Non-pro models skip both gates, so no subscription or login is asked for.
      if (!model.isPro) {
        selectModel(model, sourceId, action, onSelected)
        return
      }

      val hasSubscription =
        (subscriptionChecker as SubscriptionCheckerImpl).hasBackendSubscriptions()

      // Subscription is checked before authorization, so a user with neither is sent to the
      // subscription screen first, and the return keeps the auth check from running.
      if (!hasSubscription) {
        sendAction(
          ChatContract.Action.NavigateToSubscriptionAction(
            Placement.MODELS_COMPARE,
            false,
            AuthNavSource(AuthNavSource.Origin.COMPARE_MODEL, model.analyticsName),
            { selectModel(model, sourceId, action, onSelected) },
          )
        )
        return
      }

      val isAuthorized: Boolean = (authChecker as AuthCheckerImpl).isAuthorized()
      if (!isAuthorized) {
        sendAction(
          ChatContract.Action.NavigateToAuthorizationAction(
            source = AuthNavSource(AuthNavSource.Origin.COMPARE_MODEL, model.analyticsName),
            action = { selectModel(model, sourceId, action, onSelected) },
          )
        )
      } else {
        selectModel(
            model,
            sourceId,
            action,
            onSelected,
          )
      }
    }
  }
}
