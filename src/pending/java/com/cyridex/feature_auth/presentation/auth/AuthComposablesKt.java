/*
 * Draws the pieces of the sign-in card in Compose. These are a row with a leading image, a title
 * and a trailing small icon; a rounded, shadowed, bordered card whose content lambda is built from
 * either the form callbacks or the logout callbacks; and the email form with its description,
 * email field, request-code button, divider and two social sign-in buttons. Each function opens a
 * restart group and packs a change mask from its caller's mask and the composer's comparisons.
 * Each parameter has a 3-bit slot in that mask, where 4 means changed and 2 means the same. A body
 * is skipped when every slot reports unchanged and no forced run is asked for. Before returning,
 * each function registers a recompose object that holds its arguments, so the runtime can rerun it
 * alone.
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
import unnamed.AppColors;
import unnamed.ArrangementFactory;
import unnamed.ArrangementSpec;
import unnamed.AuthButtonsContent;
import unnamed.AuthFormContentRecompose;
import unnamed.AuthFormSectionRecompose;
import unnamed.BorderStroke;
import unnamed.ColorProvider;
import unnamed.ColorResolver;
import unnamed.ColorResolvers;
import unnamed.ColorSchemeKeys;
import unnamed.ColumnArrangement;
import unnamed.ColumnMeasurePolicies;
import unnamed.ComposableButtons;
import unnamed.ComposeContentLambda2;
import unnamed.ComposeHelpers;
import unnamed.ComposeKey;
import unnamed.ComposeNodeDefaults;
import unnamed.ComposeRuntimeUtils;
import unnamed.ComposeStyleHolder;
import unnamed.CornerShape;
import unnamed.CounterMeasurePolicy;
import unnamed.DimensionTokensKey;
import unnamed.DividerComposables;
import unnamed.IconComposable;
import unnamed.ImageComposables;
import unnamed.IoUtilsKt;
import unnamed.LayoutAlignment;
import unnamed.MeasurePolicyState;
import unnamed.ModifierChain;
import unnamed.ModifierElement;
import unnamed.ModifierKeys;
import unnamed.ModifierMaterializer;
import unnamed.NodeScope;
import unnamed.NodeUpdater;
import unnamed.Painter;
import unnamed.PainterResources;
import unnamed.ResourceColors;
import unnamed.Rounding;
import unnamed.RowMeasurePolicies;
import unnamed.RowScopeImpl;
import unnamed.ScopeKt;
import unnamed.ShadowResolver;
import unnamed.ShadowSpec;
import unnamed.ShapeModifier;
import unnamed.SharedPool;
import unnamed.Sizes;
import unnamed.SpacingTokens;
import unnamed.SpacingTokensLocal;
import unnamed.TattooRecomposeAction;
import unnamed.TextAppearance;
import unnamed.TextComposable;
import unnamed.TextFieldComposables;
import unnamed.TextFieldStyles;
import unnamed.TitledIconRowRecompose;
import unnamed.WidgetState;

public abstract class AuthComposablesKt {
    /**
     * In alpha, slot 0 (bits 1 to 3) describes title and slot 1 (bits 4 to 6) describes modifier.
     */
    public static final void TitledIconRow(final int alpha, Composer composer, final Modifier modifier, final String title) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-264238436);
        // If the caller left slot 0 blank (alpha & 6 == 0), title is compared here, giving 4 if
        // changed or 2 if the same. 48 is 3 << 4 and marks the modifier slot as fixed. For
        // example, an unchanged title gives 2 | 48 = 50.
        int changed$iv = ((alpha & 6) == 0 ? alpha | (composerImpl.changed(title) ? 4 : 2) : alpha) | 48;
        Modifier modifier2;
        // Mask 19 keeps the force bit and the low bit of both slots. The body is skipped only when
        // the result is 18. With 50, 50 & 19 = 18 and the row skips. A changed title gives 52, and
        // 52 & 19 = 16, so the row is drawn again.
        if (composerImpl.shouldExecute((changed$iv & 19) != 18, changed$iv & 1)) {
            ModifierChain modifierChain = Modifier.Companion;
            ComposeKey styleKey = ComposeStyleHolder.key;
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensLocal.a);
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.a);
            AlignmentFactory.a.getClass();
            // The row centres its children vertically and uses ModifierKeys.a as its own modifier.
            LayoutAlignment.b verticalAlignment = Alignments.VERTICAL_CENTER;
            ModifierElement fillModifier = ModifierKeys.a;
            modifierChain.getClass();
            ArrangementFactory.a.getClass();
            MeasurePolicyState measurePolicyState = RowMeasurePolicies.a(ArrangementFactory.b, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            NodeScope nodeScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.X(composerImpl, fillModifier);
            ComposeNodeDefaults.s.getClass();
            androidx.compose.ui.node.d$a factory$iv = ComposeUiNode.Companion.getConstructor();
            // Emitting a layout node needs an applier. Without one the method goes no further,
            // because the call is followed by throw null.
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
            NodeUpdater.set(composerImpl, measurePolicyState, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, nodeScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            RowScopeImpl rowScopeImpl = RowScopeImpl.a;
            Painter.b bVar = Painter.k;
            ImageComposables.a(PainterResources.b(2131231317, composerImpl, 6), null, null, composerImpl, 48, 124);
            IoUtilsKt.j(composerImpl, ModifierKeys.n(modifierChain, spacingTokens.g));
            AppColors.a.getClass();
            TextAppearance textStyle = ColorProvider.n(AppColors.b(composerImpl), composerImpl);
            // changed$iv & 14 forwards only the title's slot, as slot 0 of the text call, where
            // title is also the first argument; that lets the text skip when the title is
            // unchanged.
            TextComposable.b(title, rowScopeImpl.a(modifierChain), 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, changed$iv & 14, 0, 131068);
            Painter painter = PainterResources.b(2131231218, composerImpl, 6);
            float iconSize = sizes.iconSmall;
            modifier2 = modifierChain;
            IconComposable.b(painter, null, ModifierKeys.k(modifier2, iconSize), ResourceColors.q(composerImpl, 2131099717), composerImpl, 48, 0);
            // Closes the row node opened by startReusableNode. A started node must be ended before
            // the restart group closes.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // When the runtime hands back a scope, TitledIconRowRecompose is stored so this row can be
        // rerun alone with the same title and modifier.
        ScopeUpdateScope c0 = composerImpl.endRestartGroup();
        if (c0 != null) {
            c0.updateScope(new TitledIconRowRecompose(alpha, modifier2, title));
        }
    }

    /**
     * Slots 0 to 6 of alpha describe state, widgetState, the four callbacks and modifier, in that
     * order.
     */
    public static final void AuthFormSection(final AuthViewModel.AuthViewState state, final WidgetState widgetState, final Function1 onEmailChanged, final Function0 onRequestVerificationCode, final Function0 onGoogleSignIn, final Function0 onAppleSignIn, Modifier modifier, Composer composer, final int alpha) {
        // Calling getClass() on each callback throws NullPointerException at once if a callback is
        // null, rather than later inside a click handler.
        onEmailChanged.getClass();
        onRequestVerificationCode.getClass();
        onGoogleSignIn.getClass();
        onAppleSignIn.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(45598847);
        int changed$iv;
        if ((alpha & 6) == 0) {
            // For state, bit 8 of the caller's mask picks the identity comparison
            // (changedInstance) over equality (changed). Either way the result sets 4 for changed
            // or 2 for the same.
            changed$iv = (((alpha & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | alpha;
        } else {
            changed$iv = alpha;
        }
        if ((alpha & 48) == 0) {
            changed$iv |= ((alpha & 64) == 0 ? composerImpl.changed(widgetState) : composerImpl.changedInstance(widgetState)) ? 32 : 16;
        }
        if ((alpha & 384) == 0) {
            changed$iv |= composerImpl.changedInstance(onEmailChanged) ? 256 : 128;
        }
        if ((alpha & 3072) == 0) {
            changed$iv |= composerImpl.changedInstance(onRequestVerificationCode) ? 2048 : 1024;
        }
        if ((alpha & 24576) == 0) {
            changed$iv |= composerImpl.changedInstance(onGoogleSignIn) ? 16384 : 8192;
        }
        // 1572864 is 3 << 19, which marks slot 6 (modifier) as fixed, so only the six leading
        // parameters decide whether the body runs.
        int changed$iv2 = ((196608 & alpha) == 0 ? changed$iv | (composerImpl.changedInstance(onAppleSignIn) ? 131072 : 65536) : changed$iv) | 1572864;
        Modifier modifier2;
        // 599187 keeps the force bit plus the low bit of slots 0 to 6. The body is skipped only
        // when the masked value equals 599186, meaning every slot is unchanged and no run is
        // forced.
        if (composerImpl.shouldExecute((599187 & changed$iv2) != 599186, changed$iv2 & 1)) {
            ModifierChain modifierChain = Modifier.Companion;
            ComposeKey styleKey = ComposeStyleHolder.key;
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensLocal.a);
            Rounding rounding = (Rounding) composerImpl.consume(SharedPool.shared);
            ShadowResolver shadowResolver = ShadowResolver.instance;
            long jQ = ResourceColors.q(composerImpl, 2131099730);
            shadowResolver.getClass();
            ShadowSpec shadowSpec = ShadowResolver.resolveShadow(jQ, 0L, composerImpl, 24576, 14);
            // The corners come from the huge value of the Rounding local, and the padding comes
            // from spacing token h; both locals are read just above.
            CornerShape shape = ColorResolver.a(rounding.huge);
            ColorSchemeKeys.b.getClass();
            BorderStroke borderStrokeA = ScopeKt.a(ResourceColors.q(composerImpl, 2131099711), 0.0F);
            // The card's content lambda captures all four callbacks, state, widgetState and
            // spacingTokens. It is wrapped under a fixed key.
            ComposeHelpers.e(ShapeModifier.a(IoUtilsKt.L(ModifierKeys.p(modifierChain, null, 3), spacingTokens.h), 0.0F, composerImpl, 1), shape, shadowSpec, null, borderStrokeA,
                    ComposeRuntimeUtils.G(-1876639605, new AuthButtonsContent(state, widgetState, onEmailChanged, onRequestVerificationCode, onGoogleSignIn, onAppleSignIn, spacingTokens), composerImpl), composerImpl,
                    196608);
            // Only the branch that runs the body substitutes Modifier.Companion. When the body is
            // skipped, the recompose object keeps the modifier it was given.
            modifier2 = modifierChain;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope c0 = composerImpl.endRestartGroup();
        if (c0 != null) {
            c0.updateScope(new AuthFormSectionRecompose(state, widgetState, onEmailChanged, onRequestVerificationCode, onGoogleSignIn, onAppleSignIn, modifier2, alpha));
        }
    }

    /**
     * This function compares every parameter itself and ORs the results into the caller's mask,
     * instead of trusting slots the caller already filled.
     */
    public static final void AuthFormContent(final AuthViewModel.AuthViewState state, final WidgetState widgetState, final Function1 onEmailChanged, final Function0 onRequestVerificationCode, final Function0 onGoogleSignIn, final Function0 onAppleSignIn, Modifier modifier, boolean enabled, Composer composer, final int alpha) {
        onEmailChanged.getClass();
        onRequestVerificationCode.getClass();
        onGoogleSignIn.getClass();
        onAppleSignIn.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-533593500);
        // The slot order is state 0, widgetState 1, the callbacks 2 to 5 and modifier 6. 12582912
        // is 3 << 22, which marks slot 7 (enabled) as fixed.
        int changed$iv = alpha | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(widgetState) ? 32 : 16) | (composerImpl.changedInstance(onEmailChanged) ? 256 : 128)
                | (composerImpl.changedInstance(onRequestVerificationCode) ? 2048 : 1024) | (composerImpl.changedInstance(onGoogleSignIn) ? 16384 : 8192)
                | (composerImpl.changedInstance(onAppleSignIn) ? 131072 : 65536) | (composerImpl.changed(modifier) ? 1048576 : 524288) | 12582912;
        // 4793491 is the force bit plus the low bit of each of the eight slots. Only a masked
        // value of 4793490, meaning all slots unchanged and no forced run, skips the body.
        if (composerImpl.shouldExecute((4793491 & changed$iv) != 4793490, changed$iv & 1)) {
            ComposeKey styleKey = ComposeStyleHolder.key;
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensLocal.a);
            // The caller's modifier is extended with ModifierKeys.a and applied to the column
            // node.
            Modifier fillModifier = modifier.I(ModifierKeys.a);
            ArrangementFactory.a.getClass();
            ArrangementSpec arrangement = ArrangementFactory.d;
            AlignmentFactory.a.getClass();
            CounterMeasurePolicy counterMeasurePolicy = ColumnMeasurePolicies.a(arrangement, Alignments.START, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            NodeScope nodeScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.X(composerImpl, fillModifier);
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
            NodeUpdater.set(composerImpl, counterMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, nodeScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnArrangement columnArrangement = ColumnArrangement.a;
            composerImpl.startReplaceGroup(-543138485);
            // The description comes from state.descriptionRes. It and the gap after it sit in
            // their own replace group.
            TextComposable.b(ComposeRuntimeUtils.M(composerImpl, state.descriptionRes), null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ColorResolvers.c(AppColors.a, composerImpl, composerImpl),
                    composerImpl, 0, 0, 131070);
            ModifierChain modifier3 = Modifier.Companion;
            IoUtilsKt.j(composerImpl, ModifierKeys.e(modifier3, spacingTokens.h));
            composerImpl.endReplaceGroup();
            String inputEmail = state.inputEmail;
            // A null inputEmail is shown as an empty string, so the text field never receives
            // null.
            String str = inputEmail == null ? "" : inputEmail;
            boolean z = state.isEmailError;
            String strM = ComposeRuntimeUtils.M(composerImpl, 2131951676);
            String strM2 = ComposeRuntimeUtils.M(composerImpl, 2131951674);
            TextFieldStyles.b.getClass();
            // changed$iv >> 3 & 112 moves slot 2 (onEmailChanged, bits 7 to 9) down to slot 1,
            // which is the text field's second argument. 100663296 is 3 << 25 and fixes slot 8,
            // the TextFieldStyles.h argument.
            TextFieldComposables.a(str, onEmailChanged, null, strM, strM2, z, 0, null, TextFieldStyles.h, 0, null, null, false, composerImpl, changed$iv >> 3 & 112 | 100663296, 0,
                    7876);
            IoUtilsKt.j(composerImpl, ModifierKeys.e(modifier3, spacingTokens.c));
            boolean z3 = state.isRequestVerificationCodeInProgress;
            boolean z2 = state.isInputEmailValid;
            Integer buttonTextRes = 2131951664;
            // Shifting left by 15 moves slot 1 (widgetState, bits 4 to 6) to bits 19 to 21, and
            // slot 3 (onRequestVerificationCode, bits 10 to 12) to bits 25 to 27. Those are slots
            // 6 and 8 of the button calls, where these arguments sit. i3 keeps only the
            // widgetState part for the two later buttons.
            int i2 = changed$iv << 15;
            int i3 = i2 & 3670016;
            // The request-code button is enabled by isInputEmailValid and receives
            // isRequestVerificationCodeInProgress. Mask 238551040 keeps exactly the slot 6 and
            // slot 8 bits of i2.
            ComposableButtons.c(null, null, buttonTextRes, 0, 0, 0, widgetState, z2, onRequestVerificationCode, z3, null, false, composerImpl, i2 & 238551040, 0, 3131);
            long dividerColor = ResourceColors.q(composerImpl, 2131099729);
            ColorSchemeKeys.b.getClass();
            float verticalPadding = spacingTokens.h;
            DividerComposables.a(0.0F, 48, 0, dividerColor, composerImpl, IoUtilsKt.P(modifier3, 0.0F, verticalPadding, 0.0F, verticalPadding, 5));
            boolean z4 = state.isGoogleLoginInProgress;
            boolean z5 = state.isInputEnabled;
            // The Google button uses isInputEnabled and isGoogleLoginInProgress. changed$iv << 12
            // moves slot 4 (onGoogleSignIn) to bits 25 to 27, which mask 234881024 keeps as slot
            // 8.
            ComposableButtons.e(null, null, 2131951666, 0, 0, 0, widgetState, z5, onGoogleSignIn, z4, 2131231261, composerImpl, i3 | changed$iv << 12 & 234881024, 59);
            IoUtilsKt.j(composerImpl, ModifierKeys.e(modifier3, spacingTokens.e));
            boolean z6 = state.isAppleLoginInProgress;
            boolean z7 = state.isActionEnabled;
            // The Apple button uses isActionEnabled instead of isInputEnabled. Here << 9 moves
            // slot 5 (onAppleSignIn) to slot 8.
            ComposableButtons.e(null, null, 2131951665, 0, 0, 0, widgetState, z7, onAppleSignIn, z6, 2131231147, composerImpl, i3 | changed$iv << 9 & 234881024, 59);
            composerImpl.endNode();
            // enabled becomes true only when the body ran, so the recompose object then carries
            // true. A skipped pass keeps the caller's value.
            enabled = true;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope c0 = composerImpl.endRestartGroup();
        if (c0 != null) {
            c0.updateScope(new AuthFormContentRecompose(state, widgetState, onEmailChanged, onRequestVerificationCode, onGoogleSignIn, onAppleSignIn, modifier, enabled, alpha));
        }
    }

    /**
     * This builds the same card as AuthFormSection, but its content lambda gets the logout
     * callbacks. Its slots are state, widgetState, onLogout, onLogoutAndDelete and modifier.
     */
    public static final void AuthActionButtons(final AuthViewModel.AuthViewState state, final WidgetState widgetState, final Function0 onLogout, final Function0 onLogoutAndDelete, Modifier modifier, Composer composer, final int alpha) {
        onLogout.getClass();
        onLogoutAndDelete.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-926656661);
        int changed$iv;
        if ((alpha & 6) == 0) {
            changed$iv = (((alpha & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | alpha;
        } else {
            changed$iv = alpha;
        }
        if ((alpha & 48) == 0) {
            changed$iv |= ((alpha & 64) == 0 ? composerImpl.changed(widgetState) : composerImpl.changedInstance(widgetState)) ? 32 : 16;
        }
        if ((alpha & 384) == 0) {
            changed$iv |= composerImpl.changedInstance(onLogout) ? 256 : 128;
        }
        // 24576 is 3 << 13 and marks slot 4 (modifier) as fixed. Mask 9363 then checks the force
        // bit and the low bits of slots 0 to 4, and the body is skipped at 9362.
        int changed$iv2 = ((alpha & 3072) == 0 ? changed$iv | (composerImpl.changedInstance(onLogoutAndDelete) ? 2048 : 1024) : changed$iv) | 24576;
        Modifier modifier2;
        if (composerImpl.shouldExecute((changed$iv2 & 9363) != 9362, changed$iv2 & 1)) {
            ModifierChain modifierChain = Modifier.Companion;
            ComposeKey styleKey = ComposeStyleHolder.key;
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensLocal.a);
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.a);
            ShadowResolver shadowResolver = ShadowResolver.instance;
            long jQ = ResourceColors.q(composerImpl, 2131099730);
            shadowResolver.getClass();
            ShadowSpec shadowSpec = ShadowResolver.resolveShadow(jQ, 0L, composerImpl, 24576, 14);
            // The shadow colour, border colour, rounding and padding are the same as in
            // AuthFormSection.
            CornerShape shape = ColorResolver.a(((Rounding) composerImpl.consume(SharedPool.shared)).huge);
            ColorSchemeKeys.b.getClass();
            BorderStroke borderStrokeA = ScopeKt.a(ResourceColors.q(composerImpl, 2131099711), 0.0F);
            ComposeHelpers.e(ShapeModifier.a(IoUtilsKt.L(ModifierKeys.p(modifierChain, null, 3), spacingTokens.h), 0.0F, composerImpl, 1), shape, shadowSpec, null, borderStrokeA,
                    ComposeRuntimeUtils.G(-88431905,
                    new ComposeContentLambda2((Object) spacingTokens, (Object) state, (Object) widgetState, (Object) onLogout, (Object) onLogoutAndDelete, 0), composerImpl), composerImpl,
                    196608);
            modifier2 = modifierChain;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope c0 = composerImpl.endRestartGroup();
        if (c0 != null) {
            // A restart reruns this function through TattooRecomposeAction with the recorded
            // arguments.
            c0.updateScope(new TattooRecomposeAction(state, widgetState, onLogout, onLogoutAndDelete, modifier2, alpha));
        }
    }
}
