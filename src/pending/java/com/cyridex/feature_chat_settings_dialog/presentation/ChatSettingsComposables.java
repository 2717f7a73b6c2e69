/*
 * Composable for the chat settings dialog: it wraps an AppDialog with a fixed title resource, the
 * close callback, an image from the repository, and content built from the view state and the
 * model-selection callback. It works out which inputs changed, skips the body when none did, and
 * registers a restart lambda that calls it again with the same arguments.
 */
package com.cyridex.feature_chat_settings_dialog.presentation;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AppDialogKt;
import unnamed.ComposeLambdaDispatcher;
import unnamed.ImageRepository;
import unnamed.SwitchLambda2;
import unnamed.bcf;
import unnamed.qd4;
import unnamed.wmc;
import unnamed.zmc;

public abstract class ChatSettingsComposables {
    public static final void ChatSettingsDialog(BaseChatSettingsViewModel.ChatSettingsViewState viewState, ImageRepository imagesProvider, zmc modifier, Function0 onCloseClicked, Function1 onModelSelected, Composer composer2, int arg0) {
        viewState.getClass();
        imagesProvider.getClass();
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-529226550);
        // Each parameter sets one of a pair of bits, the higher one when the composer reports a
        // change; the modifier's pair is set to fixed bits and never checked.
        int $dirty = arg0 | (composer.changedInstance(viewState) ? 4 : 2) | (composer.changed(imagesProvider) ? 32 : 16) | 0x180
                | (composer.changedInstance(onCloseClicked) ? 2048 : 1024) | (composer.changedInstance(onModelSelected) ? 16384 : 8192);
        zmc modifier2;
        // Skip the content when none of the inputs changed
        if (composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            // On this path both the dialog and the restart lambda receive zmc.K as the modifier.
            wmc defaultModifier = zmc.K;
            // Shifting the dirty bits right by six moves onCloseClicked's 2048 or 1024 down to 32
            // or 16, the slot AppDialog reads for its close callback.
            AppDialogKt.AppDialog(defaultModifier, onCloseClicked, imagesProvider.provide(composer), 2131951974, 0, null, false,
                    qd4.G(1029170746, new ComposeLambdaDispatcher(25, viewState, onModelSelected), composer), composer,
                    0x6000006 | $dirty >> 6 & 0x70, 240);
            modifier2 = defaultModifier;
        } else {
            // When skipping, the modifier passed in is kept for the restart lambda.
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scopeU = composer.endRestartGroup();
        if (scopeU != null) {
            // The restart lambda stores every argument, including arg0, so a recomposition repeats
            // this call as it was.
            scopeU.updateScope(new SwitchLambda2(viewState, imagesProvider, modifier2, onCloseClicked, onModelSelected, arg0, 7));
        }
    }
}
