/*
 * Builds the screen around the sign-in card. AuthScaffoldContent places a scaffold with a title, a
 * close action and a widget state, and gives it a content lambda built from the view state and
 * every callback. AuthPageSwitcher picks the email form card, the logout card or nothing,
 * according to two flags of AuthViewState. Both follow the same change-mask scheme as the card
 * composables, so a body is skipped only when every parameter slot reports unchanged and no run is
 * forced.
 */
package com.cyridex.feature_auth.presentation.auth;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AlignmentFactory;
import unnamed.Alignments;
import unnamed.AuthPageSwitcherRecompose;
import unnamed.AuthScaffoldRecompose;
import unnamed.BoxMeasurePolicies;
import unnamed.BoxMeasurePolicy;
import unnamed.BoxScopeImpl;
import unnamed.ComposeHelpers;
import unnamed.ComposeKey;
import unnamed.ComposeNodeDefaults;
import unnamed.ComposeRuntimeUtils;
import unnamed.ComposeStyleHolder;
import unnamed.ImageRepository;
import unnamed.ModifierChain;
import unnamed.ModifierMaterializer;
import unnamed.NodeScope;
import unnamed.NodeUpdater;
import unnamed.ScaffoldLayout;
import unnamed.ScreenContentLambda2;
import unnamed.WidgetState;

public abstract class AuthScreenKt {
    public static final void AuthScaffoldContent(final ImageRepository stateProvider, final AuthViewModel.AuthViewState state, Modifier modifier, final Function1 onEmailChanged, final Function0 onRequestVerificationCode, final Function0 onClose, final Function0 onGoogleSignIn, final Function0 onAppleSignIn, final Function0 onLogout, final Function0 onLogoutAndDelete, Composer composer, final int alpha) {
        // stateProvider is the only argument null-checked here, through getClass().
        stateProvider.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-713431648);
        // The slots are stateProvider 0, state 1, modifier 2 (fixed by 384, which is 3 << 7), then
        // onEmailChanged, onRequestVerificationCode, onClose, onGoogleSignIn, onAppleSignIn,
        // onLogout and onLogoutAndDelete in slots 3 to 9. Ten slots fill bits 1 to 30.
        int changed$iv = alpha | (composerImpl.changed(stateProvider) ? 4 : 2) | (composerImpl.changed(state) ? 32 : 16) | 384 | (composerImpl.changedInstance(onEmailChanged) ? 2048 : 1024)
                | (composerImpl.changedInstance(onRequestVerificationCode) ? 16384 : 8192) | (composerImpl.changedInstance(onClose) ? 131072 : 65536)
                | (composerImpl.changedInstance(onGoogleSignIn) ? 1048576 : 524288) | (composerImpl.changedInstance(onAppleSignIn) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onLogout) ? 67108864 : 33554432) | (composerImpl.changedInstance(onLogoutAndDelete) ? 536870912 : 268435456);
        Modifier modifier2;
        // 306783379 is the force bit plus the low bit of all ten slots. The body runs unless the
        // masked value is 306783378.
        if (composerImpl.shouldExecute((306783379 & changed$iv) != 306783378, changed$iv & 1)) {
            ModifierChain modifierChain = Modifier.Companion;
            ComposeKey styleKey = ComposeStyleHolder.key;
            // WidgetState is read once per pass, so the scaffold and its content lambda receive
            // the same value.
            WidgetState widgetStateA = stateProvider.a(composerImpl);
            // changed$iv >> 12 & 112 carries slot 5 (onClose, bits 16 to 18) into slot 1, the
            // scaffold's onClose argument.
            ScaffoldLayout.a(modifierChain, onClose, widgetStateA, state.titleRes, 0, null, false,
                    ComposeRuntimeUtils.G(352244272, new ScreenContentLambda2(state, widgetStateA, onEmailChanged, onRequestVerificationCode, onGoogleSignIn, onAppleSignIn, onLogout, onLogoutAndDelete),
                    composerImpl), composerImpl, changed$iv >> 12 & 112 | 100663302, 240);
            modifier2 = modifierChain;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope c0 = composerImpl.endRestartGroup();
        if (c0 != null) {
            c0.updateScope(new AuthScaffoldRecompose(stateProvider, state, modifier2, onEmailChanged, onRequestVerificationCode, onClose, onGoogleSignIn, onAppleSignIn, onLogout, onLogoutAndDelete,
                    alpha));
        }
    }

    public static final void AuthPageSwitcher(final AuthViewModel.AuthViewState state, final WidgetState widgetState, final Function1 onEmailChanged, final Function0 onRequestVerificationCode, final Function0 onGoogleSignIn, final Function0 onAppleSignIn, final Function0 onLogout, final Function0 onLogoutAndDelete, Modifier modifier, Composer composer, final int alpha) {
        onEmailChanged.getClass();
        onRequestVerificationCode.getClass();
        onGoogleSignIn.getClass();
        onAppleSignIn.getClass();
        onLogout.getClass();
        onLogoutAndDelete.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1023969240);
        // Slots 0 to 7 hold state, widgetState and the six callbacks. 100663296 is 3 << 25 and
        // fixes slot 8, the modifier.
        int changed$iv = alpha | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(widgetState) ? 32 : 16) | (composerImpl.changedInstance(onEmailChanged) ? 256 : 128)
                | (composerImpl.changedInstance(onRequestVerificationCode) ? 2048 : 1024) | (composerImpl.changedInstance(onGoogleSignIn) ? 16384 : 8192)
                | (composerImpl.changedInstance(onAppleSignIn) ? 131072 : 65536) | (composerImpl.changedInstance(onLogout) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onLogoutAndDelete) ? 8388608 : 4194304) | 100663296;
        Modifier modifier2;
        // 38347923 checks the force bit and the low bit of slots 0 to 8, and skips only at
        // 38347922.
        if (composerImpl.shouldExecute((38347923 & changed$iv) != 38347922, changed$iv & 1)) {
            ModifierChain modifierChain = Modifier.Companion;
            ComposeKey styleKey = ComposeStyleHolder.key;
            AlignmentFactory.a.getClass();
            // A box aligned top-centre holds whichever card is chosen.
            BoxMeasurePolicy measurePolicy = BoxMeasurePolicies.d(Alignments.TOP_CENTER, false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            NodeScope nodeScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.X(composerImpl, modifierChain);
            ComposeNodeDefaults.s.getClass();
            androidx.compose.ui.node.d$a factory$iv = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposeHelpers.H();
                throw null;
            }
            // Emit the layout node, then set its measure policy, locals, key hash and modifier
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory$iv);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, nodeScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeImpl boxScope = BoxScopeImpl.a;
            // isSignInFormVisible wins when both flags are set. With neither flag set, an empty
            // group is emitted and nothing is drawn.
            if (state.isSignInFormVisible) {
                // Each branch has its own replace-group key, so switching between the form, the
                // logout card and the empty case replaces the earlier content instead of reusing
                // its slots.
                composerImpl.startReplaceGroup(142202911);
                // changed$iv & 524286 keeps bits 1 to 18, which are slots 0 to 5 and match
                // AuthFormSection's first six parameters. Its modifier slot is left blank.
                AuthComposablesKt.AuthFormSection(state, widgetState, onEmailChanged, onRequestVerificationCode, onGoogleSignIn, onAppleSignIn, null, composerImpl, changed$iv & 524286);
                composerImpl.endReplaceGroup();
            } else if (state.isAccountActionsVisible) {
                composerImpl.startReplaceGroup(142210908);
                // changed$iv >> 12 brings slots 6 and 7 (onLogout and onLogoutAndDelete, bits 19
                // to 24) down to bits 7 to 12, which are slots 2 and 3 of AuthActionButtons. & 126
                // keeps state and widgetState in slots 0 and 1.
                int shifted = changed$iv >> 12;
                AuthComposablesKt.AuthActionButtons(state, widgetState, onLogout, onLogoutAndDelete, null, composerImpl, changed$iv & 126 | shifted & 896 | shifted & 7168);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(113717236);
                composerImpl.endReplaceGroup();
            }
            // Ends the box node opened above. It must close before the restart group ends.
            composerImpl.endNode();
            modifier2 = modifierChain;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope c0 = composerImpl.endRestartGroup();
        if (c0 != null) {
            c0.updateScope(new AuthPageSwitcherRecompose(state, widgetState, onEmailChanged, onRequestVerificationCode, onGoogleSignIn, onAppleSignIn, onLogout, onLogoutAndDelete, modifier2, alpha));
        }
    }
}
