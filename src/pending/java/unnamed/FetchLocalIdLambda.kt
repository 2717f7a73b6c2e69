/*
 * Fetches a title by local id and, if one is found, stores it and refreshes the state title.
 */
package unnamed

import kotlinx.coroutines.flow.update

class FetchLocalIdLambda(
    val viewModel: TitleViewModel,
    val localIdInput: String
) {
    suspend fun run() {
        val fetchedTitle = viewModel.fetchTitle(localIdInput)
        if (fetchedTitle != null) {
            viewModel.fetchedTitle = fetchedTitle
            viewModel.mutableState.update {
                // An edited title takes precedence over the fetched one.
                it.copy(title = viewModel.editedTitle ?: viewModel.fetchedTitle ?: "")
            }
        }
    }
}
