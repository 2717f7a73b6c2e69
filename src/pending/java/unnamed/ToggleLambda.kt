/*
 * Fetches credits first, then submits if isEnabled, otherwise clears the processing flag.
 */
package unnamed

class ToggleLambda(
    private val viewModel: CustomizationViewModel,
    private val isEnabled: Boolean
) {
    suspend fun toggle() {
        viewModel.fetchCredits()
        if (isEnabled) {
            viewModel.submit()
        } else {
            viewModel.isProcessing = false
        }
    }
}
