/*
 * A single Function2 type that renders one of seven Compose screen pieces, picked by caseIndex,
 * which each constructor fixes. Each constructor packs its arguments into the shared Object slots
 * under its own mapping, and invoke casts them back under the same mapping, so a slot's type
 * differs from case to case. Any change to a constructor's slot assignments has to be matched in
 * the cast of the corresponding case. Cases 0, 1 and 4 check the incoming change flags and can
 * skip; cases 0 and 4 emit Column layout nodes inline, while the others forward to one composable
 * with a fixed flag value.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;


import com.cyridex.feature_auth.presentation.auth.AuthScreenKt;
import com.cyridex.feature_auth.presentation.auth.AuthViewModel;
import com.cyridex.feature_report_dialog.presentation.ReportDialogScreensKt;
import com.cyridex.feature_report_dialog.presentation.ReportViewModel;
import com.cyridex.feature_settings.presentation.SettingsScreenComposables;
import com.cyridex.feature_settings.presentation.SettingsViewModel;
import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoScreenKt;
import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel;
import com.cyridex.feature_youtube_summary.presentation.YoutubeSummaryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class ScreenContentLambda2 implements Function2 {

    // Selects which screen content invoke() renders; set by each constructor.
    public final int caseIndex;

    /**
     * Holds SpacingTokens in cases 0 and 4, and the case's state, item or Flow in the other cases.
     */
    public final Object primaryArg;

    /**
     * Type depends on the case: a view state in cases 0 and 4, a callback in cases 1, 2, 3 and 5,
     * and the ImageRepository in case 6.
     */
    public final Object secondaryArg;

    /**
     * Holds a Function1 in every case except case 2, where it holds a Function0.
     */
    public final Object lambdaB;

    /**
     * Holds a Function0 in every case except case 3, where it holds a Function1.
     */
    public final Object lambdaC;

    /**
     * Holds a Function0 in every case except case 3, where it holds a Function1.
     */
    public final Object lambdaD;

    /**
     * Holds a Function0 in every case except case 3, where it holds a ListCallback.
     */
    public final Object lambdaE;

    /**
     * Holds a String in case 0, a Modifier in cases 2 and 6, a Function2 in case 3, and a
     * Function0 in cases 1, 4 and 5.
     */
    public final Object lambdaI;

    /**
     * Typed Object because it holds a FocusRequester, Modifier or Float in some cases.
     */
    public final Object lambdaV;

    /**
     * This is the report-dialog case. The Function1 goes to lambdaB, and the five Function0 values
     * fill lambdaC, lambdaD, lambdaE, lambdaI and lambdaV in argument order. Case 4 of invoke
     * reads them back in that order: back action, initial, type selection, error, success.
     */
    public ScreenContentLambda2(SpacingTokens spacingTokens, ReportViewModel.ReportState reportState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function0 function04, Function0 function05) {
        this.caseIndex = 4;
        this.primaryArg = spacingTokens;
        this.secondaryArg = reportState;
        this.lambdaC = function0;
        this.lambdaD = function02;
        this.lambdaE = function03;
        this.lambdaB = function1;
        this.lambdaI = function04;
        this.lambdaV = function05;
    }

    /**
     * This is the settings case, read back by the default branch. The Modifier goes to lambdaI and
     * the second Function1 to lambdaV.
     */
    public ScreenContentLambda2(SettingsViewModel.SettingsViewState settingsViewState, ImageRepository imageRepository, Modifier modifier3, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function0 function03, int i) {
        this.caseIndex = 6;
        this.primaryArg = settingsViewState;
        this.secondaryArg = imageRepository;
        this.lambdaI = modifier3;
        this.lambdaC = function0;
        this.lambdaB = function1;
        this.lambdaV = function12;
        this.lambdaD = function02;
        this.lambdaE = function03;
    }

    /**
     * This is the link-input case. The typed text String is kept in lambdaI and the FocusRequester
     * in lambdaV.
     */
    public ScreenContentLambda2(SpacingTokens spacingTokens, Function0 function0, YoutubeSummaryViewModel.ViewState viewState, Function1 function1, String str, Function0 function02, FocusRequester focusRequester, Function0 function03) {
        this.caseIndex = 0;
        this.primaryArg = spacingTokens;
        this.lambdaC = function0;
        this.secondaryArg = viewState;
        this.lambdaB = function1;
        this.lambdaI = str;
        this.lambdaD = function02;
        this.lambdaV = focusRequester;
        this.lambdaE = function03;
    }

    /**
     * This is the auth case. The Callback3 sits in secondaryArg, and the five Function0 values
     * fill lambdaC through lambdaV in order.
     */
    public ScreenContentLambda2(AuthViewModel.AuthViewState authViewState, Callback3 callback3, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05) {
        this.caseIndex = 1;
        this.primaryArg = authViewState;
        this.secondaryArg = callback3;
        this.lambdaB = function1;
        this.lambdaC = function0;
        this.lambdaD = function02;
        this.lambdaE = function03;
        this.lambdaI = function04;
        this.lambdaV = function05;
    }

    /**
     * This is the message-list case. The first ListCallback goes to lambdaE and the second to
     * secondaryArg; case 3 of invoke relies on that split to tell them apart.
     */
    public ScreenContentLambda2(Flow flow, Function1 function1, Function1 function12, Function1 function13, ListCallback listCallback, ListCallback listCallback2, Function2 function2, Modifier modifier3, int i) {
        this.caseIndex = 3;
        this.primaryArg = flow;
        this.lambdaB = function1;
        this.lambdaC = function12;
        this.lambdaD = function13;
        this.lambdaE = listCallback;
        this.secondaryArg = listCallback2;
        this.lambdaI = function2;
        this.lambdaV = modifier3;
    }

    /**
     * This is the message-item case. The fourth Function0 lands in secondaryArg and the fifth in
     * lambdaB, so they are read from those slots rather than in argument order.
     */
    public ScreenContentLambda2(ChatMessageItem chatMessageItem, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Modifier modifier3, Float f, int i) {
        this.caseIndex = 2;
        this.primaryArg = chatMessageItem;
        this.lambdaC = function0;
        this.lambdaD = function02;
        this.lambdaE = function03;
        this.secondaryArg = function04;
        this.lambdaB = function05;
        this.lambdaI = modifier3;
        this.lambdaV = f;
    }

    /**
     * This is the photo-selection footer case. The second Function1 is stored in secondaryArg, and
     * the Modifier in lambdaV.
     */
    public ScreenContentLambda2(SelectPhotoViewModel.SelectPhotoState selectPhotoState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function0 function04, Modifier modifier3, int i) {
        this.caseIndex = 5;
        this.primaryArg = selectPhotoState;
        this.lambdaC = function0;
        this.lambdaD = function02;
        this.lambdaE = function03;
        this.lambdaB = function1;
        this.secondaryArg = function12;
        this.lambdaI = function04;
        this.lambdaV = modifier3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the constructors set caseIndex, to values 0 through 6, so the default branch is
        // reached for case 6.
        switch (this.caseIndex) {
            case 0: {
                SpacingTokens spacingTokens = (SpacingTokens) this.primaryArg;
                Function0 function0 = (Function0) this.lambdaC;
                YoutubeSummaryViewModel.ViewState models = (YoutubeSummaryViewModel.ViewState) this.secondaryArg;
                Function1 function1 = (Function1) this.lambdaB;
                String inputText = (String) this.lambdaI;
                Function0 function02 = (Function0) this.lambdaD;
                FocusRequester focusRequester = (FocusRequester) this.lambdaV;
                Function0 function03 = (Function0) this.lambdaE;
                Composer composerArg = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // changed is false only when the low two flag bits equal 2. For example, flags 6
                // gives 6 & 3 = 2, so changed is false, and forceFlag is 0. Flags 3 gives changed
                // true and forceFlag 1.
                boolean changed = (iIntValue & 3) != 2;
                int forceFlag = iIntValue & 1;
                Composer composer = (Composer) composerArg;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd and none
                // of the nodes below are emitted.
                boolean execute = composer.shouldExecute(changed, forceFlag);
                NodeApplier applier = composer.getApplier();
                if (execute) {
                    ComposeKey defaultKey = ComposeNodeDefaults.defaultKey;
                    ModifierCompanion modifier = Modifier.Companion;
                    FillModifierElement fillWidth = ModifierKeys.fillWidth;
                    modifier.then(fillWidth);
                    ColumnFactory.instance.getClass();
                    VerticalArrangement top = ColumnFactory.top;
                    Alignments.companion.getClass();
                    // This is the measure policy for the outer Column: children are arranged from
                    // the top and aligned to the start.
                    MeasurePolicyState columnPolicy = ComposeStyleHolder.rememberStyle(top, AlignmentValues.start, composer, 0);
                    // The composite key hash is folded to an int and later stored on the node
                    // through the key-hash setter.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    UiNodeFactory.companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Emitting a node requires an applier. Without one, invalidApplier is called
                    // and the branch ends in a throw before any node is started.
                    if (applier == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // While inserting, a new node is created from the constructor; during
                    // recomposition the existing node at this position is reused instead.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Node properties are written in a fixed order: measure policy, locals, key
                    // hash, reuse check, then modifier. The setters are held in locals so the
                    // nested Box below reuses them.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, locals, setLocals);
                    Integer keyHash = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, keyHash, setKeyHash);
                    Function1 applyOnReuse = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, applyOnReuse);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, columnModifier, setModifier);
                    ColumnScopeImpl columnScope = ColumnScopeImpl.instance;
                    float f2 = spacingTokens.contentPadding;
                    // The header shows the two string resources, and function0 is passed as its
                    // action. Its padding uses contentPadding for three values and 0 for the
                    // fourth.
                    ComposeUiHelpers.header(IoUtilsKt.padding(modifier, f2, f2, f2, 0.0f, 8), StringResources.getString(composer, R.string.common_image_from_gallery), StringResources.getString(composer, R.string.common_image_from_camera), function0, composer, 0, 0);
                    IoUtilsKt.spacer(composer, ModifierKeys.height(modifier, spacingTokens.headerSpacing));
                    String linkText = models.linkText;
                    // A null linkText becomes an empty string, so linkInput never receives null as
                    // its first argument.
                    String hint = linkText == null ? "" : linkText;
                    YoutubeSummaryViewModel.LinkState bVar = models.linkState;
                    // The link state sets three flags: the third argument is true only for
                    // Invalid, the fifth only for Validating, and the sixth is false only for
                    // Blocked. For example, a Validating state gives false, true and true.
                    LinkInputComposables.linkInput(hint, function1, bVar instanceof YoutubeSummaryViewModel.LinkState.Invalid, inputText, bVar instanceof YoutubeSummaryViewModel.LinkState.Validating, !(bVar instanceof YoutubeSummaryViewModel.LinkState.Blocked), function02, focusRequester, IoUtilsKt.paddingSymmetric(fillWidth, f2, 0.0f, 2), composer, 12582912);
                    IoUtilsKt.spacer(composer, ModifierKeys.height(modifier, spacingTokens.inputSpacing));
                    Modifier modifier3N2 = IoUtilsKt.paddingSymmetric(fillWidth, f2, 0.0f, 2);
                    // This is a Box nested inside the Column. It is built with the same
                    // node-emission steps, and its policy aligns content to the top-start corner.
                    BoxLayoutPolicy boxPolicy = PopupFactory.boxPolicy(AlignmentValues.topStart, false);
                    int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier3N2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, locals1, setLocals);
                    // This helper stands in for the separate key-hash set and reuse reconcile
                    // calls used for the Column.
                    StringHelpers.setKeyHash(hashCode1, composer, setKeyHash, composer, applyOnReuse);
                    NodeUpdater.set(composer, boxModifier, setModifier);
                    ColumnArrangement columnArrangement = ColumnArrangement.instance;
                    Integer num = models.buttonTextRes;
                    // When no buttonTextRes is set, the button falls back to a fixed default
                    // string resource.
                    int iIntValue2 = num != null ? num.intValue() : R.string.tooltip_icon_description_updated_youtube_link_title;
                    // The button is enabled only when submitting is allowed and nothing is
                    // loading. For example, canSubmit true with isLoading true gives enabled false
                    // and loading true.
                    boolean enabled = models.canSubmit && !models.isLoading;
                    boolean loading = models.isLoading;
                    ComposableButtons.primaryButton(null, null, iIntValue2, 0, 0, 0, null, enabled, function03, loading, null, false, composer, 0, 0, 3195);
                    // Closes the Box, so the spacer that follows is placed in the Column.
                    composer.endNode();
                    IoUtilsKt.spacer(composer, ModifierKeys.height(modifier, spacingTokens.bottomSpacing));
                    // Closes the outer Column opened at the start of this branch.
                    composer.endNode();
                } else {
                    // Skipping leaves the previously composed output of this group in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AuthViewModel.AuthViewState authViewState = (AuthViewModel.AuthViewState) this.primaryArg;
                Callback3 triggerAction = (Callback3) this.secondaryArg;
                Function1 backClickAction = (Function1) this.lambdaB;
                Function0 expand = (Function0) this.lambdaC;
                Function0 expand2 = (Function0) this.lambdaD;
                Function0 restore = (Function0) this.lambdaE;
                Function0 restore2 = (Function0) this.lambdaI;
                Function0 restore3 = (Function0) this.lambdaV;
                Composer composerArg2 = (Composer) obj;
                int iIntValue3 = (Integer) obj2;
                boolean changed2 = (iIntValue3 & 3) != 2;
                int forceFlag2 = 1 & iIntValue3;
                Composer composer2 = (Composer) composerArg2;
                // The same flag test as case 0 guards the call; when it passes, all eight captured
                // values are forwarded to authContent unchanged.
                if (composer2.shouldExecute(changed2, forceFlag2)) {
                    ComposeKey defaultKey2 = ComposeNodeDefaults.defaultKey;
                    AuthScreenKt.authContent(authViewState, triggerAction, backClickAction, expand, expand2, restore, restore2, restore3, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ChatMessageItem item = (ChatMessageItem) this.primaryArg;
                Function0 function04 = (Function0) this.lambdaC;
                Function0 function05 = (Function0) this.lambdaD;
                Function0 function06 = (Function0) this.lambdaE;
                Function0 function07 = (Function0) this.secondaryArg;
                Function0 function08 = (Function0) this.lambdaB;
                Modifier modifier32 = (Modifier) this.lambdaI;
                Float f3 = (Float) this.lambdaV;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The caller's flags are only unboxed here. messageItem receives a fixed flag
                // value instead, so this case never skips on its own.
                HtmlBannerScreens.messageItem(item, function04, function05, function06, function07, function08, modifier32, f3, composer3, RecomposeScopeImplKt.updateChangedFlags(12582921));
                return Unit.INSTANCE;
            }
            case 3: {
                Flow pager = (Flow) this.primaryArg;
                Function1 onActionClick = (Function1) this.lambdaB;
                Function1 onPreviousQuestionClick = (Function1) this.lambdaC;
                Function1 onLinkClick = (Function1) this.lambdaD;
                ListCallback lazyListState = (ListCallback) this.lambdaE;
                ListCallback onItemsRendered = (ListCallback) this.secondaryArg;
                Function2 onScrollStateChange = (Function2) this.lambdaI;
                Modifier modifier33 = (Modifier) this.lambdaV;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Flow is forwarded as the list's data source; as in case 2, a fixed flag
                // value replaces the caller's flags.
                ChatListScreens.messageList(pager, onActionClick, onPreviousQuestionClick, onLinkClick, lazyListState, onItemsRendered, onScrollStateChange, modifier33, composer4, RecomposeScopeImplKt.updateChangedFlags(12582913));
                return Unit.INSTANCE;
            }
            case 4: {
                SpacingTokens spacingTokens2 = (SpacingTokens) this.primaryArg;
                ReportViewModel.ReportState state = (ReportViewModel.ReportState) this.secondaryArg;
                Function0 function09 = (Function0) this.lambdaC;
                Function0 function010 = (Function0) this.lambdaD;
                Function0 function011 = (Function0) this.lambdaE;
                Function1 function12 = (Function1) this.lambdaB;
                Function0 function012 = (Function0) this.lambdaI;
                Function0 function013 = (Function0) this.lambdaV;
                Composer composerArg5 = (Composer) obj;
                int iIntValue6 = (Integer) obj2;
                boolean changed5 = (iIntValue6 & 3) != 2;
                int forceFlag5 = iIntValue6 & 1;
                Composer composer5 = (Composer) composerArg5;
                if (composer5.shouldExecute(changed5, forceFlag5)) {
                    ComposeKey defaultKey3 = ComposeNodeDefaults.defaultKey;
                    ModifierCompanion modifier34 = Modifier.Companion;
                    ColumnFactory.instance.getClass();
                    VerticalArrangement top2 = ColumnFactory.top;
                    Alignments.companion.getClass();
                    MeasurePolicyState measurePolicyStateRememberStyle = ComposeStyleHolder.rememberStyle(top2, AlignmentValues.start, composer5, 0);
                    int hashCode = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer5.getCurrentCompositionLocalMap();
                    // Unlike case 0, this Column's modifier is the bare Modifier companion, with
                    // no fill-width element.
                    Modifier modifier3X = ComposedModifierKt.materializeModifier(composer5, modifier34);
                    UiNodeFactory.companion.getClass();
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    if (composer5.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor2);
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(composer5, measurePolicyStateRememberStyle, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer5, locals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer5, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer5, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer5, modifier3X, ComposeUiNode.Companion.getSetModifier());
                    ColumnScopeImpl columnScope2 = ColumnScopeImpl.instance;
                    float f4 = spacingTokens2.contentPadding;
                    // The title comes from the current step's titleRes. No second string is
                    // passed, and lambdaC serves as the header action.
                    ComposeUiHelpers.header(IoUtilsKt.padding(modifier34, f4, f4, f4, 0.0f, 8), StringResources.getString(composer5, state.step.titleRes), null, function09, composer5, 0, 4);
                    ReportStep step = state.step;
                    // Each step's content is wrapped in its own replace group with a distinct key,
                    // so a change of step replaces the group's content rather than reusing the
                    // previous step's slots.
                    switch (step) {
                        case INITIAL:
                            composer5.startReplaceGroup(-1443537759);
                            ReportDialogScreensKt.initialContent(state.initialTitle, state.initialDescription, function010, composer5, 0);
                            composer5.endReplaceGroup();
                            break;
                        case TYPE_SELECTION:
                            composer5.startReplaceGroup(-1799742809);
                            // lambdaE and the Function1 from lambdaB are passed together with the
                            // state's available types, current selection and submit flag.
                            ReportDialogScreensKt.typeSelectionContent(function011, function12, state.availableTypes, state.selectedType, state.submitEnabled, composer5, 0);
                            composer5.endReplaceGroup();
                            break;
                        case PROCESSING:
                            composer5.startReplaceGroup(-1443518921);
                            ReportDialogScreensKt.processingContent(composer5, 0);
                            composer5.endReplaceGroup();
                            break;
                        case FINAL_ERROR:
                            composer5.startReplaceGroup(-1443516904);
                            ReportDialogScreensKt.errorContent(function012, composer5, 0);
                            composer5.endReplaceGroup();
                            break;
                        case FINAL_SUCCESS:
                            composer5.startReplaceGroup(-1443512714);
                            ReportDialogScreensKt.successContent(state.successMessage, function013, composer5, 0);
                            composer5.endReplaceGroup();
                            break;
                        // Any step value not listed above reaches this branch, which throws the
                        // exception built by unexpectedState.
                        default:
                            throw StringBuilderUtils.unexpectedState(composer5, -1443538523, false);
                    }
                    // Closes the Column after whichever step content was emitted.
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SelectPhotoViewModel.SelectPhotoState state2 = (SelectPhotoViewModel.SelectPhotoState) this.primaryArg;
                Function0 function014 = (Function0) this.lambdaC;
                Function0 function015 = (Function0) this.lambdaD;
                Function0 function016 = (Function0) this.lambdaE;
                Function1 function13 = (Function1) this.lambdaB;
                Function1 function14 = (Function1) this.secondaryArg;
                Function0 function017 = (Function0) this.lambdaI;
                Modifier modifier35 = (Modifier) this.lambdaV;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // All seven captured values and the modifier are forwarded to
                // PhotoSelectionFooter, with a fixed flag value in place of the caller's flags.
                SelectPhotoScreenKt.PhotoSelectionFooter(state2, function014, function015, function016, function13, function14, function017, modifier35, composer6, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            default: {
                SettingsViewModel.SettingsViewState state3 = (SettingsViewModel.SettingsViewState) this.primaryArg;
                ImageRepository imageRepository = (ImageRepository) this.secondaryArg;
                Modifier modifier36 = (Modifier) this.lambdaI;
                Function0 function018 = (Function0) this.lambdaC;
                Function1 function15 = (Function1) this.lambdaB;
                Function1 function16 = (Function1) this.lambdaV;
                Function0 function019 = (Function0) this.lambdaD;
                Function0 function020 = (Function0) this.lambdaE;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This is the settings case (caseIndex 6). The Modifier is read from lambdaI and
                // the second Function1 from lambdaV, matching that constructor, and a fixed flag
                // value is passed.
                SettingsScreenComposables.settingsContent(state3, imageRepository, modifier36, function018, function15, function16, function019, function020, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
