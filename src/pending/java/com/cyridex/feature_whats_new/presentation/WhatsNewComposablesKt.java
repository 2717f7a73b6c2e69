/*
 * Compose UI for the what's-new feature: a section card, a list built for an action, and a titled
 * sheet that hosts that content. Each function opens a group with a fixed key and folds
 * argument-change markers into the flags. It then runs the body or skips the group, and stores a
 * restart block so the group can run again with the same arguments.
 */
package com.cyridex.feature_whats_new.presentation;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.BuildersKt;
import unnamed.ColorResolver;
import unnamed.ColorResourcesKt;
import unnamed.ColorSchemeKeys;
import unnamed.Color2;
import unnamed.ComposableLambdas;
import unnamed.ComposableRestarter;
import unnamed.ComposeBlock;
import unnamed.ComposeKey;
import unnamed.ComposeNodeDefaults;
import unnamed.ComposerDefaults;
import unnamed.AlignmentFactory;
import unnamed.ContentPadding;
import unnamed.DragState;
import unnamed.DragStateKt;
import unnamed.IoUtilsKt;
import unnamed.KeyCodeMapper;
import unnamed.LambdaDispatcher4;
import unnamed.ModifierChain;
import unnamed.ModifierKeys;
import unnamed.ModifierTarget;
import unnamed.PaddingValues;
import unnamed.Rounding;
import unnamed.ScopeKt;
import unnamed.ShadowResolver;
import unnamed.ShadowSpec;
import unnamed.SharedPool;
import unnamed.SpacingTokens;
import unnamed.SpacingTokensKt;
import unnamed.TitledSheetKt;
import unnamed.WhatsNewContentLambda;
import unnamed.WhatsNewOption;
import unnamed.WhatsNewSheetRestarter;

public abstract class WhatsNewComposablesKt {
    public static final void WhatsNewSection(WhatsNewOption section, Function1 onAction, Modifier modifier, Composer composer, int flags) {
        section.getClass();
        onAction.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startGroup(-2042515375);
        // The section is compared by its ordinal. Each argument adds a marker: 4 or 32 when the
        // composer reports a change, 2 or 16 when not, and 0x180 is always added. Example: with
        // nothing changed and flags 0, bits is 2|16|384 = 402, and 402 & 0x93 = 146, so
        // shouldExecute receives false.
        int bits = (composerImpl.changed(section.ordinal()) ? 4 : 2) | flags | (composerImpl.changed(onAction) ? 32 : 16) | 0x180;
        Modifier result;
        if (composerImpl.shouldExecute((bits & 0x93) != 146, bits & 1)) {
            ModifierChain modifierChain = Modifier.Companion;
            result = modifierChain;
            ComposeKey key = ComposeNodeDefaults.KEY;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingTokensKt.LocalSpacingTokens);
            Rounding rounding = (Rounding) composerImpl.consume(SharedPool.shared);
            ShadowResolver shadowResolver = ShadowResolver.instance;
            // The shadow is resolved from one color resource and an unspecified second color, and
            // the padding comes from the rounding's container corner. The stroke uses another
            // color resource at width 0.
            long color = ColorResourcesKt.colorResource(composerImpl, 2131099731);
            Color2.Companion.getClass();
            long unspecified = Color2.Unspecified;
            shadowResolver.getClass();
            ShadowSpec shadow = ShadowResolver.resolveShadow(color, unspecified, composerImpl, 24624, 12);
            PaddingValues padding = ColorResolver.create(rounding.containerCorner);
            ColorSchemeKeys.Companion.getClass();
            BuildersKt.card(modifierChain, padding, shadow, null, ScopeKt.withStroke(ColorResourcesKt.colorResource(composerImpl, 2131099711), 0.0F), ComposableLambdas.create(1233422941, new ComposeBlock(section, spacing, onAction, 3), composerImpl), composerImpl, 196614);
        } else {
            composerImpl.skipGroup();
            // When the group is skipped, the caller's modifier is kept. On the executing path the
            // result is the empty Modifier chain, and the restart block captures that value.
            result = modifier;
        }
        // The restart block is attached only when endGroupScope returns a scope. It reruns the
        // function with the same section, callback, resolved modifier and original flags.
        ScopeUpdateScope scope = composerImpl.endGroupScope();
        if (scope != null) {
            scope.updateBlock = new ComposableRestarter(section, onAction, result, flags, 22);
        }
    }

    public static final void WhatsNewItem(WhatsNewViewModel.ViewAction action, Function1 onAction, Modifier modifier, Composer composer, int flags) {
        action.getClass();
        onAction.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startGroup(1490053697);
        // Same marker scheme as WhatsNewSection, except that the action object itself is compared
        // rather than an ordinal.
        int bits = flags | (composerImpl.changed(action) ? 4 : 2) | (composerImpl.changed(onAction) ? 32 : 16) | 0x180;
        int one = 1;
        Modifier result;
        if (composerImpl.shouldExecute((bits & 0x93) != 146, bits & 1)) {
            result = Modifier.Companion;
            ComposeKey key = ComposeNodeDefaults.KEY;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingTokensKt.LocalSpacingTokens);
            // The list gets a remembered drag state, padding of the medium spacing on all sides,
            // and items spaced by that same medium value.
            DragState dragState = DragStateKt.rememberDragState(0, 0, composerImpl, 0, 3);
            ContentPadding contentPadding = IoUtilsKt.paddingAll(spacing.medium);
            AlignmentFactory alignmentFactory = AlignmentFactory.INSTANCE;
            float itemSpacing = spacing.medium;
            alignmentFactory.getClass();
            AlignmentFactory.Spaced arrangement = AlignmentFactory.spacedBy(itemSpacing);
            ModifierTarget fillModifier = ModifierKeys.FILL;
            result.then(fillModifier);
            // The lambda is recreated only when the action or callback changed or nothing is remembered yet.
            int flagCheck = ((bits & 0xe) != 4 && !composerImpl.changed(action) ? 0 : 1) | ((bits & 0x70) != 32 ? 0 : one);
            // Example: with the action unchanged (marker 2) and the callback unchanged (marker
            // 16), flagCheck is 0, so the lambda already held in the slot is reused. An empty slot
            // still forces a new lambda.
            Object value = composerImpl.getNextValue();
            l: {
                if (flagCheck == 0) {
                    Composer.Companion.getClass();
                    if (value != Composer.Companion.getEmpty()) {
                        break l;
                    }
                }
                value = new LambdaDispatcher4(29, action, onAction);
                composerImpl.updateValue(value);
            }
            // The list receives the fill modifier rather than result, along with the remembered
            // lambda that builds its items from the action and onAction.
            KeyCodeMapper.lazyList(fillModifier, dragState, contentPadding, arrangement, null, null, false, null, (Function1) value, composerImpl, 0, 488);
        } else {
            composerImpl.skipGroup();
            result = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endGroupScope();
        if (scope != null) {
            scope.updateBlock = new ComposableRestarter(action, onAction, result, flags, 21);
        }
    }

    public static final void WhatsNewSheet(WhatsNewViewModel.ViewAction action, Function0 onDismiss, Function1 onAction, Modifier modifier, Composer composer, int flags) {
        action.getClass();
        onDismiss.getClass();
        onAction.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startGroup(1792628292);
        // The action adds 4 or 2, onDismiss adds 32 or 16, onAction adds 256 or 128, and 0xc00 is
        // always added. Example: nothing changed and flags 0 gives 2|16|128|3072 = 3218, and 3218
        // & 0x493 = 1170, so shouldExecute receives false.
        int bits = flags | (composerImpl.changed(action) ? 4 : 2) | (composerImpl.changed(onDismiss) ? 32 : 16) | (composerImpl.changed(onAction) ? 256 : 128) | 0xc00;
        Modifier result;
        if (composerImpl.shouldExecute((bits & 0x493) != 1170, bits & 1)) {
            result = Modifier.Companion;
            ComposeKey key = ComposeNodeDefaults.KEY;
            // The sheet receives the onDismiss markers (bits & 0x70) in its flags. Its content is
            // a remembered lambda that holds the action and onAction.
            TitledSheetKt.TitledSheet(result, onDismiss, null, 2131952631, 0, null, false, ComposableLambdas.create(1372654516, new WhatsNewContentLambda(0, action, onAction), composerImpl), composerImpl, 0x6000006 | bits & 0x70, 244);
        } else {
            composerImpl.skipGroup();
            result = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endGroupScope();
        if (scope != null) {
            // Unlike the other two functions, this restart block also keeps onDismiss.
            scope.updateBlock = new WhatsNewSheetRestarter(action, onDismiss, onAction, result, flags);
        }
    }
}
