/*
 * Reports whether any What's New items are currently available to show.
 */
package app.whatsnew

class CheckHasWhatsNewUseCase(
    private val getWhatsNewItemsUseCase: GetWhatsNewItemsUseCase,
) {

    suspend fun hasWhatsNewItems(): Boolean {
        return getWhatsNewItemsUseCase.getAvailableItems().isNotEmpty()
    }
}
