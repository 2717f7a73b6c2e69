/*
 * Supplies DiffUtil item and content comparisons for several different lists, choosing the item
 * class and rule by the type given at construction; CategoryAdapter uses 0 and PromptsAdapter uses
 * 1. Each branch casts both items to its class, so a list must hold only that class or the cast
 * throws. areItemsTheSame decides whether two entries are the same row, and areContentsTheSame,
 * asked only for such pairs, decides whether that row needs rebinding.
 */
package app.prompts.list

import app.chat.adapter.GptModelItem
import app.dashboard.ListItem
import app.dashboard.SuggestionListItem
import app.feature.items.CategoryItem
import app.feature.items.Item
import app.history.HistoryItem
import app.tasks.DiffItemCallback
import com.cyridex.feature_dashboard.presentation.PremiumListItem
import language.LanguageOption
import imagesettings.ImageSettingItem

class PromptDiffCallback(
    val type: Int
) : DiffItemCallback<Any>() {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (this.type) {
            0 -> {
                val oldCategory = oldItem as CategoryItem
                val newCategory = newItem as CategoryItem
                // Only selection and name count, so a category whose other fields change is not
                // rebound.
                oldCategory.isSelected == newCategory.isSelected && oldCategory.name == newCategory.name
            }

            1 -> {

                oldItem as Item
                newItem as Item
                // equals is also the identity test for this type, so any item not equal to its old
                // self is treated as a different row, removed and inserted rather than changed in
                // place.
                oldItem == newItem
            }

            2 -> {
                val oldHistory = oldItem as HistoryItem
                val newHistory = newItem as HistoryItem
                oldHistory == newHistory
            }

            3 -> {
                val oldImage = oldItem as ImageSettingItem
                val newImage = newItem as ImageSettingItem
                oldImage == newImage
            }

            4 -> {
                val oldImage = oldItem as ImageSettingItem
                val newImage = newItem as ImageSettingItem
                // Only the selected flag is compared, so these rows rebind just when selection
                // flips.
                oldImage.selected == newImage.selected
            }

            5 -> {
                val oldLanguage = oldItem as LanguageOption
                val newLanguage = newItem as LanguageOption
                // Only isSelected decides, so a change in any other field with the same selection
                // is not redrawn.
                oldLanguage.isSelected == newLanguage.isSelected
            }

            6 -> {
                val oldModel = oldItem as GptModelItem
                val newModel = newItem as GptModelItem
                oldModel == newModel
            }

            7 -> {
                val oldList = oldItem as ListItem
                val newList = newItem as ListItem
                oldList == newList
            }

            8 -> {
                val oldPremium = oldItem as PremiumListItem
                val newPremium = newItem as PremiumListItem
                // Identity, not equals: a new PremiumListItem instance counts as a new row even
                // with equal fields, and the same instance never rebinds.
                oldPremium === newPremium
            }

            else -> {
                // Any type other than 0 to 8 lands here and expects SuggestionListItem.
                val oldSuggestion = oldItem as SuggestionListItem
                val newSuggestion = newItem as SuggestionListItem
                oldSuggestion == newSuggestion
            }
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (this.type) {
            0 -> {
                val oldCategory = oldItem as CategoryItem
                val newCategory = newItem as CategoryItem
                // Rows match by id, and selection or name changes then go to areContentsTheSame.
                oldCategory.id == newCategory.id
            }

            1 -> {

                oldItem as Item
                newItem as Item
                oldItem == newItem
            }

            2 -> {
                val oldHistory = oldItem as HistoryItem
                val newHistory = newItem as HistoryItem
                // History rows are keyed by chatId.
                oldHistory.chatId == newHistory.chatId
            }

            3 -> {
                val oldImage = oldItem as ImageSettingItem
                val newImage = newItem as ImageSettingItem
                // Types 3 and 4 share this key and differ only in their content rule.
                oldImage.imageSetting.id == newImage.imageSetting.id
            }

            4 -> {
                val oldImage = oldItem as ImageSettingItem
                val newImage = newItem as ImageSettingItem
                oldImage.imageSetting.id == newImage.imageSetting.id
            }

            5 -> {
                val oldLanguage = oldItem as LanguageOption
                val newLanguage = newItem as LanguageOption
                // Languages are keyed by languageCode.
                oldLanguage.languageCode == newLanguage.languageCode
            }

            6 -> {
                val oldModel = oldItem as GptModelItem
                val newModel = newItem as GptModelItem
                oldModel == newModel
            }

            7 -> {
                val oldList = oldItem as ListItem
                val newList = newItem as ListItem
                oldList.itemId == newList.itemId
            }

            8 -> {
                val oldPremium = oldItem as PremiumListItem
                val newPremium = newItem as PremiumListItem
                oldPremium === newPremium
            }

            else -> {
                val oldSuggestion = oldItem as SuggestionListItem
                val newSuggestion = newItem as SuggestionListItem
                // Suggestions are keyed by promptId.
                oldSuggestion.promptId == newSuggestion.promptId
            }
        }
    }
}
