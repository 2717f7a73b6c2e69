/*
 * Toggles one prompt's favorite state. A non-favorite item has its id added through navigator,
 * cast to the add use case; a favorite item has its id removed through analytics, cast to the
 * remove use case. Either path sends the matching event with the prompt's analyticsName, and
 * categories reload afterwards.
 */
package unnamed

private suspend fun toggleFavoriteCoroutine(
    request: AssistantPromptListItem,
    repository: AssistantSelectionViewModel,
) {
    val itemPrompt = request.prompt
    val promptId = itemPrompt.id

    if (!request.isFavorite) {
        (repository.navigator as AddFavoritePromptUseCaseImpl).addPromptIds(promptId)
        repository.router.trackEvent("assistant_add_to_fav", Pair("assistant_title", itemPrompt.analyticsName))
    } else {
        (repository.analytics as RemoveFavoritePromptUseCaseImpl).removePromptIds(promptId)
        repository.router.trackEvent("assistant_remove_from_fav", Pair("assistant_title", itemPrompt.analyticsName))
    }

    AssistantSelectionViewModel.loadCategories(repository)
}
