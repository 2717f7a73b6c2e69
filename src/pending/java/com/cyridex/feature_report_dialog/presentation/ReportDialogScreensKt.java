/*
 * Compose UI for a report dialog, laid out by hand-written Composer calls. ReportDialogContent
 * draws a surface whose content lambda receives the view state and six callbacks, and
 * ReportOptionsList shows the options in a lazy list. The four section functions each open one
 * column node padded from spacing tokens read from a composition local, then emit text, an input
 * field, a title and subtitle or a divider, and in three of them a labeled button given the
 * callback. Every function starts a restart group, builds dirty flags, may skip when nothing
 * changed, and registers a block that re-invokes it.
 */
package com.cyridex.feature_report_dialog.presentation;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;


import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.Paddings;
import unnamed.FontProvider;
import unnamed.ComposeHelper;
import unnamed.ModifierKeys;
import unnamed.SubmitSectionBlock;
import unnamed.CanvasRenderAction;
import unnamed.NodeUpdater;
import unnamed.Alignments;
import unnamed.ComposerCompanion;
import unnamed.ColorTokens2;
import unnamed.AppColors;
import unnamed.ArrangementFactory;
import unnamed.LocalValueMap;
import unnamed.Sizes;
import unnamed.ThemeProviders;
import unnamed.ColorsProviderHolder;
import unnamed.DimensionTokensKey;
import unnamed.FlowCollectorSink;
import unnamed.ComposeNodeDefaults;
import unnamed.SpacingTokens;
import unnamed.ReportInfoBlock;
import unnamed.KeyCodeMapper;
import unnamed.Surfaces;
import unnamed.DragState;
import unnamed.SpacingTokensKey;
import unnamed.ComposeKey;
import unnamed.ComposeResources;
import unnamed.AlignmentFactory;
import unnamed.ComposeStyleHolder;
import unnamed.DispatchFunction23;
import unnamed.Dividers;
import unnamed.ComposeRuntime;
import unnamed.ScreenContentLambda2;
import unnamed.RuntimeHelpers;
import unnamed.MeasurePolicyState;
import unnamed.ResultListener3;
import unnamed.AlignmentPair;
import unnamed.ComposableButtons;
import unnamed.ShapeModifier;
import unnamed.ListStateFactory;
import unnamed.TextComposable;
import unnamed.ReportDialogLambda;
import unnamed.ComponentState;
import unnamed.ColorResources;
import unnamed.TypographySet;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.ModifierCompanion;
import unnamed.ReportDialogBlock;

/**
 * Holds only static composable functions; each takes the Composer and a $changed bitmask as its
 * last two arguments, the calling convention of the Compose compiler.
 */
public abstract class ReportDialogScreensKt {
    /**
     * Renders a padded column with one line of text above a labeled button that is given onSubmit.
     */
    public static final void SubmitSection(Function0 onSubmit, Composer $composer, int $changed) {
        Composer composerImpl = (Composer) $composer;
        // The group key has to stay the same for this function on every pass, so the runtime can
        // match this group with the one recorded in the previous composition.
        composerImpl.startRestartGroup(1561533844);
        // $dirty gives each parameter a three-bit slot starting at bit 1; for onSubmit, 4 means
        // changed since the last composition and 2 means the same instance. Bit 0 is the
        // force-recompose bit carried in from $changed.
        int $dirty = $changed | (composerImpl.changedInstance(onSubmit) ? 4 : 2);
        // Example: with onSubmit unchanged and the force bit clear, $dirty & 3 equals 2 and the
        // composer may skip the body; any other value counts as a change.
        if (composerImpl.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            ComposeKey composeKey = ComposeNodeDefaults.key;
            // Reading the spacing tokens through the composer ties this body to the provided
            // value, so a new value recomposes it with new paddings.
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingTokensKey.local);
            ModifierCompanion fillMax = Modifier.Companion;
            // Horizontal padding only; the trailing 2 marks the second padding value, passed as
            // 0.0f, as defaulted, one bit per parameter.
            Modifier modifier = Paddings.paddingSymmetric(fillMax, spacing.horizontalPadding, 0.0f, 2);
            // These getClass() calls on singletons only force a null check and have no other
            // effect.
            AlignmentFactory.instance.getClass();
            AlignmentPair alignment = AlignmentFactory.defaultVertical;
            ColorTokens2.instance.getClass();
            // Measure policy built from the alignment and the VERTICAL_TOP arrangement; it is
            // written to the node below and decides how the children are placed.
            MeasurePolicyState helper$iv$iv = ComposeStyleHolder.columnPolicy(alignment, Alignments.VERTICAL_TOP, composerImpl, 0);
            int groupAndName$iv$iv$iv3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap currentComposer$iv$iv$iv3 = composerImpl.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before the modifier is stored
            // on the node.
            Modifier materializedModifier$iv$iv3 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeRuntime.instance.getClass();
            d$a constructor$iv$iv$iv3 = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted through an applier; throw null makes sure execution stops
            // here even if the helper returns.
            if (composerImpl.getApplier() == null) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            // Pairs with endNode at the end of the block; the text and button composed in between
            // become children of this node.
            composerImpl.startReusableNode();
            // On first composition the node is created; on recomposition the existing node is
            // reused and only the setters below update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor$iv$iv$iv3);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written onto the
            // current node, in that order, before any child is composed.
            NodeUpdater.set(composerImpl, helper$iv$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, currentComposer$iv$iv$iv3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, groupAndName$iv$iv$iv3, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materializedModifier$iv$iv3, ComposeUiNode.Companion.getSetModifier());
            ShapeModifier shape = ShapeModifier.INSTANCE;
            String text = ComposeResources.stringResource(composerImpl, 2131952474);
            ComponentState value = FontProvider.provide(AppColors.local, composerImpl, composerImpl);
            // Top padding only: mask 13 (binary 1101) marks the first, third and fourth padding
            // values as defaulted, matching the three 0.0f arguments.
            TextComposable.Text(
                    text,
                    Paddings.paddingWithDefaults(
                            fillMax,
                            0.0f,
                            spacing.topPadding,
                            0.0f,
                            0.0f,
                            13
                    ),
                    0L, null, 0L, null, 0L, null, null, 0L,
                    0, false, 0, 0, value, composerImpl, 0, 0, 131068
            );
            // ($dirty << 24) & 234881024 moves the onSubmit slot from bits 1–3 to bits 25–27, the
            // slot of the button's ninth argument, where onSubmit is passed, so the button gets
            // its change state.
            ComposableButtons.LabeledButton(
                    Paddings.paddingWithDefaults(
                            fillMax,
                            0.0f,
                            spacing.topPadding,
                            0.0f,
                            spacing.bottomPadding,
                            5
                    ),
                    null,
                    2131951808,
                    0,
                    0,
                    0,
                    null,
                    false,
                    onSubmit,
                    false, null, false, composerImpl,
                    ($dirty << 24) & 234881024,
                    0,
                    3834
            );
            // Closes the column node opened by startReusableNode.
            composerImpl.endNode();
        } else {
            // Nothing changed, so the content already emitted for this group is kept.
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, the registered block lets the runtime re-invoke this function
        // on its own with the captured onSubmit and $changed.
        ScopeUpdateScope recomposeScope$iv = composerImpl.endRestartGroup();
        if (recomposeScope$iv != null) {
            recomposeScope$iv.updateScope(new SubmitSectionBlock($changed, 5, onSubmit));
        }
    }

    /**
     * Renders a padded column with an input field built from the textRes string and styled with
     * the app text style, followed by a button that is given onClick.
     */
    public static final void ReportReasonSection(int textRes, Function0 onClick, Composer $composer, int $changed) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startRestartGroup(-1716594634);
        // textRes takes bits 1–3 and onClick bits 4–6; changed() compares the int by value,
        // changedInstance() compares the callback by identity.
        int $dirty = $changed | (composerImpl.changed(textRes) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // 19 is the force bit plus both Same bits (1 + 2 + 16); only a masked value of 18, both
        // arguments the same and no force, lets the body be skipped.
        if (composerImpl.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            ComposeKey composeKey = ComposeNodeDefaults.key;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingTokensKey.local);
            ModifierCompanion fillMax = Modifier.Companion;
            Modifier modifier = Paddings.paddingSymmetric(fillMax, spacing.horizontalPadding, 0.0f, 2);
            AlignmentFactory.instance.getClass();
            AlignmentPair alignment = AlignmentFactory.defaultVertical;
            ColorTokens2.instance.getClass();
            MeasurePolicyState helper$iv$iv = ComposeStyleHolder.columnPolicy(alignment, Alignments.VERTICAL_TOP, composerImpl, 0);
            int groupAndName$iv$iv$iv3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap currentComposer$iv$iv$iv3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier$iv$iv3 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeRuntime.instance.getClass();
            d$a constructor$iv$iv$iv3 = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor$iv$iv$iv3);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, helper$iv$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, currentComposer$iv$iv$iv3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, groupAndName$iv$iv$iv3, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materializedModifier$iv$iv3, ComposeUiNode.Companion.getSetModifier());
            ShapeModifier shape = ShapeModifier.INSTANCE;
            // The resolved string goes to rememberSink, whose result is the first argument of the
            // input field; a new textRes gives it a new string.
            FlowCollectorSink value = ResultListener3.rememberSink(ComposeResources.stringResource(composerImpl, textRes), composerImpl);
            ColorsProviderHolder colors = ThemeProviders.provideColors(composerImpl);
            TypographySet typography = ThemeProviders.provideTypography(composerImpl);
            ComponentState value2 = FontProvider.provide(AppColors.local, composerImpl, composerImpl);
            // Same typography, with the body text style replaced by the app's own
            TypographySet typography$iv4 = new TypographySet(typography.heading1, typography.heading2, typography.heading3, typography.heading4, typography.heading5, typography.heading6, value2, typography.code, typography.inlineCode, typography.quote, typography.paragraph, typography.ordered, typography.bullet, typography.list, typography.textLinks, typography.table);
            ResultListener3.InputField(
                    value, colors, typography$iv4, Paddings.paddingWithDefaults(
                            fillMax,
                            0.0f,
                            spacing.topPadding,
                            0.0f,
                            0.0f,
                            13
                    ),
                    null, null, null, null, null, null, null, null, null,
                    null, null, composerImpl, 0
            );
            // A shift of 21 moves the onClick slot from bits 4–6 to bits 25–27, the slot of the
            // button's ninth argument, where onClick is passed.
            ComposableButtons.LabeledButton(
                    Paddings.paddingWithDefaults(fillMax,
                            0.0f,
                            spacing.topPadding,
                            0.0f,
                            spacing.bottomPadding,
                            5
                    ),
                    null,
                    2131951794,
                    0,
                    0,
                    0,
                    null,
                    false,
                    onClick,
                    false,
                    null,
                    false,
                    composerImpl,
                    ($dirty << 21) & 234881024,
                    0,
                    3834
            );
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope$iv = composerImpl.endRestartGroup();
        if (recomposeScope$iv != null) {
            // The restart block captures textRes and onClick, so the section can be recomposed
            // without its caller.
            recomposeScope$iv.updateScope(new ReportDialogLambda(textRes, onClick, $changed));
        }
    }

    /**
     * Renders a column with a title and subtitle from two resources and a button given onClick;
     * unlike the other sections the column itself carries no padding, each child gets its own.
     */
    public static final void ReportInfoSection(int titleRes, int subtitleRes, Function0 onClick, Composer $composer, int $changed) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startRestartGroup(-222794280);
        // Three slots: titleRes in bits 1–3, subtitleRes in 4–6, onClick in 7–9.
        int $dirty = $changed | (composerImpl.changed(titleRes) ? 4 : 2) | (composerImpl.changed(subtitleRes) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // 147 is 1 + 2 + 16 + 128, the force bit and the three Same bits; 146 means all three
        // arguments are unchanged and not forced.
        if (composerImpl.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            ComposeKey composeKey = ComposeNodeDefaults.key;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingTokensKey.local);
            ModifierCompanion fillMax = Modifier.Companion;
            AlignmentFactory.instance.getClass();
            AlignmentPair alignment = AlignmentFactory.defaultVertical;
            ColorTokens2.instance.getClass();
            MeasurePolicyState helper$iv$iv = ComposeStyleHolder.columnPolicy(alignment, Alignments.VERTICAL_TOP, composerImpl, 0);
            int groupAndName$iv$iv$iv3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap currentComposer$iv$iv$iv3 = composerImpl.getCurrentCompositionLocalMap();
            // The bare Modifier is materialized here, since padding is applied to each child
            // instead.
            Modifier materializedModifier$iv$iv3 = ComposedModifierKt.materializeModifier(composerImpl, fillMax);
            ComposeRuntime.instance.getClass();
            d$a constructor$iv$iv$iv3 = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor$iv$iv$iv3);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, helper$iv$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, currentComposer$iv$iv$iv3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, groupAndName$iv$iv$iv3, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materializedModifier$iv$iv3, ComposeUiNode.Companion.getSetModifier());
            ShapeModifier shape = ShapeModifier.INSTANCE;
            // $dirty & 126 keeps bits 1–6, the slots of titleRes and subtitleRes, which are also
            // the first two arguments here, so their change state passes through unshifted. Mask 8
            // leaves only the last padding value defaulted.
            ComposeHelper.TitleSubtitle(
                    titleRes,
                    subtitleRes,
                    Paddings.paddingWithDefaults(
                            ModifierKeys.fillWidth,
                            spacing.horizontalPadding,
                            spacing.topPadding,
                            spacing.horizontalPadding,
                            0.0f,
                            8
                    ), composerImpl, $dirty & 126
            );
            // All four paddings are given explicitly; a shift of 18 moves the onClick slot from
            // bits 7–9 to bits 25–27, the ninth-argument slot of the button.
            ComposableButtons.LabeledButton(
                    Paddings.padding(
                            fillMax,
                            spacing.horizontalPadding,
                            spacing.topPadding,
                            spacing.horizontalPadding,
                            spacing.bottomPadding
                    ),
                    null,
                    2131951775,
                    0,
                    0,
                    0,
                    null,
                    false,
                    onClick,
                    false,
                    null,
                    false,
                    composerImpl,
                    ($dirty << 18) & 234881024, 0,
                    3834
            );
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope$iv = composerImpl.endRestartGroup();
        if (recomposeScope$iv != null) {
            recomposeScope$iv.updateScope(new ReportInfoBlock(titleRes, subtitleRes, onClick, $changed));
        }
    }

    /**
     * Renders a divider followed by a line of text from a fixed string resource.
     */
    public static final void ReportNoteSection(Composer $composer, int $changed) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startRestartGroup(-1659477301);
        // With no parameters there are no dirty slots; a non-zero $changed counts as a change, and
        // only at zero may the composer skip the body.
        if (composerImpl.shouldExecute($changed != 0, $changed & 1)) {
            ComposeKey composeKey = ComposeNodeDefaults.key;
            // Divider width comes from the dimension tokens, its top padding and thickness from
            // the spacing tokens.
            Sizes dimensions = (Sizes) composerImpl.consume(DimensionTokensKey.local);
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingTokensKey.local);
            ColorTokens2.instance.getClass();
            ArrangementFactory.Bias verticalArrangement = Alignments.VERTICAL_CENTER;
            ModifierCompanion fillMax = Modifier.Companion;
            Modifier modifier = ModifierKeys.fillWidth;
            fillMax.getClass();
            AlignmentFactory.instance.getClass();
            MeasurePolicyState helper$iv$iv = ComposeStyleHolder.columnPolicy(
                    AlignmentFactory.defaultVertical, verticalArrangement,
                    composerImpl, 48
            );
            int groupAndName$iv$iv$iv3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap currentComposer$iv$iv$iv3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier$iv$iv3 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeRuntime.instance.getClass();
            d$a constructor$iv$iv$iv3 = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor$iv$iv$iv3);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, helper$iv$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, currentComposer$iv$iv$iv3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, groupAndName$iv$iv$iv3, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materializedModifier$iv$iv3, ComposeUiNode.Companion.getSetModifier());
            ShapeModifier shape = ShapeModifier.INSTANCE;
            // The divider modifier adds top padding (mask 13) and then a width from the dimension
            // tokens; its two colors come from color resources.
            Dividers.HorizontalDivider(
                    ModifierKeys.withWidth(
                            Paddings.paddingWithDefaults(
                                    fillMax,
                                    0.0f,
                                    spacing.topPadding,
                                    0.0f,
                                    0.0f,
                                    13
                            ), dimensions.dividerWidth
                    ),
                    ColorResources.colorResource(composerImpl, 2131099703),
                    spacing.dividerThickness,
                    ColorResources.colorResource(composerImpl, 2131099711),
                    0,
                    0.0f,
                    composerImpl,
                    0,
                    48
            );
            String text = ComposeResources.stringResource(composerImpl, 2131952487);
            ComponentState value = FontProvider.provide(AppColors.local, composerImpl, composerImpl);
            // Mask 5 leaves the first and third padding values defaulted, so the text gets only
            // the small top padding and the bottom padding.
            TextComposable.Text(
                    text,
                    Paddings.paddingWithDefaults(
                            fillMax,
                            0.0f,
                            spacing.smallTopPadding,
                            0.0f,
                            spacing.bottomPadding,
                            5
                    ),
                    0L,
                    null, 0L, null, 0L, null, null, 0L,
                    0, false, 0, 0, value, composerImpl, 0, 0, 131068
            );
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope$iv = composerImpl.endRestartGroup();
        if (recomposeScope$iv != null) {
            // The restart block needs only $changed, since the function has no other arguments.
            recomposeScope$iv.updateScope(new DispatchFunction23($changed));
        }
    }

    /**
     * Entry composable: draws a surface colored from a resource and places the screen content
     * inside it, forwarding all seven inputs unchanged.
     */
    public static final void ReportDialogContent(ReportViewModel.ReportViewState viewState, Function0 onClose, Function0 onSubmit, Function0 onRetry, Function1 onOptionSelected, Function0 onAuthorize, Function0 onBack, Composer $composer, int $changed) {
        // getClass() throws NullPointerException when viewState is null, before any group is
        // started.
        viewState.getClass();
        Composer composerImpl = (Composer) $composer;
        composerImpl.startRestartGroup(768901771);
        // Seven slots in parameter order, viewState in bits 1–3 through onBack in bits 19–21; each
        // slot's changed value is eight times the previous one (4, 32 … 1048576). viewState is
        // compared by identity, so a new state object counts as changed even when equal.
        int $dirty = $changed | (composerImpl.changedInstance(viewState) ? 4 : 2) | (composerImpl.changedInstance(onClose) ? 32 : 16) | (composerImpl.changedInstance(onSubmit) ? 256 : 128) | (composerImpl.changedInstance(onRetry) ? 2048 : 1024) | (composerImpl.changedInstance(onOptionSelected) ? 16384 : 8192) | (composerImpl.changedInstance(onAuthorize) ? 131072 : 65536) | (composerImpl.changedInstance(onBack) ? 1048576 : 524288);
        // 599186 is the sum of the seven Same values (2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288); the body may be skipped only when every input is the same and the force bit is
        // clear.
        if (composerImpl.shouldExecute((($dirty & 599187) != 599186), $dirty & 1)) {
            ComposeKey composeKey = ComposeNodeDefaults.key;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingTokensKey.local);
            // ScreenContentLambda2 receives spacing, viewState and all six callbacks;
            // rememberComposable wraps it under its own key and the surface gets it as its
            // content.
            Surfaces.Surface(
                    null,
                    null,
                    ColorResources.colorResource(composerImpl, 2131099730),
                    0L, 0.0f, 0.0f,
                    null,
                    ComposeResources.rememberComposable(
                            91095824, new ScreenContentLambda2(spacing, viewState, onClose, onSubmit, onRetry, onOptionSelected, onAuthorize, onBack),
                            composerImpl
                    ), composerImpl, 12582912, 123
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope$iv = composerImpl.endRestartGroup();
        if (recomposeScope$iv != null) {
            // Here the restart block is assigned to the scope's block field directly; it carries
            // every argument and the original $changed.
            recomposeScope$iv.block = new ReportDialogBlock(
                    viewState, onClose, onSubmit, onRetry,
                    onOptionSelected, onAuthorize, onBack, $changed
            );
        }
    }

    /**
     * Shows options in a lazy list whose item builder also receives selectedOptions,
     * isSubmitEnabled, spacing and both callbacks; the builder is rebuilt only when one of these
     * changes.
     */
    public static final void ReportOptionsList(Function0 onSubmit, Function1 onOptionSelected, List options, List selectedOptions, boolean isSubmitEnabled, Composer $composer, int $changed) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startRestartGroup(-371036157);
        // Callbacks are compared by identity; options, selectedOptions and isSubmitEnabled go
        // through changed(), which compares by equality.
        int $dirty = $changed | (composerImpl.changedInstance(onSubmit) ? 4 : 2) | (composerImpl.changedInstance(onOptionSelected) ? 32 : 16) | (composerImpl.changed(options) ? 256 : 128) | (composerImpl.changed(selectedOptions) ? 2048 : 1024) | (composerImpl.changed(isSubmitEnabled) ? 16384 : 8192);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the five Same bits; with the force bit clear that
        // value may skip the body.
        if (composerImpl.shouldExecute((($dirty & 9363) != 9362), $dirty & 1)) {
            ComposeKey composeKey = ComposeNodeDefaults.key;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingTokensKey.local);
            // Mask 3 marks both leading 0 arguments as defaulted.
            DragState listState = ListStateFactory.rememberListState(0, 0, composerImpl, 0, 3);
            ModifierCompanion fillMax = Modifier.Companion;
            Modifier modifier = ModifierKeys.fillWidth;
            fillMax.getClass();
            // Mask 2 leaves only the top padding defaulted, so the list gets side padding and
            // bottom padding.
            Modifier modifier2 = Paddings.paddingWithDefaults(modifier, spacing.horizontalPadding, 0.0f, spacing.horizontalPadding, spacing.bottomPadding, 2);
            // Each test picks one slot from $dirty, e.g. ($dirty & 112) == 32 is onOptionSelected
            // marked changed; spacing has no slot and is checked with changedInstance. The
            // non-short-circuit | runs that call on every pass, keeping the composer's recorded
            // values in the same order.
            boolean changed = ($dirty & 112) == 32 | ($dirty & 896) == 256 | ($dirty & 7168) == 2048 | composerImpl.changedInstance(spacing) | ($dirty & 57344) == 16384 | ($dirty & 14) == 4;
            Object object = composerImpl.rememberedValue();
            Object object2$iv;
            // A new CanvasRenderAction is built when any input changed or nothing was remembered
            // yet, as on first composition, and stored so later passes reuse it.
            if (changed || object == Composer.Companion.getEmpty()) {
                object2$iv = new CanvasRenderAction(selectedOptions, options, isSubmitEnabled, spacing, onOptionSelected, onSubmit);
                composerImpl.updateRememberedValue(object2$iv);
            } else {
                object2$iv = object;
            }
            // The remembered builder is handed to the list as its Function1 content, so an
            // unchanged pass hands over the same instance.
            KeyCodeMapper.LazyColumn(
                    modifier2,
                    listState, null, null, null, null, false,
                    null, (Function1) object2$iv, composerImpl, 0, 508
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope$iv = composerImpl.endRestartGroup();
        if (recomposeScope$iv != null) {
            // The restart block captures all five arguments and the original $changed.
            recomposeScope$iv.block = new ComposeLambdaDispatcher2(
                    onSubmit, onOptionSelected, options, selectedOptions,
                    isSubmitEnabled, $changed
            );
        }
    }
}
