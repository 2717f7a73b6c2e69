/*
 * Builds the theme picker UI with Jetpack Compose. ThemeDialog places content in a sheet dialog
 * through a composable lambda that captures the state and onThemeClick. ThemeOptionItem lays out a
 * full-size lazy column whose item lambda is built from the state, the callback and the spacing
 * tokens. ThemeModeItem emits one selectable row with the option's label and, when it is selected,
 * a trailing icon. Each function opens a restart group, folds parameter changes into a dirty bit
 * mask to choose between running and skipping its body, and registers a restart lambda holding its
 * arguments.
 */
package com.cyridex.feature_theme.presentation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AlignmentCompanion;
import unnamed.AlignmentKinds;
import unnamed.Alignments;
import unnamed.ApplierChecks;
import unnamed.ColorResources;
import unnamed.ComponentState;
import unnamed.ComposeBox;
import unnamed.ComposeNodes;
import unnamed.ComposeUtils;
import unnamed.ComposerCompanion;
import unnamed.ContentLambda;
import unnamed.EmptyModifier;
import unnamed.IconComposable;
import unnamed.IconTokens;
import unnamed.ImageRepository;
import unnamed.InteractionSources;
import unnamed.InteractionTracker;
import unnamed.ItemRestartLambda;
import unnamed.KeyCodeMapper;
import unnamed.LayoutContext;
import unnamed.ListState;
import unnamed.ListStates;
import unnamed.ModifierKeys;
import unnamed.NodeApplier2;
import unnamed.NodeUpdater;
import unnamed.Paddings;
import unnamed.PainterResources;
import unnamed.ProviderCallback;
import unnamed.RippleIndication;
import unnamed.Ripples;
import unnamed.RowLayoutPolicy;
import unnamed.RowScopeImpl;
import unnamed.SemanticRole;
import unnamed.SheetDialogs;
import unnamed.SheetRestartLambda;
import unnamed.SourceInfo;
import unnamed.SourceInfos;
import unnamed.SpacingTokens;
import unnamed.SpacingTokensLocal;
import unnamed.StringHelpers;
import unnamed.StyleDefaults;
import unnamed.TextComposable;
import unnamed.TextStyleKeys;
import unnamed.ThemeListItemsLambda;
import unnamed.ThemeSelectLambda;

public abstract class ThemeComposables {
    public static final void ThemeDialog(AppThemeViewModel.State state, ImageRepository sheetConfig, Function1 onThemeClick,
            Function0 onDismiss, Modifier modifier, Composer composerApi, int changed) {
        // Each getClass call throws NullPointerException for a null argument, so null parameters
        // fail before the restart group opens.
        state.getClass();
        sheetConfig.getClass();
        onThemeClick.getClass();
        onDismiss.getClass();
        Composer composer = (Composer) composerApi;
        composer.startRestartGroup(202481708);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(sheetConfig) ? 32 : 16)
                | (composer.changed(onThemeClick) ? 256 : 128) | (composer.changed(onDismiss) ? 2048 : 1024) | 0x6000;
        Modifier resultModifier;
        // Each parameter owns three bits of dirty, where a changed value sets 4 and an unchanged
        // one sets 2, shifted into its slot. The mask keeps each slot's unchanged bit plus bit 0,
        // so 9362 (2+16+128+1024+8192) means no slot changed and nothing forced a run. If only
        // state changes, its slot holds 4, the masked value drops to 9360, and the body runs.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            EmptyModifier defaultModifier = Modifier.Companion;
            SourceInfo sourceInfo = SourceInfos.DEFAULT;
            // dirty >> 6 & 0x70 moves onDismiss's slot into sheetDialog's second-parameter slot: a
            // changed onDismiss gives 2048 >> 6 = 32, and an unchanged one gives 16.
            SheetDialogs.sheetDialog(defaultModifier, onDismiss, sheetConfig.resolve(composer), 2131952560, 0, null, false,
                    StringHelpers.composableLambda(-1469840196, new ContentLambda(3, state, onThemeClick), composer),
                    composer, 0x6000006 | dirty >> 6 & 0x70, 240);
            // When the body runs, the restart lambda gets the default modifier; when it is
            // skipped, it gets the caller's modifier.
            resultModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup must close the group on both paths. A non-null scope is given a
        // SheetRestartLambda built from the arguments, the chosen modifier and the original
        // changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetRestartLambda(state, sheetConfig, onThemeClick, onDismiss, resultModifier, changed, 2));
        }
    }

    public static final void ThemeOptionItem(AppThemeViewModel.State state, Function1 onThemeClick, Modifier modifier,
            Composer composerApi, int changed) {
        state.getClass();
        onThemeClick.getClass();
        Composer composer = (Composer) composerApi;
        composer.startRestartGroup(633976690);
        // The modifier slot is pinned at 0x180, which contains the 128 bit the skip mask checks,
        // so the modifier never forces a run on its own. With state and the callback unchanged,
        // dirty & 0x93 is 2+16+128 = 146 and the body is skipped.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(onThemeClick) ? 32 : 16) | 0x180;
        boolean isTrue = true;
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            resultModifier = Modifier.Companion;
            SourceInfo sourceInfo = SourceInfos.DEFAULT;
            SpacingTokens spacing = (SpacingTokens) composer.consume(SpacingTokensLocal.LOCAL);
            ListState listState = ListStates.rememberListState(0, 0, composer, 0, 3);
            Modifier fillMaxSize = ModifierKeys.FILL_MAX_SIZE;
            resultModifier.then(fillMaxSize);
            // The item lambda must be rebuilt when state's slot is 4 or changed() now reports it,
            // when onThemeClick's slot equals 32, or when the consumed spacing tokens differ.
            boolean invalid = ((dirty & 0xe) == 4 || composer.changed(state)) | ((dirty & 0x70) != 32 ? false : isTrue)
                    | composer.changed(spacing);
            Object items = composer.rememberedValue();
            // The labeled block acts as remember: the break reuses the stored lambda. Falling
            // through also happens when the slot is still empty on first composition, and the new
            // lambda is written back into the slot.
            remember: {
                if (!invalid) {
                    Composer.COMPANION.getClass();
                    if (items != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                items = new ThemeListItemsLambda(state, onThemeClick, spacing, 0);
                composer.updateRememberedValue(items);
            }
            KeyCodeMapper.lazyColumn(fillMaxSize, listState, null, null, null, null, false, null, (Function1) items, composer, 0, 508);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestartLambda(state, onThemeClick, resultModifier, changed, 3));
        }
    }

    public static final void ThemeModeItem(ProviderCallback option, Function1 onOptionClick, Modifier modifier,
            Composer composerApi, int changed) {
        option.getClass();
        onOptionClick.getClass();
        Composer composer = (Composer) composerApi;
        composer.startRestartGroup(963357915);
        int dirty = changed | (composer.changedInstance(option) ? 4 : 2) | (composer.changed(onOptionClick) ? 32 : 16) | 0x180;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            EmptyModifier defaultModifier = Modifier.Companion;
            SourceInfo sourceInfo = SourceInfos.DEFAULT;
            SpacingTokens spacing = (SpacingTokens) composer.consume(SpacingTokensLocal.LOCAL);
            AlignmentCompanion.INSTANCE.getClass();
            AlignmentKinds.Vertical verticalAlignment = Alignments.CENTER_VERTICALLY;
            boolean selected = option.selected;
            Object remembered = composer.rememberedValue();
            Composer.COMPANION.getClass();
            Object empty = Composer.Companion.getEmpty();
            // A remembered value serves as the interaction source; only an empty slot makes
            // InteractionSources.remember supply one.
            InteractionTracker interactionSource = (InteractionTracker) (remembered == empty
                    ? InteractionSources.remember(composer) : remembered);
            RippleIndication indication = Ripples.ripple(0.0F, 7);
            SemanticRole.COMPANION.getClass();
            SemanticRole role = SemanticRole.of(SemanticRole.SELECTABLE);
            // The click lambda is rebuilt if option's slot is 4 or onOptionClick's slot is 32. For
            // example, a new option object with the same callback gives 1 | 0 = 1 and a fresh
            // ThemeSelectLambda.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (invalid != 0 || onClick == empty) {
                onClick = new ThemeSelectLambda(1, onOptionClick, option);
                composer.updateRememberedValue(onClick);
            }
            // selectable receives the option's selected flag, the ripple, the selectable role and
            // the remembered lambda as its click action.
            Modifier selectableModifier = ComposeUtils.selectable(defaultModifier, selected, interactionSource, indication, true,
                    role, (Function0) onClick);
            float itemHeight = spacing.itemHeight;
            float padding = spacing.padding;
            Modifier rowModifier = Paddings.paddingSymmetric(ModifierKeys.height(selectableModifier, itemHeight), padding, 0.0F, 2)
                    .then(ModifierKeys.FILL_MAX_WIDTH);
            LayoutContext.INSTANCE.getClass();
            RowLayoutPolicy rowPolicy = ComposeBox.rowPolicy(LayoutContext.START, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeNodes.COMPANION.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node emission needs an applier; without one, invalidApplier is called before any
            // node work.
            if (composer.getApplier() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            // While inserting, a new layout node is created from the ComposeUiNode constructor;
            // otherwise the existing node at this position is reused. The setters below then push
            // the measure policy, locals, key hash and modifier onto it, and endNode closes it
            // after the children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            String label = StringHelpers.stringResource(composer, option.theme.getLabel());
            ComponentState textStyle = StyleDefaults.textStyle(TextStyleKeys.DEFAULT, composer, composer);
            Modifier textModifier = rowScope.weight(Paddings.paddingSymmetric(defaultModifier, 0.0F, padding, 1));
            modifier = defaultModifier;
            TextComposable.text(label, textModifier, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer,
                    0, 0, 131068);
            // The selected and unselected branches use replace groups with distinct keys, so
            // toggling selection swaps the icon in or out without mismatching slot contents.
            if (option.selected) {
                composer.startReplaceGroup(-1464404479);
                IconTokens.Token iconToken = IconTokens.DEFAULT;
                IconComposable.icon(PainterResources.painter(2131231214, composer, 6), null, null,
                        ColorResources.color(composer, 2131099717), composer, 48, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1848287843);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // modifier was reassigned to the default when the body ran, so the restart lambda gets the
        // caller's modifier only when the body was skipped.
        Modifier resultModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestartLambda(option, onOptionClick, resultModifier, changed, 4));
        }
    }
}
