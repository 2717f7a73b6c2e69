/*
 * Fetches feed items from the view model's translator and copies them into its UI state.
 */
package unnamed

import kotlinx.coroutines.flow.update

class ListStateUpdater(
    private val owner: CreativeLabViewModel,
) {
    suspend fun update() {
        val list = owner.translator.fetchItems()
        owner.mutableUiState().update { it.copy(feedItems = list) }
    }
}
