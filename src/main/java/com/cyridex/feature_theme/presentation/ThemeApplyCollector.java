/*
 * Applies theme choices emitted by the theme view model: the shared INSTANCE collector casts each
 * emitted value to an action and, for an ApplyNewThemeAction, logs it and sets the app-wide
 * default night mode to the chosen theme's mode.
 */
package com.cyridex.feature_theme.presentation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;
import androidx.appcompat.app.AppCompatDelegate;
import kotlin.coroutines.Continuation;

public final class ThemeApplyCollector implements FlowCollector {
    public static final ThemeApplyCollector INSTANCE = new ThemeApplyCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        AppThemeViewModel.Action action = (AppThemeViewModel.Action) value;
        if (action instanceof AppThemeViewModel.Action.ApplyNewThemeAction) {
            Timber.d("ApplyNewThemeAction");
            AppCompatDelegate.setDefaultNightMode(((AppThemeViewModel.Action.ApplyNewThemeAction) action).getTheme().getMode());
            return Unit.INSTANCE;
        }
        // Any other action type ends in this exception.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
