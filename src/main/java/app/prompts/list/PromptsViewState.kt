/*
 * Turns a prompts tree into the list of categories and the list shown for the selected category,
 * with an optional premium banner at the top. Both lists are computed once, when the state is
 * constructed, from the fields passed in. categories marks a prompt as a favorite when its id
 * appears in the favorites category. items then takes the prompts of the selected category from
 * categories, so categories must be built first.
 */
package app.prompts.list

import com.cyridex.lib_base.presentation.BaseViewModel
import observable.ObservableValue
import app.feature.items.CategoryItem
import app.feature.items.Item
import app.feature.items.PremiumBannerItem
import app.feature.items.PromptItem
import app.prompts.PromptsTreeResult
import com.cyridex.lib_prompts.model.Prompt

data class PromptsViewState(
    val promptsTreeResult: PromptsTreeResult?,
    val selectedCategoryId: Long?,
    val premiumBannerVisible: Boolean,
    val scrollTop: ObservableValue<Boolean>,
) : BaseViewModel.ViewState {
    val categories: List<CategoryItem> = buildList {
        val categories = promptsTreeResult?.promptsTree?.categories.orEmpty()
        // The category with id -2 holds the favorite prompts
        val favoritePrompts = categories
            .find { category -> category.id == -2L }
            ?.prompts?.map { prompt -> prompt.id }
            .orEmpty()
        categories.forEach { category ->
            val selected = selectedCategoryId == category.id
            // Categories whose prompts are null or empty are dropped. Selecting such a category
            // therefore finds nothing, and items holds at most the banner.
            category.prompts?.takeIf(List<Prompt>::isNotEmpty)?.let { items ->
                add(
                    CategoryItem(
                        id = category.id,
                        name = category.name,
                        analyticsName = category.analyticsName,
                        items = items.map { prompt ->
                            PromptItem(prompt, favoritePrompts.contains(prompt.id))
                        },
                        isSelected = selected,
                    ),
                )
            }
        }
    }

    /**
     * Example: the banner is visible and selected category 5 has 3 prompts, so items has 4
     * entries, with the banner first. A null selectedCategoryId, or an id that matches no kept
     * category, leaves only the banner, or an empty list when the banner is hidden.
     */
    val items: List<Item> = if (premiumBannerVisible) {
        listOf<Item>(PremiumBannerItem()) + findSelectedCategory()?.items.orEmpty()
    } else {
        findSelectedCategory()?.items.orEmpty()
    }

    /**
     * This reads categories, so it relies on categories being declared, and thus initialized,
     * above items. If items were moved above it, this would run while categories is still unset.
     */
    fun findSelectedCategory(): CategoryItem? {
        return categories.find { category -> category.id == selectedCategoryId }
    }
}
