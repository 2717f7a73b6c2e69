/*
 * Acts as a one-argument function whose behavior the variant picks: 0 and unlisted values rewrite
 * a ChatViewState, 1 to 5 test a SettingsItem against one key, and 6 and 7 set one switch in a
 * SettingsViewState. The input is cast to the type each branch expects, so a mismatched value
 * throws ClassCastException.
 */
package unnamed

import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState
import com.cyridex.feature_settings.presentation.SettingsItem
import com.cyridex.feature_settings.presentation.SettingsItem.SettingsItemCategory
import com.cyridex.feature_settings.presentation.SettingsItem.SettingsItemCategory.SettingsItemKey
import com.cyridex.feature_settings.presentation.SettingsViewModel.SettingsViewState

class SettingsStateMapper(
    private val enabled: Boolean,
    private val variant: Int,
) : (Any) -> Any {

    /**
     * Branches return different types, so callers must know which variant they built; e.g. variant
     * 2 with enabled=false on a PREMIUM_ACCOUNTS category yields true.
     */
    override fun invoke(value: Any): Any = when (variant) {
        0 -> {
            value as ChatViewState
            // isDocMasterChat is true only for ASSISTANT chats while enabled is false; any other
            // chat type gives false.
            value.copy(
                isDocMasterChat = !enabled && value.chatType == ChatType.ASSISTANT
            )
        }

        1 -> {
            value as SettingsItem
            // A SettingsItem that is not a SettingsItemCategory yields false without its key being
            // checked.
            value is SettingsItemCategory
                    && value.key == SettingsItemKey.PRIVACY_SETTINGS
                    && !enabled
        }

        2 -> {
            value as SettingsItem
            value is SettingsItemCategory
                    && value.key == SettingsItemKey.PREMIUM_ACCOUNTS
                    && !enabled
        }

        3 -> {
            value as SettingsItem
            value is SettingsItemCategory
                    && value.key == SettingsItemKey.CONTEXT_AD_SETTINGS
                    && !enabled
        }

        4 -> {
            value as SettingsItem
            value is SettingsItemCategory
                    && value.key == SettingsItemKey.PROFILE
                    && !enabled
        }

        5 -> {
            value as SettingsItem
            // Same test as variants 1 to 4, but against a SwitchItem key instead of a category.
            value is SettingsItem.SwitchItem
                    && value.key == SettingsItem.SwitchItem.SwitchSettingKey.FOLLOW_UP_QUESTIONS
                    && !enabled
        }

        6 -> {
            value as SettingsViewState
            value.copy(
                items = value.items.map {
                    // Only the FOLLOW_UP_QUESTIONS switch changes; other items, including other
                    // switches, pass through as they are.
                    if (it is SettingsItem.SwitchItem && it.key == SettingsItem.SwitchItem.SwitchSettingKey.FOLLOW_UP_QUESTIONS) {
                        it.copy(isEnabled = enabled)
                    } else {
                        it
                    }
                }
            )
        }

        7 -> {
            value as SettingsViewState
            value.copy(
                items = value.items.map {
                    if (it is SettingsItem.SwitchItem && it.key == SettingsItem.SwitchItem.SwitchSettingKey.HAPTIC_FEEDBACK) {
                        it.copy(isEnabled = enabled)
                    } else {
                        it
                    }
                }
            )
        }

        else -> {
            value as ChatViewState
            value.copy(
                tools = value.tools.map {
                    // A tool stays enabled only if its type allows it and enabled is false; e.g.
                    // enabled=true disables every tool.
                    it.copy(enabled = it.type.enabled && !enabled)
                },
            )
        }
    }
}
