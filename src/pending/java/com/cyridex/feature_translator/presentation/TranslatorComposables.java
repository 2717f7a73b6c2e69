/*
 * Builds the translation language picker with Compose. LanguageDialog opens a sheet dialog titled
 * from state.titleRes, whose content lambda carries the state and both callbacks.
 * LanguageListContent stacks a query text field, a spacer and a full-size lazy list in a column.
 * LanguageRow draws one language row with a trailing icon when it is selected. Each function
 * tracks parameter changes in a dirty mask, skips its body when nothing changed, and registers a
 * restart lambda holding its arguments.
 */
package com.cyridex.feature_translator.presentation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentCompanion;
import unnamed.AlignmentKinds;
import unnamed.Alignments;
import unnamed.ApplierChecks;
import unnamed.ColorResources;
import unnamed.ColumnLayoutPolicy;
import unnamed.ColumnPolicies;
import unnamed.ColumnScopeHolder;
import unnamed.ComponentState;
import unnamed.ComposeBox;
import unnamed.ComposeNodes;
import unnamed.ComposerCompanion;
import unnamed.ContentRestartLambda;
import unnamed.DialogRestartLambda;
import unnamed.EffectRunner;
import unnamed.EmptyModifier;
import unnamed.IconComposable;
import unnamed.IconTokens;
import unnamed.ImageRepository;
import unnamed.InteractionSources;
import unnamed.InteractionTracker;
import unnamed.KeyCodeMapper;
import unnamed.LanguageItem;
import unnamed.LanguageListItemsLambda;
import unnamed.LanguageSelectLambda;
import unnamed.LayoutContext;
import unnamed.ListState;
import unnamed.ListStates;
import unnamed.ModifierKeys;
import unnamed.NodeApplier2;
import unnamed.NodeUpdater;
import unnamed.Paddings;
import unnamed.PainterResources;
import unnamed.RippleIndication;
import unnamed.Ripples;
import unnamed.RowLayoutPolicy;
import unnamed.RowScopeImpl;
import unnamed.SheetDialogs;
import unnamed.SourceInfo;
import unnamed.SourceInfos;
import unnamed.SpacerComposable;
import unnamed.SpacingTokens;
import unnamed.SpacingTokensLocal;
import unnamed.StringHelpers;
import unnamed.StyleDefaults;
import unnamed.TextComposable;
import unnamed.TextFieldComposable;
import unnamed.TextStyleKeys;
import unnamed.TripleArgLambda;
import unnamed.VerticalArrangement;

public abstract class TranslatorComposables {
    /**
     * Emits one row for a language: a remembered click lambda bound to item and onLanguageClick,
     * the language name taking the row's weight, and a trailing icon only when item.selected is
     * true.
     */
    public static final void LanguageRow(LanguageItem item, Modifier modifier, Function1 onLanguageClick, Composer composerApi,
            int changed) {
        item.getClass();
        Composer composer = (Composer) composerApi;
        composer.startRestartGroup(-1373342390);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | 0x30 | (composer.changed(onLanguageClick) ? 256 : 128);
        Modifier resultModifier;
        // Mask 0x93 checks the unchanged bits of item (2), modifier (16) and onLanguageClick
        // (128). 0x30 pins the modifier slot, so a changed item (4) or callback (256) makes the
        // masked value differ from 146, and the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            EmptyModifier defaultModifier = Modifier.Companion;
            SourceInfo sourceInfo = SourceInfos.DEFAULT;
            SpacingTokens spacing = (SpacingTokens) composer.consume(SpacingTokensLocal.LOCAL);
            AlignmentCompanion.INSTANCE.getClass();
            AlignmentKinds.Vertical verticalAlignment = Alignments.CENTER_VERTICALLY;
            Object remembered = composer.rememberedValue();
            Composer.COMPANION.getClass();
            Object empty = Composer.Companion.getEmpty();
            InteractionTracker interactionSource = (InteractionTracker) (remembered == empty
                    ? InteractionSources.remember(composer) : remembered);
            RippleIndication indication = Ripples.ripple(0.0F, 7);
            // The click lambda is rebuilt when item's slot equals 4, when onLanguageClick's slot
            // (mask 0x380) equals 256, or when the slot is empty; otherwise the stored
            // LanguageSelectLambda is reused.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (invalid != 0 || onClick == empty) {
                onClick = new LanguageSelectLambda(7, onLanguageClick, item);
                composer.updateRememberedValue(onClick);
            }
            // b.b receives the interaction source, the ripple and the remembered click lambda. Its
            // result is then given the height spacing.itemHeight, padding from spacing.padding and
            // the full width.
            Modifier rowModifier = Paddings.paddingSymmetric(ModifierKeys.height(androidx.compose.foundation.b.b(defaultModifier,
                    interactionSource, indication, false, null, (Function0) onClick, 28), spacing.itemHeight), spacing.padding, 0.0F, 2)
                    .then(ModifierKeys.FILL_MAX_WIDTH);
            LayoutContext.INSTANCE.getClass();
            RowLayoutPolicy rowPolicy = ComposeBox.rowPolicy(LayoutContext.START, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeNodes.COMPANION.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            // A new node is created while inserting and the existing one is reused otherwise. The
            // setters then update the measure policy, locals, key hash and materialized modifier
            // before the children are emitted.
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
            String name = item.language.name;
            ComponentState textStyle = StyleDefaults.textStyle(TextStyleKeys.DEFAULT, composer, composer);
            TextComposable.text(name, rowScope.weight(defaultModifier), 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    textStyle, composer, 0, 0, 131068);
            // Distinct replace-group keys for the selected and unselected branches keep the icon's
            // slot contents consistent when selection flips.
            if (item.selected) {
                composer.startReplaceGroup(440853128);
                IconTokens.Token iconToken = IconTokens.DEFAULT;
                IconComposable.icon(PainterResources.painter(2131231214, composer, 6), null, null,
                        ColorResources.color(composer, 2131099717), composer, 48, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(781731516);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // When the body runs, the restart lambda captures the default modifier; when it is
            // skipped, it captures the caller's.
            resultModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The scope is non-null only when one is returned; it then gets a TripleArgLambda built
        // from the arguments, the chosen modifier and the original changed flags.
        if (scope != null) {
            scope.updateScope(new TripleArgLambda(item, resultModifier, onLanguageClick, changed, 16));
        }
    }

    /**
     * Shows the language list inside a sheet dialog. The title comes from state.titleRes,
     * onDismiss and the resolved sheetConfig are forwarded, and the content lambda captures the
     * state, onLanguageClick and onQueryChange.
     */
    public static final void LanguageDialog(TranslationLanguageListViewModel.ViewState state, Modifier modifier,
            ImageRepository sheetConfig, Function0 onDismiss, Function1 onLanguageClick, Function1 onQueryChange,
            Composer composerApi, int changed) {
        state.getClass();
        Composer composer = (Composer) composerApi;
        composer.startRestartGroup(-81467612);
        // Six slots: state 4/2, modifier pinned at 0x30, sheetConfig 256/128, onDismiss 2048/1024,
        // onLanguageClick 16384/8192 and onQueryChange 131072/65536. 74898 is the sum of every
        // unchanged bit (2+16+128+1024+8192+65536).
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | 0x30 | (composer.changedInstance(sheetConfig) ? 256 : 128)
                | (composer.changed(onDismiss) ? 2048 : 1024) | (composer.changed(onLanguageClick) ? 16384 : 8192)
                | (composer.changed(onQueryChange) ? 131072 : 65536);
        Modifier resultModifier;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // When bit 0 of changed is set and the composer reports the defaults still valid, the
            // defaults group is skipped and the caller's modifier is kept; otherwise the modifier
            // falls back to Modifier.Companion. startDefaults and endDefaults bracket both cases.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resultModifier = modifier;
            } else {
                resultModifier = Modifier.Companion;
            }
            composer.endDefaults();
            SourceInfo sourceInfo = SourceInfos.DEFAULT;
            // dirty >> 6 & 0x70 moves onDismiss's slot into sheetDialog's second-parameter slot: a
            // changed onDismiss gives 2048 >> 6 = 32, and an unchanged one gives 16.
            SheetDialogs.sheetDialog(resultModifier, onDismiss, sheetConfig.resolve(composer), state.titleRes, 0, null, false,
                    StringHelpers.composableLambda(-1428245580, new TripleArgLambda(state, onLanguageClick, onQueryChange, 15),
                            composer),
                    composer, 0x6000006 | dirty >> 6 & 0x70, 240);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogRestartLambda(state, resultModifier, sheetConfig, onDismiss, onLanguageClick, onQueryChange,
                    changed));
        }
    }

    /**
     * Lays out a column filling the available size with the search field, a spacer and the lazy
     * list of languages. A list effect is keyed on the language count.
     */
    public static final void LanguageListContent(TranslationLanguageListViewModel.ViewState state, Modifier modifier,
            Function1 onLanguageClick, Function1 onQueryChange, Composer composerApi, int changed) {
        state.getClass();
        Composer composer = (Composer) composerApi;
        composer.startRestartGroup(-1006555884);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | 0x30 | (composer.changed(onLanguageClick) ? 256 : 128)
                | (composer.changed(onQueryChange) ? 2048 : 1024);
        Modifier resultModifier;
        // The mask covers state, the pinned modifier, onLanguageClick and onQueryChange. When all
        // are unchanged it equals 2+16+128+1024 = 1170, and the body is skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            EmptyModifier defaultModifier = Modifier.Companion;
            SourceInfo sourceInfo = SourceInfos.DEFAULT;
            SpacingTokens spacing = (SpacingTokens) composer.consume(SpacingTokensLocal.LOCAL);
            Modifier fillMaxSize = ModifierKeys.FILL_MAX_SIZE;
            defaultModifier.then(fillMaxSize);
            LayoutContext.INSTANCE.getClass();
            VerticalArrangement verticalArrangement = LayoutContext.TOP;
            AlignmentCompanion.INSTANCE.getClass();
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(verticalArrangement, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeNodes.COMPANION.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
            String query = state.query;
            String hint = StringHelpers.stringResource(composer, 2131951803);
            float padding = spacing.padding;
            // The text field shows state.query, reports edits through onQueryChange and displays a
            // hint string resource. dirty >> 6 & 0x70 turns onQueryChange's 2048/1024 into 32/16
            // for the field's callback slot.
            TextFieldComposable.textField(query, onQueryChange, Paddings.padding(defaultModifier, padding, padding, padding, 0.0F, 8),
                    null, hint, false, 0, 2131231338, 0, 0, null, null, false, composer, dirty >> 6 & 0x70, 0, 8040);
            SpacerComposable.spacer(0, 1, composer, null);
            ListState listState = ListStates.rememberListState(0, 0, composer, 0, 3);
            defaultModifier.then(fillMaxSize);
            // The item lambda is rebuilt when onLanguageClick's slot is 256, state's slot is 4, or
            // the spacing tokens changed. For example, a new ViewState instance alone yields true
            // and a fresh LanguageListItemsLambda.
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0xe) == 4 | composer.changed(spacing);
            Object items = composer.rememberedValue();
            ComposerCompanion companion = Composer.COMPANION;
            rememberItems: {
                if (!invalid) {
                    companion.getClass();
                    if (items != Composer.Companion.getEmpty()) {
                        break rememberItems;
                    }
                }
                items = new LanguageListItemsLambda(state, onLanguageClick, spacing, 7);
                composer.updateRememberedValue(items);
            }
            KeyCodeMapper.lazyColumn(fillMaxSize, listState, null, null, null, null, false, null, (Function1) items, composer, 6, 508);
            // The boxed count is the effect key. The effect lambda itself is remembered and
            // recreated only when listState is a different instance or the slot is empty.
            Integer languageCount = state.languages.size();
            boolean listStateChanged = composer.changedInstance(listState);
            Object scrollEffect = composer.rememberedValue();
            rememberEffect: {
                if (!listStateChanged) {
                    companion.getClass();
                    if (scrollEffect != Composer.Companion.getEmpty()) {
                        break rememberEffect;
                    }
                }
                scrollEffect = new ListScrollEffect(listState, null);
                composer.updateRememberedValue(scrollEffect);
            }
            // Re-run the list effect whenever the number of languages changes.
            EffectRunner.launchedEffect(composer, languageCount, (Function2) scrollEffect);
            // Closes the column node after the field, spacer and list. endRestartGroup must still
            // follow on both paths.
            composer.endNode();
            resultModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestartLambda(state, resultModifier, onLanguageClick, onQueryChange, changed, 25));
        }
    }
}
