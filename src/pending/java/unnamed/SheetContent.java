/*
 * Renders a sheet from a state object: a LoadingSheetState shows LoadingSheetKt.LoadingSheet and a
 * ContentSheetState goes to showSheet, with onEvent wrapped in remembered rf0 callbacks. Both
 * functions build a dirty bitmask of changed parameters, skip their body when nothing changed, and
 * register a lambda that reruns them with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SheetContent {
    public static final void handleSheetState(SheetUiState state, Function1 onEvent, zmc modifier, Composer composer, int changed) {
        state.getClass();
        onEvent.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1028399033);
        // Each parameter gets a bit slot: state is 4 if changed else 2, onEvent is 32 or 16, and
        // 384 sets both modifier bits without comparing it.
        int dirty = (composerImpl.changed(state) ? 4 : 2) | changed | (composerImpl.changedInstance(onEvent) ? 32 : 16) | 384;
        zmc usedModifier;
        // Mask 147 keeps bit 0 and each unchanged bit: unchanged state and onEvent give 146,
        // allowing a skip, while a changed state gives 144.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The modifier argument is replaced by zmc.K in both branches.
            modifier = zmc.K;
            pmd marker = o74.a_4;
            boolean isLoading = state instanceof LoadingSheetState;
            if (!isLoading) {
                if (!(state instanceof ContentSheetState)) {
                    throw ab4.f(composerImpl, 448997606, false);
                }
                composerImpl.startReplaceGroup(449007985);
                SheetData data = ((ContentSheetState) state).data;
                // True only when onEvent was reported changed, which rebuilds both callbacks;
                // otherwise the remembered ones are reused unless the slot still holds h74.b.
                boolean callbackChanged = (dirty & 112) == 32;
                Object cached = composerImpl.rememberedValue();
                if (callbackChanged || cached == h74.b) {
                    cached = new rf0(onEvent, 23);
                    composerImpl.updateRememberedValue(cached);
                }
                Function0 onDismiss = (Function0) cached;
                // Remembered slots are read in call order, so moving this read would swap the two
                // callbacks.
                Object cachedAction = composerImpl.rememberedValue();
                if (callbackChanged || cachedAction == h74.b) {
                    cachedAction = new rf0(onEvent, 24);
                    composerImpl.updateRememberedValue(cachedAction);
                }
                Function0 onAction = (Function0) cachedAction;
                usedModifier = modifier;
                // 3072 sets both bits of showSheet's modifier slot, so showSheet skips comparing
                // the modifier.
                showSheet(data, onDismiss, onAction, usedModifier, composerImpl, 3072);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(448999172);
                boolean callbackChanged = (dirty & 112) == 32;
                Object cached = composerImpl.rememberedValue();
                if (callbackChanged || cached == h74.b) {
                    cached = new rf0(onEvent, 22);
                    composerImpl.updateRememberedValue(cached);
                }
                LoadingSheetKt.LoadingSheet(3072, composerImpl, modifier, (Function0) cached);
                composerImpl.endReplaceGroup();
                usedModifier = modifier;
            }
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new t0a(state, onEvent, usedModifier, changed, 0));
        }
    }

    public static final void showSheet(SheetData data, Function0 onDismiss, Function0 onAction, zmc modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1249613558);
        int dirty;
        // A slot already set in changed skips the comparison, and bit 8 picks changedInstance over
        // changed for data.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(data) : composerImpl.changedInstance(data)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // 1170 holds each parameter's unchanged bit: unchanged data, onDismiss and onAction plus
        // modifier 3072 give 2|16|128|1024 = 1170, allowing a skip.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            pmd marker = o74.a_4;
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensKey.key);
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.key);
            // dirty >> 9 & 14 moves the modifier slot (1024/2048) down to SheetFrame's first slot
            // (2/4), and dirty & 112 keeps onDismiss in the second slot.
            SheetFrameKt.SheetFrame(modifier, onDismiss, null, 2131952133, 2131231224, null, false,
                    qd4.G(377552774, new u0a(spacingTokens, sizes, data, onAction, 0), composerImpl), composerImpl,
                    dirty >> 9 & 14 | 100663296 | dirty & 112, 228);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gi0(data, onDismiss, onAction, modifier, changed, 8));
        }
    }
}
