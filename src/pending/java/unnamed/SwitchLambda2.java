/*
 * Dispatches one two-argument call to one of twenty-four composable bodies, picked by the final
 * selector field and fed by five final captured values that a constructor sets once. invoke
 * receives a Composer and a boxed change mask. Cases 0, 1, 13, 20 and the default branch test that
 * mask through shouldExecute and either emit their content or skip to the group end. Cases 0, 1
 * and 13 also open, configure and close a layout node themselves. Every other case unboxes the
 * mask, discards it, and forwards all five captures to a single composable with a fixed flag
 * value. No field changes after construction, so one instance takes the same branch on every call.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;

import android.graphics.Bitmap;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 whose body is chosen by selector. Each case casts the five captured fields to the
 * types it needs, so constructor arguments that don't match the selector's case fail with
 * ClassCastException when invoke runs.
 */
public final class SwitchLambda2 implements Function2 {
    /**
     * Values 0 to 22 have their own case. Any other value, including a negative one, runs the
     * default branch.
     */
    public final int selector;
    /**
     * The five captures are typed Object because each case reads them as different types:
     * capturedB is a SpacingTokens in case 0, a String in case 3 and a List in case 14. A cast of
     * null succeeds, so a null capture fails only where its case first dereferences it.
     */
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;
    public final Object capturedF;

    /**
     * Fields are assigned by name. Argument order can differ between overloads, but each value
     * lands in the field its case reads.
     */
    public SwitchLambda2(Object capturedB, Object capturedC, Object capturedD, Object capturedE, Annotated capturedF, int selector) {
        // Nothing is checked here. A selector such as 23 or -1 is stored as given and sends invoke
        // to the default branch.
        this.selector = selector;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.capturedE = capturedE;
        this.capturedF = capturedF;
    }

    /**
     * Every capture here is typed Object and taken in B-to-F order, so this overload can build any
     * case. Only the caller ensures that each value matches what that case casts it to.
     */
    public SwitchLambda2(Object capturedB, Object capturedC, Object capturedD, Object capturedE, Object capturedF, int flags, int selector) {
        this.selector = selector;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.capturedE = capturedE;
        this.capturedF = capturedF;
    }

    /**
     * Here the fourth argument, a Function1, is stored as capturedF and the fifth as capturedE, so
     * callers pass F before E.
     */
    public SwitchLambda2(Object capturedB, Object capturedC, Function0 capturedD, Function1 capturedF, Object capturedE, int flags, int selector) {
        // The parameter order B, C, D, F, E is the order in which cases 16, 17, 18 and 21 pass the
        // captures to their callees, with a Function0 in D and a Function1 in F.
        this.selector = selector;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.capturedF = capturedF;
        this.capturedE = capturedE;
    }

    /**
     * The third argument, a Function1, is stored as capturedF, and D and E follow it.
     */
    public SwitchLambda2(Object capturedB, Object capturedC, Function1 capturedF, Object capturedD, Object capturedE, int flags, int selector) {
        // The parameter order B, C, F, D, E is the order in which cases 2, 9, 11, 14 and 15 hand
        // the captures to their callees, with the Function1 in F.
        this.selector = selector;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedF = capturedF;
        this.capturedD = capturedD;
        this.capturedE = capturedE;
    }

    /**
     * The second argument, a Function1, is stored as capturedF, ahead of C, D and E.
     */
    public SwitchLambda2(Object capturedB, Function1 capturedF, Object capturedC, Object capturedD, Object capturedE, int flags, int selector) {
        // The parameter order B, F, C, D, E is the order in which cases 3, 4 and 5 pass the
        // captures on, with the Function1 in F going second.
        this.selector = selector;
        this.capturedB = capturedB;
        this.capturedF = capturedF;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.capturedE = capturedE;
    }

    /**
     * This overload always sets selector 20, so it only feeds that case. The SpacingTokens arrives
     * fourth but is stored as capturedB.
     */
    public SwitchLambda2(StyleSelection capturedC, Function0 capturedD, StyleCustomizationState capturedE, SpacingTokens capturedB, Function0 capturedF) {
        // The parameters arrive as C, D, E, B, F, which is also the order in which case 20 reads
        // and casts the captures.
        this.selector = 20;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.capturedE = capturedE;
        this.capturedB = capturedB;
        this.capturedF = capturedF;
    }

    /**
     * o must be a Composer and o1 an Integer change mask. A null o1 fails on unboxing with
     * NullPointerException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // selector is final, so every call on one instance takes the same branch. Only the
        // Composer and the mask differ between calls.
        switch (this.selector) {
            case 0: {
                // Case 0 builds its column node inline rather than delegating. The casts run
                // before the mask check, so a capture of the wrong type throws even on a pass that
                // would have skipped.
                SpacingTokens spacingTokens = (SpacingTokens) this.capturedB;
                ColorSchemeHolder colorSchemeHolder = (ColorSchemeHolder) this.capturedC;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.capturedD;
                LandingViewModel.LandingState landingState = (LandingViewModel.LandingState) this.capturedE;
                Function1 function1 = (Function1) this.capturedF;
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                // The body runs unless the low two bits equal 2. A mask of 2 or 6 skips, while 0,
                // 1 and 3 run. Bit 0 is also handed to shouldExecute separately.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                // shouldExecute receives both shouldRun and bit 0 and makes the final decision.
                // shouldRun alone does not decide whether the body runs.
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    ComposeMarker marker = ComposeNodeDefaults.marker;
                    ModifierCompanion modifierCompanion = Modifier.Companion;
                    ModifierTarget modifierTarget = ModifierKeys.fullTarget;
                    // getClass on these singletons only forces a NullPointerException if the
                    // reference is null. Its result is not used.
                    modifierCompanion.getClass();
                    // Both paddings are read once and reused. They are the two values padding
                    // receives, and verticalPadding also sizes the spacer under the top bar. With
                    // 16 and 8, padding gets 16 and 8 and the spacer is 8 tall.
                    float horizontalPadding = spacingTokens.horizontalPadding;
                    float verticalPadding = spacingTokens.verticalPadding;
                    Modifier paddedModifier = IoUtilsKt.padding(modifierTarget, horizontalPadding, verticalPadding);
                    AlignmentFactory.INSTANCE.getClass();
                    AlignmentPair alignmentPair = AlignmentFactory.vertical;
                    ColorTokens.INSTANCE.getClass();
                    // The measure policy combines the vertical arrangement from AlignmentFactory
                    // with start alignment. It is computed before the node exists and is applied
                    // to it through setMeasurePolicy below.
                    ColumnPolicy columnPolicy = ColumnPolicies.create(alignmentPair, Alignments.start, composerImpl, 0);
                    // Long.hashCode folds the two halves together. For 0x0000000100000002L it
                    // gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    // The locals and the materialized modifier are read from the composer before
                    // startNode. The setters after node creation then write them onto the new or
                    // reused node.
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    NodeFactory.INSTANCE.getClass();
                    // getConstructor only supplies the factory. It is called through createNode,
                    // and only on an inserting pass.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // If invalidApplier returns, throw null still raises NullPointerException, so
                    // no node is started without an applier.
                    if (composerImpl.getApplier() == null) {
                        Closeables.invalidApplier();
                        throw null;
                    }
                    // startNode comes first. createNode runs only while inserting, otherwise the
                    // existing node is reused, and the setters below then run on that node.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each NodeUpdater call pairs a value with the matching ComposeUiNode setter.
                    // The order is measure policy, locals, key hash, then reconcile, then the
                    // modifier, and it is the same whether the node was created or reused.
                    NodeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ColumnContentScope columnScope = ColumnContentScope.INSTANCE;
                    // The column's children appear in call order: top bar, then a spacer of the
                    // vertical padding, then the list.
                    TopBarComposables.topBar(colorSchemeHolder, null, 0L, 0L, null, null, null, null,
                            ComposeHelpers.lambda(1016257249, new TopBarLambda(4, coroutineScope2, colorSchemeHolder), composerImpl),
                            composerImpl, 100663296);
                    IoUtilsKt.spacer(composerImpl, ModifierKeys.withSize(modifierCompanion, verticalPadding));
                    // The lazy list receives the same modifierTarget that the column padding was
                    // built from, plus a content lambda holding landingState, colorSchemeHolder
                    // and function1. The 1 and the two trailing ints are passed as they stand.
                    ComposeHelpers.lazyList(colorSchemeHolder, modifierTarget, null, null, 1, 0.0F, null, null, false, null, null, null,
                            ComposeHelpers.lambda(1969873244, new LandingListLambda(landingState, colorSchemeHolder, function1), composerImpl),
                            composerImpl, 24624, 16364);
                    // Pairs with startNode above. Everything emitted between them belongs to this
                    // column node.
                    composerImpl.endNode(true);
                } else {
                    // When the body is skipped, skipToGroupEnd keeps the content this group
                    // emitted earlier without running the body again.
                    composerImpl.skipToGroupEnd();
                }
                // The executed and the skipped path both reach this return.
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 follows the same node sequence as case 0, but it uses widthTarget as the
                // modifier base and a different set of children. The one state object supplies the
                // header count, the file row, the content and the button flags.
                SpacingTokens spacingTokens = (SpacingTokens) this.capturedB;
                com.cyridex.feature_doc_master.presentation.DocMasterViewModel.ViewState state = (com.cyridex.feature_doc_master.presentation.DocMasterViewModel.ViewState) this.capturedC;
                Function0 onHeaderClick = (Function0) this.capturedD;
                Function0 onFileClick = (Function0) this.capturedE;
                Function0 onButtonClick = (Function0) this.capturedF;
                Composer composer2 = (Composer) o;
                int changed = (Integer) o1;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(shouldRun, forceFlag)) {
                    ComposeMarker marker = ComposeNodeDefaults.marker;
                    ModifierCompanion modifierCompanion = Modifier.Companion;
                    ModifierTarget modifierTarget = ModifierKeys.widthTarget;
                    modifierCompanion.combine(modifierTarget);
                    // screenPadding is used twice, as the first padding value of the column and as
                    // the height of its first spacer. horizontalPadding only sizes the two spacers
                    // around the button.
                    float screenPadding = spacingTokens.screenPadding;
                    float horizontalPadding = spacingTokens.horizontalPadding;
                    // paddingWithDefaults receives screenPadding, then 0, then 2. With a
                    // screenPadding of 24, it is called with 24 and 0.
                    Modifier paddedModifier = IoUtilsKt.paddingWithDefaults(modifierTarget, screenPadding, 0.0F, 2);
                    AlignmentFactory.INSTANCE.getClass();
                    AlignmentPair alignmentPair = AlignmentFactory.vertical;
                    ColorTokens.INSTANCE.getClass();
                    ColumnPolicy columnPolicy = ColumnPolicies.create(alignmentPair, Alignments.start, composerImpl2, 0);
                    int hashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl2, paddedModifier);
                    NodeFactory.INSTANCE.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (composerImpl2.getApplier() == null) {
                        Closeables.invalidApplier();
                        throw null;
                    }
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeUpdater.set(composerImpl2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl2, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composerImpl2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ColumnContentScope columnScope = ColumnContentScope.INSTANCE;
                    // Column order is a top spacer of screenPadding, the header, a sectionSpacing
                    // spacer, the file row and the content. After that comes the button, with a
                    // horizontalPadding spacer above and below it.
                    IoUtilsKt.spacer(composerImpl2, ModifierKeys.withSize(modifierCompanion, spacingTokens.screenPadding));
                    // The header subtitle formats state.count as text, so a count of 3 is passed
                    // as "3".
                    ComposeUiHelpers.header(null, ComposeHelpers.stringResource(composerImpl2, 2131952000),
                            ComposeHelpers.formattedString(2131951998, new Object[]{String.valueOf(state.count)}, composerImpl2),
                            onHeaderClick, composerImpl2, 0, 1);
                    // sectionSpacing separates the header from the file row and is read nowhere
                    // else in this case.
                    IoUtilsKt.spacer(composerImpl2, ModifierKeys.withSize(modifierCompanion, spacingTokens.sectionSpacing));
                    String title = state.title;
                    // fileRow and content read from the same state instance, and fileRow takes its
                    // entries and title directly from it.
                    DocMasterComposables.fileRow(state.entries, 0, composerImpl2, null, title, onFileClick);
                    DocMasterComposables.content(state, null, composerImpl2, 8);
                    IoUtilsKt.spacer(composerImpl2, ModifierKeys.withSize(modifierCompanion, horizontalPadding));
                    boolean enabled = state.enabled;
                    boolean loading = state.loading;
                    // The button reads enabled and loading from the same state object as the rest
                    // of the column.
                    ComposableButtons.button(null, null, 2131951716, 0, 0, 0, null, enabled, onButtonClick, loading, null, false, composerImpl2, 0, 0, 3195);
                    IoUtilsKt.spacer(composerImpl2, ModifierKeys.withSize(modifierCompanion, horizontalPadding));
                    // endNode closes the column after the bottom spacer, so everything from the
                    // top spacer to the bottom spacer is emitted inside this node.
                    composerImpl2.endNode(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The casts follow the callee's order B, C, F, D, E, so the Function1 stored in
                // capturedF is passed third.
                com.cyridex.feature_theme.presentation.AppThemeViewModel.AppThemeState appThemeViewState = (com.cyridex.feature_theme.presentation.AppThemeViewModel.AppThemeState) this.capturedB;
                SessionStore sessionStore = (SessionStore) this.capturedC;
                Function1 function1 = (Function1) this.capturedF;
                Function0 function0 = (Function0) this.capturedD;
                Modifier modifier = (Modifier) this.capturedE;
                Composer composer3 = (Composer) o;
                ((Integer) o1).intValue();
                // The unboxed mask is discarded, so the callee's flags come solely from
                // updateChangedFlags(9) and are the same on every call. A null o1 still throws on
                // the unboxing first.
                com.cyridex.feature_theme.presentation.ThemeComposables.screen(appThemeViewState, sessionStore, function1, function0, modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 3: {
                // The callee receives B, F, C, D, E with updateChangedFlags(1), so trailingIcon is
                // passed second even though it is stored last.
                String title = (String) this.capturedB;
                Function1 trailingIcon = (Function1) this.capturedF;
                Function0 onBackClick = (Function0) this.capturedC;
                Function0 onActionClick = (Function0) this.capturedD;
                ContentSlot content = (ContentSlot) this.capturedE;
                Composer composer4 = (Composer) o;
                ((Integer) o1).intValue();
                TitledScreenComposables.screen(title, trailingIcon, onBackClick, onActionClick, content, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                // The order is again B, F, C, D, E. capturedB, capturedD and capturedE are all
                // Strings, so swapping two of them passes every cast but hands the wrong text to
                // the field.
                String reasonId = (String) this.capturedB;
                Function1 onReasonChanged = (Function1) this.capturedF;
                Modifier modifier2 = (Modifier) this.capturedC;
                String valueHint = (String) this.capturedD;
                String valueLabel = (String) this.capturedE;
                Composer composer5 = (Composer) o;
                ((Integer) o1).intValue();
                ReasonFieldComposables.field(reasonId, onReasonChanged, modifier2, valueHint, valueLabel, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                // The order is B, F, C, D, E. capturedC and capturedF are both Function1 and
                // capturedD and capturedE are both Function0, so a swap within either pair is not
                // caught by the casts.
                DislikeSheetState dislikeSheetState = (DislikeSheetState) this.capturedB;
                Function1 onReasonSelected = (Function1) this.capturedF;
                Function1 onTextChanged = (Function1) this.capturedC;
                Function0 onSubmit = (Function0) this.capturedD;
                Function0 onDismiss = (Function0) this.capturedE;
                Composer composer6 = (Composer) o;
                ((Integer) o1).intValue();
                DislikeSheetComposables.sheet(dislikeSheetState, onReasonSelected, onTextChanged, onSubmit, onDismiss, composer6, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 6: {
                // The captures go to the callee in plain B-to-F order. capturedD and capturedE are
                // both Function0, so only the caller keeps them in the right order.
                com.cyridex.feature_settings.presentation.SettingsViewModel.SettingsState sectionState = (com.cyridex.feature_settings.presentation.SettingsViewModel.SettingsState) this.capturedB;
                SessionStore sessionStore = (SessionStore) this.capturedC;
                Function0 function0 = (Function0) this.capturedD;
                Function0 secondFunction0 = (Function0) this.capturedE;
                Modifier modifier3 = (Modifier) this.capturedF;
                Composer composer7 = (Composer) o;
                ((Integer) o1).intValue();
                com.cyridex.feature_settings.presentation.SettingsComposables.screen(sectionState, sessionStore, function0, secondFunction0, modifier3, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                // Plain B-to-F order. Unlike cases 2 and 11, the Function1 here stays last in the
                // call, as capturedF.
                com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsViewModel.ChatSettingsState chatSettingsState = (com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsViewModel.ChatSettingsState) this.capturedB;
                SessionStore sessionStore2 = (SessionStore) this.capturedC;
                Modifier modifier4 = (Modifier) this.capturedD;
                Function0 onDismiss = (Function0) this.capturedE;
                Function1 onSettingChanged = (Function1) this.capturedF;
                Composer composer8 = (Composer) o;
                ((Integer) o1).intValue();
                com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsComposables.dialog(chatSettingsState, sessionStore2, modifier4, onDismiss, onSettingChanged,
                        composer8, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 8: {
                // Plain B-to-F order, with three Function0 values in C, D and E. A mix-up among
                // them passes every cast.
                String title2 = (String) this.capturedB;
                Function0 onBackClick = (Function0) this.capturedC;
                Function0 trailingIcon2 = (Function0) this.capturedD;
                Function0 onActionClick = (Function0) this.capturedE;
                Modifier modifier = (Modifier) this.capturedF;
                Composer composer9 = (Composer) o;
                ((Integer) o1).intValue();
                TopActionsComposables.bar(title2, onBackClick, trailingIcon2, onActionClick, modifier, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                // The order is B, C, F, D, E. capturedC is cast to Function2, and the fixed flag
                // value is updateChangedFlags(4105) rather than 1 or 9.
                com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatState chatState = (com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatState) this.capturedB;
                Function2 function = (Function2) this.capturedC;
                Function1 onAction = (Function1) this.capturedF;
                ChatListState listState = (ChatListState) this.capturedD;
                ChatInputState inputState = (ChatInputState) this.capturedE;
                Composer composer10 = (Composer) o;
                ((Integer) o1).intValue();
                ChatScreenComposables.screen(chatState, function, onAction, listState, inputState, composer10, RecomposeScopeImplKt.updateChangedFlags(4105));
                return Unit.INSTANCE;
            }
            case 10: {
                // Plain B-to-F order. title and message are both Strings, and onConfirm and
                // onDismiss are both Function0.
                String title = (String) this.capturedB;
                String message = (String) this.capturedC;
                // Stored as a boxed Integer, so the cast also accepts null.
                Integer iconRes = (Integer) this.capturedD;
                Function0 onConfirm = (Function0) this.capturedE;
                Function0 onDismiss = (Function0) this.capturedF;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                MessageDialogComposables.dialog(title, message, iconRes, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                // The order is B, C, F, D, E, the same shape as case 2, with
                // updateChangedFlags(9).
                com.cyridex.feature_language.presentation.LanguageViewModel.LanguageState languageState = (com.cyridex.feature_language.presentation.LanguageViewModel.LanguageState) this.capturedB;
                SessionStore sessionStore3 = (SessionStore) this.capturedC;
                Function1 onLanguageSelected = (Function1) this.capturedF;
                Function0 onBackClick = (Function0) this.capturedD;
                Modifier modifier5 = (Modifier) this.capturedE;
                Composer composer11 = (Composer) o;
                ((Integer) o1).intValue();
                com.cyridex.feature_language.presentation.LanguageComposables.screen(languageState, sessionStore3, onLanguageSelected, onBackClick, modifier5, composer11, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 12: {
                // Plain B-to-F order, with each capture cast to a different type. A value stored
                // in the wrong field therefore throws ClassCastException here instead of reaching
                // the title.
                String title3 = (String) this.capturedB;
                TextStyle3 titleStyle = (TextStyle3) this.capturedC;
                Modifier paddingModifier = (Modifier) this.capturedD;
                TitleFont titleFont = (TitleFont) this.capturedE;
                TitleDecoration titleDecoration = (TitleDecoration) this.capturedF;
                Composer composer12 = (Composer) o;
                ((Integer) o1).intValue();
                TitleComposables.title(title3, titleStyle, paddingModifier, titleFont, titleDecoration, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                // Case 13 builds a box node with the same sequence as case 0. Before that, it
                // wraps rootCaptureModifier with a callback kept in the composer's remembered
                // slot.
                Modifier rootCaptureModifier = (Modifier) this.capturedB;
                CaptureState captureState = (CaptureState) this.capturedC;
                ComposableContent content = (ComposableContent) this.capturedD;
                ResourceHolder resourceHolder = (ResourceHolder) this.capturedE;
                Function0 function0 = (Function0) this.capturedF;
                Composer composer13 = (Composer) o;
                int changed = (Integer) o1;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer13;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    ComposeMarker marker = ComposeNodeDefaults.marker;
                    // The callback is built only when nothing is remembered yet, and is then
                    // stored. Later passes reuse that same instance instead of allocating one per
                    // pass.
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The lambda captures the captureState of the first executing pass. Once
                        // the slot is filled, a later pass with a different captureState still
                        // reuses that first lambda.
                        remembered = new CaptureLambda(captureState, 23);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // withCallback attaches the remembered Function1 to rootCaptureModifier, and
                    // the resulting modifier is the one materialized and set on the box node.
                    Modifier captureModifier = Closeables.withCallback(rootCaptureModifier, (Function1) remembered);
                    ColorTokens.INSTANCE.getClass();
                    // The box measure policy uses topStart alignment with true as its second
                    // argument.
                    BoxPolicy boxPolicy = BoxPolicies.create(Alignments.topStart, true);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, captureModifier);
                    NodeFactory.INSTANCE.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (composerImpl.getApplier() == null) {
                        Closeables.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    BoxContentScope boxScope = BoxContentScope.INSTANCE;
                    // content runs before resourceHolder.render, so what render emits comes after
                    // the content inside the same box.
                    content.invoke(composerImpl, Integer.valueOf(0));
                    // render receives function0 and the fixed value 6, not the incoming mask.
                    resourceHolder.render(function0, composerImpl, 6);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // The order is B, C, F, D, E: the entries list and the current value come first,
                // then the selection listener, the modifier and the style.
                List entries = (List) this.capturedB;
                String value = (String) this.capturedC;
                Function1 selectedEntryResultListener = (Function1) this.capturedF;
                Modifier modifier6 = (Modifier) this.capturedD;
                PickerStyle pickerStyle = (PickerStyle) this.capturedE;
                Composer composer14 = (Composer) o;
                ((Integer) o1).intValue();
                EntryPicker.picker(entries, value, selectedEntryResultListener, modifier6, pickerStyle, composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                // The order is B, C, F, D, E, with Function1 values in both F and D. num2 is a
                // boxed Integer, so a null capture passes its cast and is forwarded as null.
                SelectableItem selectedItem = (SelectableItem) this.capturedB;
                Integer num2 = (Integer) this.capturedC;
                Function1 onItemSelected = (Function1) this.capturedF;
                Function1 onItemChanged = (Function1) this.capturedD;
                Modifier modifier7 = (Modifier) this.capturedE;
                Composer composer15 = (Composer) o;
                ((Integer) o1).intValue();
                SelectableList.list(selectedItem, num2, onItemSelected, onItemChanged, modifier7, composer15, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 16: {
                // The order is B, C, D, F, E. The Bitmap is passed straight through, and a null
                // one passes its cast.
                com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel.RecognitionState recognitionState = (com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel.RecognitionState) this.capturedB;
                Bitmap bitmap = (Bitmap) this.capturedC;
                Function0 onClose = (Function0) this.capturedD;
                Function1 onTextSelected = (Function1) this.capturedF;
                Modifier modifier8 = (Modifier) this.capturedE;
                Composer composer16 = (Composer) o;
                ((Integer) o1).intValue();
                RecognitionComposables.screen(recognitionState, bitmap, onClose, onTextSelected, modifier8, composer16, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 17: {
                // Same B, C, D, F, E order as case 16. capturedC and capturedD are both Function0,
                // so their order rests on the caller.
                com.cyridex.feature_rename_chat.presentation.RenameChatViewModel.RenameChatViewState renameChatViewState = (com.cyridex.feature_rename_chat.presentation.RenameChatViewModel.RenameChatViewState) this.capturedB;
                Function0 onDismiss = (Function0) this.capturedC;
                Function0 onSave = (Function0) this.capturedD;
                Function1 onNameChanged = (Function1) this.capturedF;
                Modifier modifier9 = (Modifier) this.capturedE;
                Composer composer17 = (Composer) o;
                ((Integer) o1).intValue();
                com.cyridex.feature_rename_chat.presentation.RenameChatBottomSheetKt.sheet(renameChatViewState, onDismiss, onSave, onNameChanged, modifier9, composer17,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                // B, C, D, F, E again, with updateChangedFlags(9) where case 17 uses 1.
                com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel.SelectPhotoState state = (com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel.SelectPhotoState) this.capturedB;
                Function0 onDismiss = (Function0) this.capturedC;
                Function0 onTakePhoto = (Function0) this.capturedD;
                Function1 onPhotoSelected = (Function1) this.capturedF;
                Modifier adaptiveInsetsModifier = (Modifier) this.capturedE;
                Composer composer18 = (Composer) o;
                ((Integer) o1).intValue();
                com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoScreenKt.screen(state, onDismiss, onTakePhoto, onPhotoSelected, adaptiveInsetsModifier,
                        composer18, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 19: {
                // Plain B-to-F order. author and publishedDate are both Strings, and the
                // breadcrumbs list is passed third.
                String author = (String) this.capturedB;
                String publishedDate = (String) this.capturedC;
                List breadcrumbs = (List) this.capturedD;
                Function0 onClick = (Function0) this.capturedE;
                Modifier modifier = (Modifier) this.capturedF;
                Composer composer19 = (Composer) o;
                ((Integer) o1).intValue();
                MessageCardComponents.header(author, publishedDate, breadcrumbs, onClick, modifier, composer19, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                // Like case 0, this case checks the mask, but its only output is the sheet call.
                // It reads styleSelection.value, so a null styleSelection throws only when the
                // body runs.
                StyleSelection styleSelection = (StyleSelection) this.capturedC;
                Function0 function0 = (Function0) this.capturedD;
                StyleCustomizationState styleState = (StyleCustomizationState) this.capturedE;
                SpacingTokens spacingTokens = (SpacingTokens) this.capturedB;
                Function0 apply = (Function0) this.capturedF;
                Composer composer20 = (Composer) o;
                int changed = (Integer) o1;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer20;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    ComposeMarker marker = ComposeNodeDefaults.marker;
                    // Case 20 emits no node of its own. The sheet gets styleSelection.value, and
                    // the inner content lambda captures styleState, spacingTokens and apply.
                    StyleSheetComposables.sheet(styleSelection.value, null, null, 0, function0,
                            ComposeHelpers.lambda(1555666810, new StyleContentLambda(styleState, spacingTokens, apply, 10), composerImpl),
                            composerImpl, 196608, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // The order is B, C, D, F, E, and capturedE is cast to Function2 before it is
                // passed last.
                String questions = (String) this.capturedB;
                List selectedQuestions = (List) this.capturedC;
                Function0 onSubmit = (Function0) this.capturedD;
                Function1 onQuestionSelected = (Function1) this.capturedF;
                Function2 onQuestionChanged = (Function2) this.capturedE;
                Composer composer21 = (Composer) o;
                ((Integer) o1).intValue();
                QuestionsComposables.list(questions, selectedQuestions, onSubmit, onQuestionSelected, onQuestionChanged, composer21, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 22: {
                // Plain B-to-F order into the screen. capturedB has the same view state type that
                // case 1 reads from capturedC.
                com.cyridex.feature_doc_master.presentation.DocMasterViewModel.ViewState viewState = (com.cyridex.feature_doc_master.presentation.DocMasterViewModel.ViewState) this.capturedB;
                Function0 onHeaderClick = (Function0) this.capturedC;
                Function0 onFileClick = (Function0) this.capturedD;
                Function0 onButtonClick = (Function0) this.capturedE;
                Modifier modifier = (Modifier) this.capturedF;
                Composer composer22 = (Composer) o;
                ((Integer) o1).intValue();
                DocMasterComposables.screen(viewState, onHeaderClick, onFileClick, onButtonClick, modifier, composer22, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            // Reached by any selector not listed above. A stray selector therefore still runs this
            // branch and fails on the first cast that doesn't match.
            default: {
                // The default branch reads the captures in plain B-to-F order and casts capturedF
                // to Function1.
                com.cyridex.feature_auth.presentation.verification.VerificationViewModel.VerificationViewState verificationViewState = (com.cyridex.feature_auth.presentation.verification.VerificationViewModel.VerificationViewState) this.capturedB;
                Function0 onBackClick = (Function0) this.capturedC;
                Function0 onResendClick = (Function0) this.capturedD;
                Function0 onConfirmClick = (Function0) this.capturedE;
                Function1 startTimer = (Function1) this.capturedF;
                Composer composer23 = (Composer) o;
                int changed = (Integer) o1;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer23;
                // As in case 0, the mask decides through shouldExecute, and the skipped path keeps
                // the earlier output of the group.
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    ComposeMarker marker = ComposeNodeDefaults.marker;
                    // Only this branch and cases 0, 1, 13 and 20 check the incoming change mask.
                    // Here the mask gates the call, and the callee gets 0.
                    com.cyridex.feature_auth.presentation.verification.VerificationComposables.screen(verificationViewState, null, onBackClick, onResendClick,
                            onConfirmClick, startTimer, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Both paths return Unit.INSTANCE, as every other case does.
                return Unit.INSTANCE;
            }
        }
    }

}
