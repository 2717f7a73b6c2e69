package unnamed;

import com.cyridex.feature_settings.presentation.SettingsItem;
import com.cyridex.feature_settings.presentation.SettingsViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Maps one settings item to a refreshed copy, using values captured when the updater is
 * constructed. Switch items take their state from the captured follow-up flag, or for haptic
 * feedback from the presenter's provider at the moment of the call. Selector items take the
 * captured theme or language. An item of any other kind is returned unchanged, so the updater can
 * be applied to every element of a settings list.
 */
public final class SettingsUpdater implements Function1 {
    public final boolean followUpQuestions;
    public final SettingsViewModel presenter;
    public final int selectedTheme;
    public final String selectedLanguage;

    public SettingsUpdater(boolean followUpQuestions, SettingsViewModel presenter, int selectedTheme, String selectedLanguage) {
        this.followUpQuestions = followUpQuestions;
        this.presenter = presenter;
        this.selectedTheme = selectedTheme;
        this.selectedLanguage = selectedLanguage;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsItem item = (SettingsItem) obj;
        // This forces a null check, so a null element throws NullPointerException before any
        // dispatch.
        item.getClass();
        if (item instanceof SettingsItem.SwitchItem) {
            SettingsItem.SwitchItem switchItem = (SettingsItem.SwitchItem) item;
            SettingsItem.SwitchItem.SwitchSettingKey switchSettingKey = switchItem.key;
            switch (switchSettingKey) {
                case FOLLOW_UP_QUESTIONS:
                    return SettingsItem.SwitchItem.copy(switchItem, this.followUpQuestions);
                case HAPTIC_FEEDBACK:
                    // The haptic value is read on each invocation rather than captured, so it
                    // reflects the provider's current state.
                    return SettingsItem.SwitchItem.copy(switchItem, this.presenter.contextAdsProvider.isHapticFeedbackEnabled());
                default:
                    // A key with no branch reaches the no-match error, and the null return is
                    // reached only if that call returns.
                    CoroutineErrors.noWhenBranchMatched();
                    return null;
            }
        } else if (item instanceof SettingsItem.SelectorItem) {
            SettingsItem.SelectorItem selectorItem = (SettingsItem.SelectorItem) item;
            SettingsItem.SelectorItem.SelectorType selectorType = selectorItem.type;
            switch (selectorType) {
                case THEME_SELECTOR:
                    // The theme copy passes a null language together with the captured theme, and
                    // the language copy below does the reverse.
                    return SettingsItem.SelectorItem.copy(selectorItem, null, this.selectedTheme, 11);
                case LANGUAGE_SELECTOR:
                    return SettingsItem.SelectorItem.copy(selectorItem, this.selectedLanguage, null, 13);
                default:
                    CoroutineErrors.noWhenBranchMatched();
                    return null;
            }
        } else {
            return item;
        }
    }
}
