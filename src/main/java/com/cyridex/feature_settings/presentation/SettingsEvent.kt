package com.cyridex.feature_settings.presentation

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.cyridex.feature_settings.R

/** A row of the settings list that SettingsEffectHandler answers: a link or action, a selector, a switch. */
sealed interface SettingsEvent {
    data class SettingsItemCategory(val key: ItemKey) : SettingsEvent {
        /** Each row's icon is tinted with [iconTintRes]; the delete-all row's is the destructive colour. */
        enum class ItemKey(@StringRes val titleRes: Int, @ColorRes val iconTintRes: Int = R.color.settings_icon) {
            TERMS(R.string.settings_tou),
            PRIVACY(R.string.settings_pp),
            PRIVACY_SETTINGS(R.string.settings_privacy_settings),
            RATE_US(R.string.settings_rate_us),
            CONTACT_US(R.string.settings_contact_us),
            MANAGE_SUBSCRIPTION(R.string.settings_manage_subscription),
            HOW_TO_DELETE(R.string.settings_how_to_delete),
            WHATS_NEW(R.string.settings_whats_new),
            SHARE_APP(R.string.settings_share_app),
            WIDGET_TUTORIAL(R.string.settings_widget_tutorial),
            DEFAULT_CHAT_SETTINGS(R.string.settings_default_chat_settings),
            CONTEXT_AD_SETTINGS(R.string.settings_privacy_settings),
            DELETE_ALL_CHATS(R.string.settings_delete_all_chats, R.color.dialog_destructive),
            PINNED_MESSAGES(R.string.pinned_messages_title),
        }
    }

    data class SelectorItem(val key: SelectorSettingKey) : SettingsEvent {
        enum class SelectorSettingKey { LANGUAGE_SELECTOR, THEME_SELECTOR }
    }

    data class SwitchItem(val key: SwitchSettingKey, val enabled: Boolean) : SettingsEvent {
        /** A switch row shows its [subtitleRes] under the title. */
        enum class SwitchSettingKey(@StringRes val titleRes: Int, @StringRes val subtitleRes: Int) {
            FOLLOW_UP_QUESTIONS(R.string.settings_follow_up_questions, R.string.settings_follow_up_questions_subtitle),
            HAPTIC_FEEDBACK(R.string.settings_haptic_feedback, R.string.settings_haptic_feedback_subtitle),
        }
    }
}

/** The state with the switch of [key] shown as this value. */
internal fun Boolean.mapToSettingsState(
    key: SettingsEvent.SwitchItem.SwitchSettingKey = SettingsEvent.SwitchItem.SwitchSettingKey.FOLLOW_UP_QUESTIONS,
): (SettingsViewModel.SettingsViewState) -> SettingsViewModel.SettingsViewState = { state ->
    state.copy(items = state.items.map { if (it is SettingsEvent.SwitchItem && it.key == key) it.copy(enabled = this) else it })
}
