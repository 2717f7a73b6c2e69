/*
 * Turns each TattooAction from a flow into a UI side effect: a submission calls onClick, a
 * subscription request opens a placement with its placement and auth source, and an error shows a
 * short Toast built from the error's string resource. The view model is used only to refresh
 * entitlements afterwards.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

class PlacementEffectCollector(
    private val onClick: () -> Unit,
    private val showPlacement: PlacementLauncher,
    private val context: Context,
    private val navigator: TattooViewModel,
) : FlowCollector<TattooViewModel.TattooAction> {
    override suspend fun emit(value: TattooViewModel.TattooAction) {
        when (value) {
            TattooViewModel.TattooAction.SubmittedAction -> onClick()
            is TattooViewModel.TattooAction.NavigateToSubscriptionAction -> {
                showPlacement(
                    value.placement,
                    value.authNavSource,
                ) {
                    // Called back by the placement launcher, refreshing entitlements so a purchase
                    // made there is taken into account; null is passed as the action's argument.
                    navigator.processAction(EntitlementsAction.RefreshEntitlements(null))
                }
            }

            is TattooViewModel.TattooAction.ShowErrorMessageAction ->
                Toast.makeText(
                    context,
                    value.errorRes,
                    Toast.LENGTH_SHORT,
                ).show()

        }
    }
}
