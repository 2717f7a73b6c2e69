/*
 * Packs several composable bodies into one TriFunction: the switchIndex fixed at construction
 * picks the branch of invoke, which reads four stored values plus three call arguments (a scope or
 * modifier, the Composer and an Integer of change flags). Cases 0 and 3 to 6 render UI and return
 * Unit, either emitting layout nodes by hand or calling feature composables; cases 1 and 2 return
 * what their delegated functions return; any other index returns a Modifier. The typed
 * constructors fix indices 4, 5 and 6 and fill the slots those cases read; the general one leaves
 * matching index to field types to the caller.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;


import com.cyridex.feature_interium.navigation.InteriumLandingRoute;
import com.cyridex.feature_interium.navigation.InteriumNavHostKt;
import com.cyridex.feature_interium.navigation.InteriumNavigator;
import com.cyridex.feature_settings.presentation.SettingsScreenComposables;
import com.cyridex.feature_settings.presentation.SettingsViewModel;
import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoScreenKt;
import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel;
import com.cyridex.feature_videogen.navigation.entry.CustomizationEntryBodyKt;
import com.cyridex.lib_api_core.client.LLM;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ComposeSwitchLambda2 implements TriFunction {
    /**
     * Selects the branch of invoke; values outside 0 to 6 fall to the default case, which returns
     * a Modifier rather than Unit.
     */
    public final int switchIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object fourthArg;
    public final Object thirdArg;

   /**
    * Fixes index 4: the list goes to firstArg and the callback to secondArg, the slots case 4
    * casts back, so argument order differs from field order.
    */
   public ComposeSwitchLambda2(SpacingTokens spacingTokens, List list, Sizes sizes, Function1 function1) {
       this.switchIndex = 4;
       thirdArg = spacingTokens;
       firstArg = list;
       fourthArg = sizes;
       secondArg = function1;
   }

    /**
     * General form for the other indices; arguments land in the fields in order and each case
     * casts them to its own types, so a mismatched index fails with ClassCastException inside
     * invoke.
     */
    public ComposeSwitchLambda2(Object arg1, Object arg2, Object arg3, Object arg4, int switchIndex) {
        this.switchIndex = switchIndex;
        firstArg = arg1;
        secondArg = arg2;
        thirdArg = arg3;
        fourthArg = arg4;
    }

    /**
     * Fixes index 5; the callback Function1 sits in fourthArg and the spacing tokens in thirdArg,
     * as case 5 expects.
     */
    public ComposeSwitchLambda2(SettingsViewModel.SettingsViewState settingsViewState, Callback3 callback3, Function1 function1, SpacingTokens spacingTokens) {
        this.switchIndex = 5;
        firstArg = settingsViewState;
        secondArg = callback3;
        fourthArg = function1;
        thirdArg = spacingTokens;
    }

    /**
     * Fixes index 6 with the card content first, the list second, the spacing tokens third and the
     * click callback last.
     */
    public ComposeSwitchLambda2(SpacingTokens spacingTokens,
                                CardContent cardContent, List list, Function0 function0) {
        this.switchIndex = 6;
        thirdArg = spacingTokens;
        firstArg = cardContent;
        secondArg = list;
        fourthArg = function0;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int switchIndex = this.switchIndex;
        Composer.Companion composerCompanion = Composer.Companion;
        // Shared locals: cardLimit is the count handed to CollectionsKt.l0 in case 6, wideItems
        // starts false for case 4, and eligible starts at 1 for the default case.
        int cardLimit = 2;
        boolean wideItems = false;
        int eligible = 1;
        Object thirdArg = this.thirdArg;
        Object fourthArg = this.fourthArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (switchIndex) {
            case 0:
                LlmItem llmItem = (LlmItem) firstArg;
                Modifier modifier3 = (Modifier) secondArg;
                SpacingTokens spacingTokens = (SpacingTokens) thirdArg;
                Sizes sizes = (Sizes) fourthArg;
                BoxContentScope boxScope = (BoxContentScope) arg1;
                int intValue = ((Integer) arg3).intValue();
                boxScope.getClass();
                // Change-flag test on bits 1 and 16 of arg3: with arg3 = 16, 16 & 17 = 16, so
                // shouldRun is false and the composer may skip; 0 or 17 give true.
                boolean shouldRun = (intValue & 17) != 16;
                int forceFlag = intValue & 1;
                Composer composerImpl = (Composer) ((Composer) arg2);
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    GroupMarker groupMarker = ComposeNodeDefaults.MARKER;
                    ModifierChain modifierChain = Modifier.Companion;
                    ColorTokens2.INSTANCE.getClass();
                    BoxLayoutPolicy boxPolicy = PopupFactory.measurePolicy(Alignments.TOP_START, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierChain);
                    UiNodeFactory.COMPANION.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // Emitting a node needs an applier; without one NodeHelpers.invalidApplier is
                    // called and the throw keeps the method from returning normally.
                    if (composerImpl.getApplier() == null) {
                        NodeHelpers.invalidApplier();
                        throw null;
                    }
                    // First of three nested nodes: when the composer is inserting, a new node is
                    // built from the UI node constructor; otherwise the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Node properties are applied in a fixed order: measure policy, composition
                    // locals, composite key hash, then the modifier. The setter functions fetched
                    // here are reused for the two inner nodes.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composerImpl, localValues, setLocals);
                    Integer compositeKey = Integer.valueOf(hashCode);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composerImpl, compositeKey, setKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    // The inner nodes pass the key hash and this deactivated-node assertion
                    // together to CompositeKeys.update instead of these two separate calls.
                    NodeUpdater.reconcile(composerImpl, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composerImpl, materialized, setModifier);
                    ColumnArrangement columnArrangement = ColumnArrangement.INSTANCE;
                    boolean premium = llmItem.premium;
                    LLM llm = llmItem.llm;
                    // Each branch opens its own replace group with a distinct key, even the empty
                    // one, so flipping premium between passes swaps whole groups instead of
                    // misaligning the slots that follow.
                    if (premium) {
                        composerImpl.startReplaceGroup(1964278144);
                        VectorImage.Companion vectorCompanion = VectorImage.COMPANION;
                        // The crown image is positioned through columnArrangement.align at
                        // TOP_END, with modifier3 padded by the medium spacing.
                        ImageComposables.image(PainterResources.painterResource(R.drawable.fal_crown_colored, composerImpl, 6), columnArrangement.align(IoUtilsKt.padding(modifier3, spacingTokens.spacingMedium), Alignments.TOP_END), null, composerImpl, 48, 120);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(763330182);
                        composerImpl.endReplaceGroup();
                    }
                    ArrangementFactory.Vertical centerAlignment = Alignments.HORIZONTAL_CENTER;
                    float largeSpacing = spacingTokens.spacingLarge;
                    float mediumSpacing = spacingTokens.spacingMedium;
                    // Padding for the second node comes from the medium and large spacing tokens,
                    // passed to paddingSymmetric in that order.
                    Modifier rowModifier = IoUtilsKt.paddingSymmetric(modifierChain, mediumSpacing, largeSpacing);
                    AlignmentFactory.INSTANCE.getClass();
                    RowLayoutPolicy rowPolicy = StyleDefaults.rememberStyle(AlignmentFactory.START, centerAlignment, composerImpl, 48);
                    int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localValues2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
                    NodeUpdater.set(composerImpl, localValues2, setLocals);
                    CompositeKeys.update(hashCode2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    NodeUpdater.set(composerImpl, materialized2, setModifier);
                    RowScopeImpl rowScopeImpl = RowScopeImpl.INSTANCE;
                    // The icon is loaded from llm.getIconUrl() at sizes.iconSize, then a spacer of
                    // medium width separates it from the third node.
                    RemoteImage.show(llm.getIconUrl(), null, ModifierKeys.size(modifierChain, sizes.iconSize), null, null, composerImpl, 48, 2040);
                    IoUtilsKt.spacer(composerImpl, ModifierKeys.width(modifierChain, mediumSpacing));
                    MeasurePolicyState columnPolicy = ComposeStyleHolder.rememberStyle(AlignmentFactory.TOP, Alignments.VERTICAL_TOP, composerImpl, 0);
                    int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localValues3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, modifierChain);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
                    NodeUpdater.set(composerImpl, localValues3, setLocals);
                    CompositeKeys.update(hashCode3, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    NodeUpdater.set(composerImpl, materialized3, setModifier);
                    ShapeModifier shapeModifier = ShapeModifier.INSTANCE;
                    Modifier fillWidth = ModifierKeys.FILL_WIDTH;
                    // The label always renders. The description renders only when it is non-null
                    // and StringsKt.E returns false for it, and its two branches keep distinct
                    // group keys, as with premium.
                    TextComposables.text(llm.getLabel(), fillWidth, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTextStyles.titleStyle(AppColors.current(composerImpl), composerImpl), composerImpl, 48, 0, 131068);
                    String description = llm.getDescription();
                    if (description == null || StringsKt.E(description)) {
                        composerImpl.startReplaceGroup(384130048);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(383893921);
                        TextComposables.text(description, fillWidth, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTextStyles.bodyStyle(AppColors.current(composerImpl), composerImpl), composerImpl, 48, 0, 131068);
                        composerImpl.endReplaceGroup();
                    }
                    // Called once after the last child of the innermost node, with three nodes
                    // started in this branch.
                    GroupEnds.endAll(composerImpl, true, true, true);
                } else {
                    // Skipping leaves the subtree emitted on an earlier pass in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 2 hand the stored values and call arguments to feature functions and
                // return their result unchanged.
                return CustomizationEntryBodyKt.renderStyleSheet((CustomizationViewModel.CustomizationViewState) this.firstArg, (CustomizationViewModel) this.secondArg, (Function0) this.thirdArg, (MutableValueState) this.fourthArg, (SheetScope) arg1, (Composer) arg2, (Integer) arg3);
            case 2:
                return InteriumNavHostKt.landingScreen((Function0) this.firstArg, (SerializableTypedList) this.secondArg, (InteriumNavigator) this.thirdArg, (StateHolder3) this.fourthArg, (InteriumLandingRoute) arg1, (Composer) arg2, (Integer) arg3);
            case 3:
                SelectPhotoViewModel.SelectPhotoState selectPhotoState = (SelectPhotoViewModel.SelectPhotoState) this.firstArg;
                Function0 function0 = (Function0) this.secondArg;
                Function0 function02 = (Function0) this.thirdArg;
                Function1 function12 = (Function1) this.fourthArg;
                LayoutScope layoutScope2 = (LayoutScope) arg1;
                int intValue2 = ((Integer) arg3).intValue();
                layoutScope2.getClass();
                boolean shouldRun3 = (intValue2 & 17) != 16;
                int forceFlag3 = intValue2 & 1;
                Composer composerImpl2 = (Composer) ((Composer) arg2);
                if (composerImpl2.shouldExecute(shouldRun3, forceFlag3)) {
                    GroupMarker groupMarker3 = ComposeNodeDefaults.MARKER;
                    // 8 is passed as the change flags and null as the modifier.
                    SelectPhotoScreenKt.SelectPhotoContent(selectPhotoState, function0, function02, function12, null, composerImpl2, 8);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                SpacingTokens spacingTokens2 = (SpacingTokens) thirdArg;
                List list = (List) firstArg;
                Sizes sizes2 = (Sizes) fourthArg;
                Function1 function14 = (Function1) secondArg;
                ConstraintsScope constraintsScope = (ConstraintsScope) arg1;
                int intValue3 = ((Integer) arg3).intValue();
                constraintsScope.getClass();
                Composer composer = (Composer) arg2;
                // When bits 1 and 2 (mask 6) are zero, the scope's change state is unknown, so the
                // composer is asked: 4 is set if the scope instance changed, 2 if not.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((Composer) composer).changedInstance(constraintsScope) ? 4 : 2;
                }
                // Example: arg3 = 16 with an unchanged scope becomes 18, and 18 & 19 = 18 makes
                // shouldRun false; with a changed scope it becomes 20, which gives true.
                boolean shouldRun4 = (intValue3 & 19) != 18;
                int forceFlag4 = intValue3 & 1;
                Composer composerImpl3 = (Composer) composer;
                if (composerImpl3.shouldExecute(shouldRun4, forceFlag4)) {
                    GroupMarker groupMarker4 = ComposeNodeDefaults.MARKER;
                    float itemGap = spacingTokens2.spacingSmall;
                    float padding = spacingTokens2.spacingMedium;
                    int size = list.size();
                    // size items have size - 1 gaps, e.g. 3 items with an 8 gap give 16.
                    float totalGap = (size - 1) * itemGap;
                    ColorSchemeKeys.SizeDefaultsInspector sizeDefaultsInspector = ColorSchemeKeys.COMPANION;
                    // Width per item is what remains after the gaps, split evenly: maxWidth 360
                    // gives (360 - 16) / 3 ≈ 114.7, so with minItemWidth 100 wideItems becomes
                    // true. With an empty list this is a float division by zero and does not
                    // throw.
                    if (ColorSchemeKeys.compare((((ConstraintsSource) constraintsScope).maxWidth() - totalGap) / list.size(), sizes2.minItemWidth) >= 0) {
                        wideItems = true;
                    }
                    float doublePadding = padding * 2.0f;
                    float contentHeight = sizes2.itemHeight;
                    // Wide items add the large spacing and one gap to the item height, and the row
                    // height then adds twice the medium padding. For example, padding 12, item
                    // height 80, large spacing 16 and gap 8 give 24 + 80 + 16 + 8 = 128.
                    if (wideItems) {
                        contentHeight = contentHeight + spacingTokens2.spacingLarge + itemGap;
                    }
                    float rowHeight = doublePadding + contentHeight;
                    VibrantScrollScope vibrantScrollScope = ScrollStates.remember(composerImpl3);
                    ListState listState = new ListState(list.size());
                    AlignmentFactory.INSTANCE.getClass();
                    AlignmentFactory.Spaced spacing = AlignmentFactory.spacedBy(itemGap);
                    VerticalSpacingAlignment verticalSpacingAlignment = AlignmentFactory.SPACED_VERTICAL;
                    Modifier heightModifier = ModifierKeys.height(Modifier.Companion, rowHeight);
                    // The item lambda is rebuilt when the list, the callback or wideItems changes,
                    // so it does not keep an earlier width decision.
                    boolean changed4 = composerImpl3.changed(list) | composerImpl3.changedInstance(function14) | composerImpl3.changedFlag(wideItems);
                    Object remembered4 = composerImpl3.rememberedValue();
                    if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                        remembered4 = new ItemLambda(1, list, function14, wideItems);
                        composerImpl3.updateRememberedValue(remembered4);
                    }
                    // The remembered item lambda supplies the row content; the height is fixed to
                    // rowHeight and items are spaced by itemGap.
                    LayoutHelpers.lazyRow(listState, heightModifier, vibrantScrollScope, null, verticalSpacingAlignment, spacing, null, false, null, (Function1) remembered4, composerImpl3, 196608, 920);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                SettingsViewModel.SettingsViewState settingsViewState = (SettingsViewModel.SettingsViewState) firstArg;
                Callback3 callback3 = (Callback3) secondArg;
                Function1 function16 = (Function1) fourthArg;
                SpacingTokens spacingTokens3 = (SpacingTokens) thirdArg;
                SettingsColumnScope columnScope = (SettingsColumnScope) arg1;
                int intValue4 = ((Integer) arg3).intValue();
                columnScope.getClass();
                boolean shouldRun5 = (intValue4 & 17) != 16;
                int forceFlag5 = intValue4 & 1;
                Composer composerImpl4 = (Composer) ((Composer) arg2);
                if (composerImpl4.shouldExecute(shouldRun5, forceFlag5)) {
                    GroupMarker groupMarker5 = ComposeNodeDefaults.MARKER;
                    List items = settingsViewState.items;
                    // The click handler is remembered on callback3 and function16 only; the items
                    // list is read from the view state on each pass.
                    boolean changed5 = composerImpl4.changed(callback3) | composerImpl4.changedInstance(function16);
                    Object remembered5 = composerImpl4.rememberedValue();
                    if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                        remembered5 = new ConsumerLambda(callback3, function16, 2);
                        composerImpl4.updateRememberedValue(remembered5);
                    }
                    // The list gets padding derived from spacingLarge, and 0 is passed as its
                    // change flags.
                    SettingsScreenComposables.SettingsItemsList(0, composerImpl4, IoUtilsKt.paddingSymmetricDefault(Modifier.Companion, spacingTokens3.spacingLarge, 0.0f, 2), items, (Function1) remembered5);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                SpacingTokens spacingTokens4 = (SpacingTokens) thirdArg;
                CardContent cardContent = (CardContent) firstArg;
                List list3 = (List) secondArg;
                Function0 function03 = (Function0) fourthArg;
                LayoutScope layoutScope3 = (LayoutScope) arg1;
                int intValue5 = ((Integer) arg3).intValue();
                layoutScope3.getClass();
                boolean shouldRun6 = (intValue5 & 17) != 16;
                int forceFlag6 = intValue5 & 1;
                Composer composerImpl5 = (Composer) ((Composer) arg2);
                if (composerImpl5.shouldExecute(shouldRun6, forceFlag6)) {
                    GroupMarker groupMarker6 = ComposeNodeDefaults.MARKER;
                    // The node built here takes spacingMedium in the second padding slot and
                    // spaces its children by the extra-large spacing.
                    Modifier topPadding = IoUtilsKt.paddingDefault(Modifier.Companion, 0.0f, spacingTokens4.spacingMedium, 0.0f, 0.0f, 13);
                    AlignmentFactory alignmentFactory = AlignmentFactory.INSTANCE;
                    float columnSpacing = spacingTokens4.spacingExtraLarge;
                    alignmentFactory.getClass();
                    AlignmentFactory.Spaced columnSpaced = AlignmentFactory.spacedBy(columnSpacing);
                    ColorTokens2.INSTANCE.getClass();
                    MeasurePolicyState cardPolicy = ComposeStyleHolder.rememberStyle(columnSpaced, Alignments.VERTICAL_TOP, composerImpl5, 0);
                    int hashCode4 = Long.hashCode(composerImpl5.getCompositeKeyHashCode());
                    CompositionLocalMap localValues4 = composerImpl5.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composerImpl5, topPadding);
                    UiNodeFactory.COMPANION.getClass();
                    Function0 nodeConstructor2 = ComposeUiNode.Companion.getConstructor();
                    if (composerImpl5.getApplier() == null) {
                        NodeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl5.startReusableNode();
                    if (composerImpl5.getInserting()) {
                        composerImpl5.createNode(nodeConstructor2);
                    } else {
                        composerImpl5.useNode();
                    }
                    NodeUpdater.set(composerImpl5, cardPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl5, localValues4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl5, Integer.valueOf(hashCode4), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl5, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composerImpl5, materialized4, ComposeUiNode.Companion.getSetModifier());
                    ShapeModifier shapeModifier2 = ShapeModifier.INSTANCE;
                    TextComposables.text(cardContent.title, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTextStyles.headlineStyle(AppColors.current(composerImpl5), composerImpl5), composerImpl5, 0, 0, 131070);
                    // The card gets the subtitle, the footer, the list passed through
                    // CollectionsKt.l0 with the limit 2, and the click callback.
                    MessageCardComponents.ShowCard(cardContent.subtitle, cardContent.footer, CollectionsKt.l0(list3, cardLimit), function03, null, composerImpl5, 0);
                    // Closes the one node started in this branch.
                    composerImpl5.endNode();
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Brush2 brush2 = (Brush2) this.firstArg;
                ChatViewModel2 chatViewModel2 = (ChatViewModel2) this.secondArg;
                AppLanguageState appLanguageState = (AppLanguageState) this.thirdArg;
                IndexMapper indexMapper = (IndexMapper) this.fourthArg;
                Modifier modifier32 = (Modifier) arg1;
                Composer composer2 = (Composer) arg2;
                ((Integer) arg3).intValue();
                Composer composerImpl6 = (Composer) composer2;
                // One outer replace group wraps the whole branch and is closed just before
                // returning, on both paths below.
                composerImpl6.startReplaceGroup(-84507373);
                GroupMarker groupMarker7 = ComposeNodeDefaults.MARKER;
                // BoolLambda is remembered on the current enabled value, so a new one is made only
                // when that local changes.
                boolean enabled = (Boolean) composerImpl6.consume(TimeDefaults.LOCAL_ENABLED);
                boolean enabledChanged = composerImpl6.changedFlag(enabled);
                Object remembered7 = composerImpl6.rememberedValue();
                if (enabledChanged || remembered7 == Composer.Companion.getEmpty()) {
                    remembered7 = new BoolLambda(enabled);
                    composerImpl6.updateRememberedValue(remembered7);
                }
                BoolLambda boolLambda = (BoolLambda) remembered7;
                // A FixedBrush whose value is exactly 16L clears eligible; any other brush leaves
                // it at 1.
                if (brush2 instanceof FixedBrush && ((FixedBrush) brush2).value == 16L) {
                    eligible = 0;
                }
                // All four conditions must hold for the composed modifier. Otherwise the result is
                // Modifier.Companion, not the modifier that was passed in.
                if (((ProcessCheck) composerImpl6.consume(TimeDefaults.LOCAL_PROCESS_CHECK)).isEnabled() && chatViewModel2.isActive() && ObjectEquality.isCollapsed(appLanguageState.selection) && eligible != 0) {
                    composerImpl6.startReplaceGroup(-707487962);
                    AnnotatedText annotatedText = appLanguageState.text;
                    ObjectEquality selectionRange = ObjectEquality.box(appLanguageState.selection);
                    boolean lambdaChanged = composerImpl6.changed(boolLambda);
                    Object remembered8 = composerImpl6.rememberedValue();
                    if (lambdaChanged || remembered8 == Composer.Companion.getEmpty()) {
                        remembered8 = new LaunchContinuation(boolLambda, null);
                        composerImpl6.updateRememberedValue(remembered8);
                    }
                    // The effect is keyed on the text and the boxed selection, and its body is
                    // remembered on boolLambda.
                    CoroutineLaunchers.launchEffect(annotatedText, selectionRange, (Function2) remembered8, composerImpl6);
                    // The factory for the composed modifier is rebuilt when any of its five
                    // captured inputs changes; changedInstance is used for the state and the
                    // brush, and changed for the rest.
                    boolean modifierChanged = composerImpl6.changed(boolLambda) | composerImpl6.changed(indexMapper) | composerImpl6.changedInstance(appLanguageState) | composerImpl6.changed(chatViewModel2) | composerImpl6.changedInstance(brush2);
                    Object remembered9 = composerImpl6.rememberedValue();
                    if (modifierChanged || remembered9 == Composer.Companion.getEmpty()) {
                        ModifierLambda modifierLambda = new ModifierLambda(boolLambda, indexMapper, appLanguageState, chatViewModel2, brush2);
                        composerImpl6.updateRememberedValue(modifierLambda);
                        remembered9 = modifierLambda;
                    }
                    // NodeHelpers.composed wraps the incoming modifier with the remembered
                    // factory.
                    Modifier composed = NodeHelpers.composed(modifier32, (Function1) remembered9);
                    composerImpl6.endReplaceGroup();
                    modifier32 = composed;
                } else {
                    composerImpl6.startReplaceGroup(-705473241);
                    composerImpl6.endReplaceGroup();
                    modifier32 = Modifier.Companion;
                }
                composerImpl6.endReplaceGroup();
                return modifier32;
        }
    }
}
