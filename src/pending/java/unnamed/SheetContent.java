package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SheetContent {
    /**
     * Shows a loading sheet or a content sheet for state. Any other state type ends in the throw
     * from ab4.f. When the body runs, the modifier argument is replaced by zmc.K.
     */
    public static final void handleSheetState(SheetUiState state, Function1 onEvent, zmc modifier, j74 composer, int changed) {
        state.getClass();
        onEvent.getClass();
        uc8 composerImpl = (uc8) composer;
        composerImpl.h0(1028399033);
        // 384 is always set, so the modifier slot is never compared. Bit 32 means e reported
        // onEvent as changed.
        int dirty = (composerImpl.n(state) ? 4 : 2) | changed | (composerImpl.e(onEvent) ? 32 : 16) | 384;
        zmc usedModifier;
        // 147 covers bits 1, 2, 16 and 128, and the body is skipped only on exactly 146.
        if (composerImpl.W(dirty & 1, (dirty & 147) != 146)) {
            modifier = zmc.K;
            pmd marker = o74.a_4;
            boolean isLoading = state instanceof LoadingSheetState;
            if (!isLoading) {
                if (!(state instanceof ContentSheetState)) {
                    throw ab4.f(composerImpl, 448997606, false);
                }
                composerImpl.f0(449007985);
                SheetData data = ((ContentSheetState) state).data;
                boolean callbackChanged = (dirty & 112) == 32;
                Object cached = composerImpl.R();
                if (callbackChanged || cached == h74.b) {
                    cached = new rf0(onEvent, 23);
                    composerImpl.q0(cached);
                }
                Function0 onDismiss = (Function0) cached;
                Object cachedAction = composerImpl.R();
                if (callbackChanged || cachedAction == h74.b) {
                    cachedAction = new rf0(onEvent, 24);
                    composerImpl.q0(cachedAction);
                }
                Function0 onAction = (Function0) cachedAction;
                usedModifier = modifier;
                // 3072 marks the modifier group of showSheet as already settled.
                showSheet(data, onDismiss, onAction, usedModifier, composerImpl, 3072);
                composerImpl.x(false);
            } else {
                composerImpl.f0(448999172);
                boolean callbackChanged = (dirty & 112) == 32;
                Object cached = composerImpl.R();
                if (callbackChanged || cached == h74.b) {
                    cached = new rf0(onEvent, 22);
                    composerImpl.q0(cached);
                }
                LoadingSheetKt.LoadingSheet(3072, composerImpl, modifier, (Function0) cached);
                composerImpl.x(false);
                usedModifier = modifier;
            }
        } else {
            composerImpl.Z();
            usedModifier = modifier;
        }
        bcf scope = composerImpl.z();
        if (scope != null) {
            // Re-running uses the caller's original changed value, not dirty.
            scope.d = new t0a(state, onEvent, usedModifier, changed, 0);
        }
    }

    public static final void showSheet(SheetData data, Function0 onDismiss, Function0 onAction, zmc modifier, j74 composer, int changed) {
        uc8 composerImpl = (uc8) composer;
        composerImpl.h0(1249613558);
        int dirty;
        // Each parameter has its own bit group: data 6, onDismiss 48, onAction 384, modifier 3072.
        // A group the caller has already set is left as it is.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.n(data) : composerImpl.e(data)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.e(onDismiss) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.e(onAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.n(modifier) ? 2048 : 1024;
        }
        // 1171 covers bits 1, 2, 16, 128 and 1024, and the body is skipped only on exactly 1170.
        if (composerImpl.W(dirty & 1, (dirty & 1171) != 1170)) {
            pmd marker = o74.a_4;
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.p(SpacingTokensKey.key);
            Sizes sizes = (Sizes) composerImpl.p(DimensionTokensKey.key);
            // dirty >> 9 & 14 moves the modifier bits into the first slot (1024 >> 9 = 2, 2048 >>
            // 9 = 4), while dirty & 112 keeps the onDismiss bits in place.
            SheetFrameKt.SheetFrame(modifier, onDismiss, null, 2131952133, 2131231224, null, false,
                    qd4.G(377552774, new u0a(spacingTokens, sizes, data, onAction, 0), composerImpl), composerImpl,
                    dirty >> 9 & 14 | 100663296 | dirty & 112, 228);
        } else {
            composerImpl.Z();
        }
        bcf scope = composerImpl.z();
        if (scope != null) {
            scope.d = new gi0(data, onDismiss, onAction, modifier, changed, 8);
        }
    }
}
