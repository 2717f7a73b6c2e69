/*
 * Compares pairs of list items for one of thirteen item types, picked by the kind given at
 * construction. The two overrides of b_2, a and b, switch on the same kind and cast both items to
 * that kind's type. A kind paired with the wrong item type therefore throws ClassCastException.
 * Entries are usually matched by an id, a code, an ordinal or a label. Contents are matched by
 * equals or by only the fields a row shows.
 */
package app.theme

import app.chat.ChatDividerItem
import app.chat.ChatItem
import app.history.HistoryItem
import app.imagesettings.ImageSettingItem
import app.prompts2.CategoryItem
import app.prompts2.PromptItem
import app.language.list.LanguageItem
import feature.chat.input.InputPayloadItem
import imagetransform2.StyleItem
import translation.language.LanguageItem as TranslationLanguageItem
import u3.b_2
import com.cyridex.feature_chat.presentation.tools.ToolItem

// Diff callback shared by several lists; kind selects the item type.
class DiffCallback(
    val kind: Int,
) : b_2<Any>() {

    // Whether both items show the same contents.
    override fun a(oldItem: Any, newItem: Any): Boolean {
        // Kind 12 and any number not listed fall to the LanguageItem branch at the end.
        return when (kind) {
            0 -> {
                val oldVar = oldItem as ThemeItem
                val newVar = newItem as ThemeItem
                oldVar == newVar
            }
            1 -> {
                val oldVar2 = oldItem as TranslationLanguageItem
                val newVar2 = newItem as TranslationLanguageItem
                oldVar2 == newVar2
            }
            2 -> {
                val oldVar3 = oldItem as ChatItem
                val newVar3 = newItem as ChatItem
                // Only selected and title count here, so a chat item that differs only in other
                // fields is reported as having the same contents. Kind 5 applies the same rule to
                // categories.
                oldVar3.selected == newVar3.selected && oldVar3.title == newVar3.title
            }
            3 -> {
                val oldVar4 = oldItem as ChatDividerItem
                val newVar4 = newItem as ChatDividerItem
                oldVar4 == newVar4
            }
            4 -> {
                val oldVar5 = oldItem as HistoryItem
                val newVar5 = newItem as HistoryItem
                oldVar5 == newVar5
            }
            5 -> {
                val oldVar6 = oldItem as CategoryItem
                val newVar6 = newItem as CategoryItem
                oldVar6.selected == newVar6.selected && oldVar6.title == newVar6.title
            }
            6 -> {
                val oldVar7 = oldItem as PromptItem
                val newVar7 = newItem as PromptItem
                oldVar7 == newVar7
            }
            7 -> {
                val oldVar8 = oldItem as ImageSettingItem
                val newVar8 = newItem as ImageSettingItem
                oldVar8 == newVar8
            }
            // Kinds 7 and 8 share ImageSettingItem and the same id-based identity check. Kind 8,
            // however, treats contents as equal whenever selected matches.
            8 -> {
                val oldVar9 = oldItem as ImageSettingItem
                val newVar9 = newItem as ImageSettingItem
                oldVar9.selected == newVar9.selected
            }
            9 -> {
                val oldVar10 = oldItem as InputPayloadItem
                val newVar10 = newItem as InputPayloadItem
                oldVar10 == newVar10
            }
            10 -> {
                val oldVar11 = oldItem as ToolItem
                val newVar11 = newItem as ToolItem
                oldVar11 == newVar11
            }
            11 -> {
                val oldVar12 = oldItem as StyleItem
                val newVar12 = newItem as StyleItem
                oldVar12 == newVar12
            }
            else -> {
                val oldVar13 = oldItem as LanguageItem
                val newVar13 = newItem as LanguageItem
                // Only selected is compared, so a language item that differs only in other fields
                // counts as unchanged in content.
                oldVar13.selected == newVar13.selected
            }
        }
    }

    // Whether both items stand for the same entry.
    override fun b(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            0 -> {
                val oldVar = oldItem as ThemeItem
                val newVar = newItem as ThemeItem
                // Equal ordinals mean the same enum constant, so each theme is matched to itself
                // across updates.
                oldVar.theme.ordinal == newVar.theme.ordinal
            }
            1 -> {
                val oldVar2 = oldItem as TranslationLanguageItem
                val newVar2 = newItem as TranslationLanguageItem
                oldVar2.language.code == newVar2.language.code
            }
            2 -> {
                val oldVar3 = oldItem as ChatItem
                val newVar3 = newItem as ChatItem
                oldVar3.id == newVar3.id
            }
            3 -> {
                val oldVar4 = oldItem as ChatDividerItem
                val newVar4 = newItem as ChatDividerItem
                // Divider items use full equality for identity too, so any changed field makes
                // them a different entry rather than an updated one. Kinds 6 and 10 do the same.
                oldVar4 == newVar4
            }
            4 -> {
                val oldVar5 = oldItem as HistoryItem
                val newVar5 = newItem as HistoryItem
                oldVar5.id == newVar5.id
            }
            5 -> {
                val oldVar6 = oldItem as CategoryItem
                val newVar6 = newItem as CategoryItem
                oldVar6.id == newVar6.id
            }
            6 -> {
                val oldVar7 = oldItem as PromptItem
                val newVar7 = newItem as PromptItem
                oldVar7 == newVar7
            }
            7 -> {
                val oldVar8 = oldItem as ImageSettingItem
                val newVar8 = newItem as ImageSettingItem
                oldVar8.imageSetting.id == newVar8.imageSetting.id
            }
            8 -> {
                val oldVar9 = oldItem as ImageSettingItem
                val newVar9 = newItem as ImageSettingItem
                oldVar9.imageSetting.id == newVar9.imageSetting.id
            }
            9 -> {
                val oldVar10 = oldItem as InputPayloadItem
                val newVar10 = newItem as InputPayloadItem
                // Identity rests on the payload's equals, so two items wrapping equal payloads are
                // treated as the same entry.
                oldVar10.payload == newVar10.payload
            }
            10 -> {
                val oldVar11 = oldItem as ToolItem
                val newVar11 = newItem as ToolItem
                oldVar11 == newVar11
            }
            11 -> {
                val oldVar12 = oldItem as StyleItem
                val newVar12 = newItem as StyleItem
                oldVar12.prompt.id == newVar12.prompt.id
            }
            else -> {
                val oldVar13 = oldItem as LanguageItem
                val newVar13 = newItem as LanguageItem
                // Entries are matched by label, so two languages sharing a label are taken as one
                // entry.
                oldVar13.label == newVar13.label
            }
        }
    }
}
