/*
 * Composable that lays out the chat settings body by passing the view state's items and the
 * model-selection callback to SettingsList along with a fill element. It follows the Compose
 * restart-group protocol: it computes change bits, skips its body when allowed, and registers a
 * lambda that can recompose it with the same arguments.
 */
package com.cyridex.feature_chat_settings_dialog.presentation;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import unnamed.ComposeContentLambda;
import unnamed.ComposeKey;
import unnamed.ComposeNodeDefaults;
import unnamed.ModifierKeys;
import unnamed.ModifierTarget;

public abstract class SettingsBodyKt {
    public static final void SettingsContent(BaseChatSettingsViewModel.ChatSettingsViewState viewState, Modifier modifier, Function1 onModelSelected, Composer composer, int $changed) {
        viewState.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1997724403);
        // Each parameter gets a pair of bits in dirty, and the higher bit is set when the composer
        // reports that argument as changed; the modifier's pair is fixed at 0x30.
        int dirty = (composerImpl.changedInstance(viewState) ? 4 : 2) | $changed | 0x30 | (composerImpl.changedInstance(onModelSelected) ? 256 : 128);
        // The body is skipped only when the masked bits show no checked argument changed and the
        // composer permits skipping.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            modifier = Modifier.Companion;
            ComposeKey defaultKey = ComposeNodeDefaults.DEFAULT;
            ArrayList items = viewState.items;
            ModifierTarget fillElement = ModifierKeys.FILL;
            modifier.then(fillElement);
            // dirty & 0x380 forwards only the change bits of onModelSelected to SettingsList.
            SettingsListKt.SettingsList(dirty & 0x380, composerImpl, fillElement, items, onModelSelected);
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda captures the caller's original $changed, so a recomposition
            // starts from those bits again.
            recomposeScope.updateScope(new ComposeContentLambda(viewState, finalModifier, onModelSelected, $changed, 10));
        }
    }
}
