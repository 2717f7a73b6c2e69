/*
 * Packs twelve behaviours into one TriFunction: invoke switches on caseIndex and casts the three
 * captured fields to the types that branch needs. Most branches are composable content lambdas
 * that take a scope, a Composer and a changed-flags Integer. From those flags they either call
 * skipToGroupEnd or emit layout nodes through the start, create-or-reuse, update and endNode
 * sequence, or call other composables. Callbacks handed to children are cached in composer slots
 * and rebuilt only when their inputs change, so slot reads must happen in the same order on every
 * pass. Case 4 forwards a value to an error reporter, and case 7 returns a navigation
 * destination's result directly.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;


import com.cyridex.feature_interium.navigation.InteriumLoadingRoute;
import com.cyridex.feature_interium.navigation.InteriumNavHostKt;
import com.cyridex.feature_interium.navigation.InteriumNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements the three-argument TriFunction by dispatching on caseIndex. One instance serves every
 * call, so everything a case needs must already be in the three captured fields when the object is
 * built.
 */
public final class ComposeBlock implements TriFunction {
    /**
     * Selects the branch of invoke: 0 to 10 have their own cases, and any other value, including
     * negatives, runs the default image-list branch.
     */
    public final int caseIndex;
    /**
     * Despite the name, holds whatever the chosen case casts it to. That is spacing tokens in most
     * UI cases, a preset text state in case 8, a navigator in case 7, the content callback in case
     * 5, the payload list in the default case, and the value to report in case 4.
     */
    public final Object config;
    /**
     * Cast per case: Rounding in cases 0 and 5, a result state in case 1, a Function0 in case 2, a
     * MenuEntry in case 3, an ErrorReporter in case 4, a SegmentsState in case 6, a typed list in
     * case 7, a Function1 in case 8, a settings state in case 9, a StyleCustomizationState in case
     * 10 and a Function2 in the default case.
     */
    public final Object colors;
    /**
     * Usually the callback a case wires into its children (a Function1 or Function0). Cases 0 and
     * 5 read it as Sizes, case 2 as an ActionHolder, case 4 as a ReporterRef, case 7 as a
     * ScreenState and the default case as the user message item.
     */
    public final Object sizes;

    /**
     * Stores the arguments in declaration order: first to config, second to colors, third to
     * sizes. Nothing is checked here, so a type mismatch with caseIndex only surfaces as a
     * ClassCastException when invoke casts.
     */
    public ComposeBlock(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.config = obj;
        this.colors = obj2;
        this.sizes = obj3;
    }

    /**
     * Unlike the untyped constructor, the first argument goes to colors and the second to config.
     * The same three values passed to the two constructors therefore end up in different fields.
     */
    public ComposeBlock(Object colors, SpacingTokens config, Annotated sizes, int i) {
        this.caseIndex = i;
        this.colors = colors;
        this.config = config;
        this.sizes = sizes;
    }

    /**
     * Fixes caseIndex to 5, matching the branch that reads sizes as Sizes for the button
     * dimensions, colors as Rounding for the corner shape and config as the Function0 wrapped into
     * the surface content.
     */
    public ComposeBlock(Sizes sizes, Rounding colors, Function0 config) {
        this.caseIndex = 5;
        this.sizes = sizes;
        this.colors = colors;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        // The value ORed into case 1's flags when the composer reports the padding argument as
        // unchanged.
        int i2 = 2;
        ComposerEmpty composerEmpty = Composer.Companion;
        // Read only by the default case, as the needsRender result when the flag test fails.
        boolean z = false;
        // The fields are read into locals once. Each case then casts them to its own types, so a
        // value of the wrong type throws ClassCastException at the first cast of that case.
        Object annotated = this.sizes;
        Object colors = this.colors;
        Object cfg = this.config;
        switch (i) {
            // Builds a box holding a full-width image and, aligned to the box center over it, a
            // row of a tinted icon, a small spacer, a bold title and a second icon on a rounded
            // tinted background. Spacing comes from config, corners from colors and the icon size
            // from sizes.
            case 0: {
                SpacingTokens spacing = (SpacingTokens) cfg;
                Rounding colors2 = (Rounding) colors;
                Sizes sizes = (Sizes) annotated;
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass() is called only to raise NullPointerException on a null scope; the
                // scope is not read again in this case.
                layoutScope.getClass();
                // Only bits 0 and 4 of the flags matter here. The value 16 (bit 4 set, bit 0
                // clear) gives false, so the composer may skip; 0, 1 or 17 give true. Bit 0 is
                // also handed to shouldExecute on its own.
                boolean needsRender = (intValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                // When this is false, the whole body is replaced by skipToGroupEnd and the
                // previous output is kept; when true, every node below is emitted again.
                boolean execute = composerImpl.shouldExecute(needsRender, intValue & 1);
                NodeApplier applier = composerImpl.getApplier();
                if (execute) {
                    ComposeKey composeKey = ComposeNodeDefaults.KEY;
                    ModifierCompanion base = Modifier.Companion;
                    AlignmentHolder.INSTANCE.getClass();
                    LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
                    // The composer's long key hash is folded into an int by Long.hashCode, which
                    // XORs the two 32-bit halves: a key of 0x0000000100000002 gives 1 ^ 2 = 3. The
                    // hash is set on the node further down.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    // Resolves any composed modifier elements of the base modifier against this
                    // composer before the result is stored on the node.
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, base);
                    UiNodeHolder.INSTANCE.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // A node can only be created through an applier. With none, invalidApplier is
                    // called, and the throw null keeps execution from reaching the node calls.
                    if (applier == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // Opens the box node. On first composition (inserting), a new node is built
                    // from the constructor; on recomposition, the node already at this position is
                    // reused. Each startReusableNode in this case is paired with one endNode, two
                    // in all.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node updates run in a fixed order: measure policy, composition locals,
                    // key hash, the deactivated-node check, then the modifier. Each set call pairs
                    // a value with the matching ComposeUiNode setter.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composerImpl, boxPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composerImpl, locals, setLocals);
                    Integer keyHash = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composerImpl, keyHash, setKeyHash);
                    Function1 applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composerImpl, applyDeferred);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composerImpl, boxModifier, setModifier);
                    // Children emitted before the matching endNode become children of the box. The
                    // image is emitted first and the row second, so the row is placed over the
                    // image.
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    ImagePainter painter = PainterResource.painterResource(2131231079, composerImpl, 0);
                    Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                    AlignmentBias center = Alignments.CENTER;
                    Modifier imageModifier = boxScope.align(fillWidth, center);
                    ScaleMode.INSTANCE.getClass();
                    // The image has no content description and uses FIT scaling inside its
                    // full-width, centered bounds.
                    ImageKt.Image(painter, null, imageModifier, null, ScaleModes.FIT, 0.0F, null, composerImpl, 24632, 104);
                    AlignmentBias.Vertical horizontalCenter = Alignments.CENTER_VERTICALLY;
                    // The row gets symmetric padding of spacingLarge on one axis and is then
                    // aligned to the center of the box.
                    Modifier rowModifier = boxScope.align(ModifierKeys.paddingSymmetric(base, spacing.spacingLarge, 0.0F, 2), center);
                    AlignmentFactory.INSTANCE.getClass();
                    // The row's measure policy combines start arrangement with vertical centering,
                    // so both icons and the title share one center line.
                    BoxMeasurePolicy rowPolicy = StyleDefaults.rememberStyle(AlignmentFactory.START, horizontalCenter, composerImpl, 48);
                    int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    // The second node of this case, nested inside the box. It repeats the
                    // create-or-reuse step with the constructor and setters already fetched for
                    // the box.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, rowPolicy, setPolicy);
                    NodeUpdater.set(composerImpl, rowLocals, setLocals);
                    // applyTwo receives the row's key hash together with the key-hash setter and
                    // the deactivated-node function. These are the values the box node applied in
                    // separate set and reconcile calls.
                    StringHelpers.applyTwo(rowHashCode, composerImpl, setKeyHash, composerImpl, applyDeferred);
                    NodeUpdater.set(composerImpl, rowMaterialized, setModifier);
                    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                    TextStyleHolder.Key key = TextStyleHolder.KEY;
                    IconComposable.Icon(DrawableResources.load(2131231231, composerImpl, 6), null, null, ColorResources.colorRes(composerImpl, 2131099717), composerImpl, 48, 4);
                    // The spacer is spacingSmall wide and separates the leading icon from the
                    // title.
                    ModifierKeys.Spacer(composerImpl, SizeModifiers.width(base, spacing.spacingSmall));
                    String title = StringResources.stringRes(composerImpl, 2131951926);
                    AppColors.INSTANCE.getClass();
                    TextStyleSpec fontPrimary = ColorProvider.fontPrimary(AppColors.current(composerImpl), composerImpl);
                    TypographyStyles.INSTANCE.getClass();
                    TypographyStyles typographyStyles = TypographyStyles.BOLD;
                    TextDefaults.INSTANCE.getClass();
                    int maxLines = TextDefaults.MAX_LINES;
                    // The title text uses the primary font style from the current app colors with
                    // the bold typography style.
                    TextComposable.Text(title, rowScope.align(base), 0L, null, 0L, typographyStyles, 0L, null, null, 0L, maxLines, false, 1, 0, fontPrimary, composerImpl, 1572864,
                            28032, 102332);
                    // The trailing icon's modifier is built inside out. It starts with a
                    // background in the same color resource as the leading icon's tint, with
                    // corners from Rounding.tiny, then gets a fixed size of sizes.iconSize and
                    // finally spacingMedium padding.
                    IconComposable.Icon(DrawableResources.load(2131231219, composerImpl, 6), null,
                            ModifierKeys.paddingSymmetric(SizeModifiers.size(ModifierKeys.background(base, ColorResources.colorRes(composerImpl, 2131099717), ColorResolver.roundedCorners(colors2.tiny)), sizes.iconSize), 0.0F, spacing.spacingMedium, 1),
                            ColorResources.colorRes(composerImpl, 2131099730), composerImpl, 48, 0);
                    // The first endNode closes the row and the second closes the box, in reverse
                    // order of opening.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    // Skipping keeps the previously emitted box and row untouched, including their
                    // remembered state.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Lays out a result screen inside the given content padding. An outer full-size column
            // holds a handle and a weighted content column. That column holds a centered image
            // area, the action buttons and, when there is no icon source, a row of two icon
            // buttons.
            case 1: {
                SpacingTokens spacing2 = (SpacingTokens) cfg;
                InteriumResultViewModel.ResultState state = (InteriumResultViewModel.ResultState) colors;
                Function1 onAction = (Function1) annotated;
                ContentPadding contentPadding = (ContentPadding) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                contentPadding.getClass();
                // When bits 1 and 2 carry no information about the padding, the composer is asked
                // directly: 4 is ORed in if the padding changed, 2 if not. Flags of 16 with
                // unchanged padding become 18; changed padding gives 20.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((Composer) composer2).changed(contentPadding) ? 4 : i2;
                }
                // The mask 0x13 keeps bits 0, 1 and 4, and only the exact value 18 lets the body
                // be skipped. From the example above, 18 skips, while 20 masks to 16 and forces a
                // render.
                boolean needsRender2 = (intValue2 & 0x13) != 18;
                Composer composerImpl2 = (Composer) composer2;
                boolean execute2 = composerImpl2.shouldExecute(needsRender2, intValue2 & 1);
                NodeApplier applier2 = composerImpl2.getApplier();
                if (execute2) {
                    ComposeKey composeKey2 = ComposeNodeDefaults.KEY;
                    ModifierCompanion basic = Modifier.Companion;
                    // The padding is applied before fill-max-size, so the column fills what is
                    // left inside the content padding.
                    Modifier a5 = ModifierKeys.paddingValues(basic, contentPadding).then(SizeModifiers.FILL_MAX_SIZE);
                    AlignmentFactory.INSTANCE.getClass();
                    VerticalArrangement vertical = AlignmentFactory.TOP;
                    AlignmentHolder.INSTANCE.getClass();
                    AlignmentBias.Horizontal start = Alignments.START;
                    // The outer column stacks its children from the top and aligns them to the
                    // start edge.
                    MeasurePolicyState rememberColumnStyle = ComposeStyleHolder.rememberStyle(vertical, start, composerImpl2, 0);
                    int hashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier a6 = ComposedModifierKt.materializeModifier(composerImpl2, a5);
                    UiNodeHolder.INSTANCE.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (applier2 == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composerImpl2, rememberColumnStyle, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composerImpl2, locals, setLocals);
                    Integer keyHash = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composerImpl2, keyHash, setKeyHash);
                    Function1 applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composerImpl2, applyDeferred);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composerImpl2, a6, setModifier);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The handle is emitted as the first child of the outer column, above the
                    // content column.
                    SpacerComposable.Handle(null, composerImpl2, 0);
                    // The content column takes a weight in the outer column, fills its width and
                    // is padded by spacingXLarge on every side. spacingXLarge is reused below for
                    // the vertical spacers.
                    Modifier weighted = columnScope.weighted(basic, true);
                    Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                    Modifier weightedFill = weighted.then(fillWidth);
                    float spacingXLarge = spacing2.spacingXLarge;
                    Modifier contentModifier = ModifierKeys.paddingAll(weightedFill, spacingXLarge);
                    MeasurePolicyState contentPolicy = ComposeStyleHolder.rememberStyle(vertical, start, composerImpl2, 0);
                    int contentHashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap contentLocals = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composerImpl2, contentModifier);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeUpdater.set(composerImpl2, contentPolicy, setPolicy);
                    NodeUpdater.set(composerImpl2, contentLocals, setLocals);
                    StringHelpers.applyTwo(contentHashCode, composerImpl2, setKeyHash, composerImpl2, applyDeferred);
                    NodeUpdater.set(composerImpl2, contentMaterialized, setModifier);
                    // The image area also takes a weight inside the content column, so its height
                    // is what remains after the action buttons and the optional icon row. It
                    // centers its children on both axes.
                    Modifier imageAreaModifier = columnScope.weighted(basic, true).then(fillWidth);
                    MeasurePolicyState imagePolicy = ComposeStyleHolder.rememberStyle(AlignmentFactory.CENTER, Alignments.CENTER_HORIZONTALLY, composerImpl2, 54);
                    int imageHashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap imageLocals = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier imageMaterialized = ComposedModifierKt.materializeModifier(composerImpl2, imageAreaModifier);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeUpdater.set(composerImpl2, imagePolicy, setPolicy);
                    NodeUpdater.set(composerImpl2, imageLocals, setLocals);
                    StringHelpers.applyTwo(imageHashCode, composerImpl2, setKeyHash, composerImpl2, applyDeferred);
                    NodeUpdater.set(composerImpl2, imageMaterialized, setModifier);
                    // These fields come from the state in colors; only progress, image, primary
                    // and icon may be null here without failing.
                    Float f3 = state.progress;
                    ResultDetails resultDetails = state.details;
                    ImageSource image = state.image;
                    ImageSource primaryImage = state.primary;
                    IconSource iconSource = state.icon;
                    // When present, progress is passed to the slider and used as the aspect ratio
                    // of the progress-bar image. A null progress falls back to the constant here.
                    float floatValue = f3 != null ? f3.floatValue() : 1.537118F;
                    // Exactly one of three views is shown, chosen in order: the icon view when
                    // icon is set, otherwise the slider when a primary image exists, otherwise the
                    // progress bar. Each branch opens its own replace group key, so switching
                    // branches replaces the old content instead of reusing its slots.
                    if (iconSource != null) {
                        composerImpl2.startReplaceGroup(-593082386);
                        boolean changed = composerImpl2.changed(onAction);
                        // The callback is rebuilt only when onAction changed or the slot is still
                        // empty. Otherwise the cached instance is reused, so the view receives the
                        // same function object across recompositions with an unchanged onAction.
                        Object remembered = composerImpl2.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new FunctionAdapter(onAction, 6);
                            composerImpl2.updateRememberedValue(remembered);
                        }
                        IconSourceKt.IconSourceView(iconSource, (Function0) remembered, composerImpl2, 0);
                        composerImpl2.endReplaceGroup();
                    } else if (primaryImage != null) {
                        composerImpl2.startReplaceGroup(-592803231);
                        // The slider receives the comparable forms of image and primary. Only
                        // primary has been checked for null on this path.
                        Comparable comparableValue = CommonUtilsKt.getComparableValue(image);
                        Comparable comparableValue2 = CommonUtilsKt.getComparableValue(primaryImage);
                        String stringRes = StringResources.stringRes(composerImpl2, 2131952154);
                        Modifier sliderModifier = columnScope.weighted(basic, false);
                        boolean changed = composerImpl2.changed(onAction);
                        Object remembered = composerImpl2.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // Each callback built from onAction in this case passes a different
                            // integer tag: 6 for the adapter and 25 to 29 for the lambdas.
                            remembered = new CallbackLambda(onAction, 25);
                            composerImpl2.updateRememberedValue(remembered);
                        }
                        // The slider also gets a weighted modifier, a label string and the shared
                        // progress value.
                        SliderKt.Slider(comparableValue, comparableValue2, stringRes, floatValue, sliderModifier, null, (Function0) remembered, composerImpl2, 0);
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(-592174830);
                        Comparable comparableValue3 = CommonUtilsKt.getComparableValue(image);
                        ScaleMode.INSTANCE.getClass();
                        ScaleMode progressBarStyle = ScaleModes.CROP;
                        // The progress-bar image is cropped, sized to the aspect ratio floatValue
                        // and clipped to the large corner radius read from the SharedPool.LOCAL
                        // composition local.
                        ProgressBarKt.ProgressBar(comparableValue3, null,
                                StringResources.clip(ComposeUiHelpers.aspectRatio(columnScope.weighted(basic, false), floatValue, false), ColorResolver.roundedCorners(((Rounding) composerImpl2.consume(SharedPool.LOCAL)).large)), null, progressBarStyle,
                                composerImpl2, 1572912, 1976);
                        composerImpl2.endReplaceGroup();
                    }
                    // details must be non-null, since its fields are read without a check; a null
                    // details throws NullPointerException here.
                    RoomType roomType = resultDetails.roomType;
                    Number roomLabelRes;
                    if (roomType != null) {
                        roomLabelRes = roomType.labelRes;
                    } else {
                        roomLabelRes = null;
                    }
                    String resolvedRoomText;
                    // Both outcomes open a group, the null case an empty one with the neighbouring
                    // key, so the slot layout has a group at this point whether or not a label
                    // string is read.
                    if (roomLabelRes == null) {
                        composerImpl2.startReplaceGroup(-591576779);
                        composerImpl2.endReplaceGroup();
                        resolvedRoomText = null;
                    } else {
                        composerImpl2.startReplaceGroup(-591576778);
                        resolvedRoomText = StringResources.stringRes(composerImpl2, roomLabelRes.intValue());
                        composerImpl2.endReplaceGroup();
                    }
                    String code = resultDetails.code;
                    String styleText;
                    if (code == null) {
                        composerImpl2.startReplaceGroup(-591481826);
                        composerImpl2.endReplaceGroup();
                        styleText = null;
                    } else {
                        composerImpl2.startReplaceGroup(-591481825);
                        StyleType.LOOKUP.getClass();
                        // The code is first looked up in StyleType and, only when that finds
                        // nothing, in SecondaryStyleType. An unknown code gives no style label and
                        // takes the empty inner group.
                        StyleType styleType = StyleType.LOOKUP.find(code);
                        Number styleLabelRes;
                        if (styleType != null) {
                            styleLabelRes = styleType.labelRes;
                        } else {
                            SecondaryStyleType.LOOKUP.getClass();
                            SecondaryStyleType secondaryType = SecondaryStyleType.LOOKUP.find(code);
                            if (secondaryType != null) {
                                styleLabelRes = secondaryType.labelRes;
                            } else {
                                styleLabelRes = null;
                            }
                        }
                        if (styleLabelRes == null) {
                            composerImpl2.startReplaceGroup(431092408);
                            composerImpl2.endReplaceGroup();
                            styleText = null;
                        } else {
                            composerImpl2.startReplaceGroup(431092409);
                            styleText = StringResources.stringRes(composerImpl2, styleLabelRes.intValue());
                            composerImpl2.endReplaceGroup();
                        }
                        // Closes the outer code group after whichever inner label group ran,
                        // keeping the nesting balanced.
                        composerImpl2.endReplaceGroup();
                    }
                    // The room and style labels are gathered into one list. When the list is not
                    // empty, a spacingXLarge spacer and a full-width caption built from the list
                    // with the bullet separator follow.
                    ArrayList values = Lists.listOf(new String[]{resolvedRoomText, styleText});
                    if (!values.isEmpty()) {
                        composerImpl2.startReplaceGroup(-591160851);
                        ModifierKeys.Spacer(composerImpl2, SizeModifiers.height(basic, spacingXLarge));
                        String joinedText = CollectionsKt.T(values, " • ", null, null, null, 62);
                        AppColors.INSTANCE.getClass();
                        TextStyleSpec caption = AppColors.current(composerImpl2).caption;
                        long colorRes = ColorResources.colorRes(composerImpl2, 2131099725);
                        TypographyTokens.LOOKUP.getClass();
                        // The caption uses the caption style from the current app colors, a color
                        // resource and the SEMIBOLD font weight.
                        TextComposable.Text(joinedText, fillWidth, colorRes, null, 0L, null, 0L, null, TypographyTokens.fontWeight(TypographyTokens.SEMIBOLD), 0L, 0, false, 0, 0, caption, composerImpl2, 48, 0,
                                130040);
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(-590696688);
                        composerImpl2.endReplaceGroup();
                    }
                    // Closes the image area column, so the caption stays inside it and the action
                    // buttons below belong to the content column.
                    composerImpl2.endNode();
                    ActionItem item2 = state.item;
                    String stringRes4 = StringResources.stringRes(composerImpl2, 2131952121);
                    String stringRes5 = StringResources.stringRes(composerImpl2, 2131952559);
                    // Two callbacks, tags 26 and 27, are read from consecutive remembered slots.
                    // Because each rememberedValue call takes the next slot, their order must stay
                    // fixed between compositions.
                    boolean changedRetry = composerImpl2.changed(onAction);
                    Object retryAction = composerImpl2.rememberedValue();
                    if (changedRetry || retryAction == Composer.Companion.getEmpty()) {
                        retryAction = new CallbackLambda(onAction, 26);
                        composerImpl2.updateRememberedValue(retryAction);
                    }
                    Function0 function0 = (Function0) retryAction;
                    boolean changedDone = composerImpl2.changed(onAction);
                    Object doneAction = composerImpl2.rememberedValue();
                    if (changedDone || doneAction == Composer.Companion.getEmpty()) {
                        doneAction = new CallbackLambda(onAction, 27);
                        composerImpl2.updateRememberedValue(doneAction);
                    }
                    // The action buttons get the state's item, two string resources and the two
                    // cached callbacks, in that argument order.
                    ActionButtonsKt.ActionButtons(item2, stringRes4, stringRes5, function0, (Function0) doneAction, null, composerImpl2, 0);
                    // The icon-button row exists only when there is no icon source. It is preceded
                    // by a spacingXLarge spacer, and its children are spaced by spacingMedium and
                    // aligned to the top.
                    if (iconSource == null) {
                        composerImpl2.startReplaceGroup(150107644);
                        ModifierKeys.Spacer(composerImpl2, SizeModifiers.height(basic, spacingXLarge));
                        BoxMeasurePolicy boxMeasurePolicy = StyleDefaults.rememberStyle(AlignmentFactory.spacedBy(spacing2.spacingMedium), Alignments.TOP, composerImpl2, 0);
                        int rowHashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composerImpl2.getCurrentCompositionLocalMap();
                        Modifier a12 = ComposedModifierKt.materializeModifier(composerImpl2, basic);
                        composerImpl2.startReusableNode();
                        if (composerImpl2.getInserting()) {
                            composerImpl2.createNode(constructor);
                        } else {
                            composerImpl2.useNode();
                        }
                        NodeUpdater.set(composerImpl2, boxMeasurePolicy, setPolicy);
                        NodeUpdater.set(composerImpl2, rowLocals, setLocals);
                        StringHelpers.applyTwo(rowHashCode, composerImpl2, setKeyHash, composerImpl2, applyDeferred);
                        NodeUpdater.set(composerImpl2, a12, setModifier);
                        RowScopeImpl row = RowScopeImpl.INSTANCE;
                        // Each icon button's callback is cached in its own slot and keyed only on
                        // onAction, with tags 28 and 29.
                        boolean changedShare = composerImpl2.changed(onAction);
                        Object shareAction = composerImpl2.rememberedValue();
                        if (changedShare || shareAction == Composer.Companion.getEmpty()) {
                            shareAction = new CallbackLambda(onAction, 28);
                            composerImpl2.updateRememberedValue(shareAction);
                        }
                        Function0 onClick = (Function0) shareAction;
                        IconButtonKt.IconButton(2131231244, 2131951802, 0, composerImpl2, row.align(basic), onClick);
                        boolean changedSave = composerImpl2.changed(onAction);
                        Object saveAction = composerImpl2.rememberedValue();
                        if (changedSave || saveAction == Composer.Companion.getEmpty()) {
                            saveAction = new CallbackLambda(onAction, 29);
                            composerImpl2.updateRememberedValue(saveAction);
                        }
                        Function0 function02 = (Function0) saveAction;
                        IconButtonKt.IconButton(2131231362, 2131951940, 0, composerImpl2, row.align(basic), function02);
                        // Closes the row inside its replace group, before endReplaceGroup, so node
                        // nesting and group nesting stay aligned.
                        composerImpl2.endNode();
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(150905274);
                        composerImpl2.endReplaceGroup();
                    }
                    // Closes the content column and then the outer column. Together with the image
                    // area and the optional row, every node opened in this case is closed.
                    composerImpl2.endNode();
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Builds a padded, full-width column spaced by paddingOuter: a section header wired to
            // the Function0 from colors, a full-width text, and a nested column spaced by
            // spacingXLarge that holds an outlined button and a link button.
            case 2: {
                SpacingTokens spacing3 = (SpacingTokens) cfg;
                Function0 state2 = (Function0) colors;
                ActionHolder actions = (ActionHolder) annotated;
                ContentScope containerModifier = (ContentScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                containerModifier.getClass();
                boolean needsRender3 = (intValue3 & 0x11) != 16;
                int changedBit = intValue3 & 1;
                Composer composerImpl3 = (Composer) composer3;
                boolean execute3 = composerImpl3.shouldExecute(needsRender3, changedBit);
                NodeApplier applier3 = composerImpl3.getApplier();
                if (execute3) {
                    ComposeKey composeKey3 = ComposeNodeDefaults.KEY;
                    ModifierCompanion modifier3 = Modifier.Companion;
                    Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                    modifier3.then(fillWidth);
                    float paddingInner = spacing3.paddingInner;
                    // Padding uses paddingInner for the first three values and paddingBottom for
                    // the last, applied to the full-width modifier.
                    Modifier a13 = ModifierKeys.padding(fillWidth, paddingInner, paddingInner, paddingInner, spacing3.paddingBottom);
                    AlignmentFactory arrangements = AlignmentFactory.INSTANCE;
                    float paddingOuter = spacing3.paddingOuter;
                    arrangements.getClass();
                    AlignmentFactory.SpacedAligned spacedOuter = AlignmentFactory.spacedBy(paddingOuter);
                    AlignmentHolder.INSTANCE.getClass();
                    AlignmentBias.Horizontal start = Alignments.START;
                    MeasurePolicyState rememberColumnStyle2 = ComposeStyleHolder.rememberStyle(spacedOuter, start, composerImpl3, 0);
                    int hashCode = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier a14 = ComposedModifierKt.materializeModifier(composerImpl3, a13);
                    UiNodeHolder.INSTANCE.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (applier3 == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(constructor);
                    } else {
                        composerImpl3.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composerImpl3, rememberColumnStyle2, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composerImpl3, locals, setLocals);
                    Integer keyHash = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composerImpl3, keyHash, setKeyHash);
                    Function1 applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composerImpl3, applyDeferred);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composerImpl3, a14, setModifier);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The header receives a string resource and the Function0 from colors; the
                    // text below uses the theme color resolved from the app colors.
                    ComposeUiHelpers.SectionHeader(null, StringResources.stringRes(composerImpl3, 2131952608), null, state2, composerImpl3, 0, 5);
                    TextComposable.Text(StringResources.stringRes(composerImpl3, 2131952609), fillWidth, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ThemeColorsKt.themeColor(AppColors.INSTANCE, composerImpl3, composerImpl3), composerImpl3, 48, 0, 131068);
                    MeasurePolicyState rememberColumnStyle3 = ComposeStyleHolder.rememberStyle(AlignmentFactory.spacedBy(spacing3.spacingXLarge), start, composerImpl3, 0);
                    int buttonsHashCode = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    CompositionLocalMap buttonsLocals = composerImpl3.getCurrentCompositionLocalMap();
                    // The nested button column is materialized from the full-width modifier alone,
                    // without the outer padding.
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composerImpl3, fillWidth);
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(constructor);
                    } else {
                        composerImpl3.useNode();
                    }
                    NodeUpdater.set(composerImpl3, rememberColumnStyle3, setPolicy);
                    NodeUpdater.set(composerImpl3, buttonsLocals, setLocals);
                    StringHelpers.applyTwo(buttonsHashCode, composerImpl3, setKeyHash, composerImpl3, applyDeferred);
                    NodeUpdater.set(composerImpl3, modifier4, setModifier);
                    Integer showAllRes = 2131952618;
                    // Both button callbacks depend on the Function0 and the ActionHolder. changed
                    // compares the function, and changedInstance compares the holder instance by
                    // identity; either change rebuilds the CombinedAction, tag 0 here and tag 1
                    // for the link button.
                    boolean changedResults = composerImpl3.changed(state2) | composerImpl3.changedInstance(actions);
                    Object resultsAction = composerImpl3.rememberedValue();
                    if (changedResults || resultsAction == Composer.Companion.getEmpty()) {
                        resultsAction = new CombinedAction(state2, actions, 0);
                        composerImpl3.updateRememberedValue(resultsAction);
                    }
                    // The outlined button takes its label as a resource id, passed boxed in
                    // showAllRes.
                    ComposableButtons.OutlinedLabelButton(fillWidth, null, showAllRes, 0, 0, 0, null, false, (Function0) resultsAction, false, null, composerImpl3, 6, 1786);
                    String stringRes6 = StringResources.stringRes(composerImpl3, 2131952599);
                    boolean changedStyles = composerImpl3.changed(state2) | composerImpl3.changedInstance(actions);
                    Object stylesAction = composerImpl3.rememberedValue();
                    if (changedStyles || stylesAction == Composer.Companion.getEmpty()) {
                        stylesAction = new CombinedAction(state2, actions, 1);
                        composerImpl3.updateRememberedValue(stylesAction);
                    }
                    LinkButtonKt.LinkButton(stringRes6, fillWidth, false, false, null, (Function0) stylesAction, composerImpl3, 48, 28);
                    // Closes the button column first, then the outer column.
                    composerImpl3.endNode();
                    composerImpl3.endNode();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Builds one column for a MenuEntry: a full-width image from iconRes, a spacer, the
            // title, a smaller spacer, the subtitle, and a padded labeled button using
            // trailingRes. All resource ids come from the entry.
            case 3: {
                MenuEntry entry = (MenuEntry) colors;
                SpacingTokens spacing4 = (SpacingTokens) cfg;
                Function1 onAction2 = (Function1) annotated;
                ContentScope containerModifier2 = (ContentScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                containerModifier2.getClass();
                boolean needsRender4 = (intValue4 & 0x11) != 16;
                int changedBit = intValue4 & 1;
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute(needsRender4, changedBit)) {
                    ComposeKey composeKey4 = ComposeNodeDefaults.KEY;
                    ModifierCompanion modifier5 = Modifier.Companion;
                    AlignmentFactory.INSTANCE.getClass();
                    VerticalArrangement vertical2 = AlignmentFactory.TOP;
                    AlignmentHolder.INSTANCE.getClass();
                    MeasurePolicyState rememberColumnStyle4 = ComposeStyleHolder.rememberStyle(vertical2, Alignments.START, composerImpl4, 0);
                    int hashCode = Long.hashCode(composerImpl4.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier a15 = ComposedModifierKt.materializeModifier(composerImpl4, modifier5);
                    UiNodeHolder.INSTANCE.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (composerImpl4.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl4.startReusableNode();
                    if (composerImpl4.getInserting()) {
                        composerImpl4.createNode(constructor);
                    } else {
                        composerImpl4.useNode();
                    }
                    NodeUpdater.set(composerImpl4, rememberColumnStyle4, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl4, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl4, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl4, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composerImpl4, a15, ComposeUiNode.Companion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    ImagePainter painter = PainterResource.painterResource(entry.iconRes, composerImpl4, 0);
                    ScaleMode.INSTANCE.getClass();
                    ScaleMode fillBounds = ScaleModes.FILL_BOUNDS;
                    // The image fills the column width with FILL_BOUNDS scaling.
                    ImageKt.Image(painter, null, SizeModifiers.FILL_MAX_WIDTH, null, fillBounds, 0.0F, null, composerImpl4, 25016, 104);
                    float spacingXLarge = spacing4.spacingXLarge;
                    ModifierKeys.Spacer(composerImpl4, SizeModifiers.height(modifier5, spacingXLarge));
                    String stringRes7 = StringResources.stringRes(composerImpl4, entry.titleRes);
                    AppColors.INSTANCE.getClass();
                    TextStyleSpec fontSecondary = ColorProvider.fontSecondary(AppColors.current(composerImpl4), composerImpl4);
                    // The title and subtitle both get symmetric spacingXLarge padding on one axis,
                    // so they line up with each other.
                    TextComposable.Text(stringRes7, ModifierKeys.paddingSymmetric(modifier5, spacingXLarge, 0.0F, 2), 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, fontSecondary,
                            composerImpl4, 0, 0, 131068);
                    ModifierKeys.Spacer(composerImpl4, SizeModifiers.height(modifier5, spacing4.spacingSmall));
                    String stringRes8 = StringResources.stringRes(composerImpl4, entry.subtitleRes);
                    TextUnitType.INSTANCE.getClass();
                    // The subtitle's letter spacing is 0.5 em, packed into a TextUnit long before
                    // being passed to Text.
                    long letterSpacing = TextUnits.toTextUnit(TextUnitType.EM, 0.5F);
                    TextStyleSpec fontTertiary = ColorProvider.fontTertiary(AppColors.current(composerImpl4), composerImpl4);
                    TextComposable.Text(stringRes8, ModifierKeys.paddingSymmetric(modifier5, spacingXLarge, 0.0F, 2), 0L, null, 0L, null, letterSpacing, null, null, 0L, 0, false, 0, 0,
                            fontTertiary, composerImpl4, 0, 0, 130812);
                    Modifier buttonModifier = ModifierKeys.paddingAll(modifier5, spacingXLarge);
                    Integer trailingRes = entry.trailingRes;
                    // The callback is rebuilt when onAction2 changes or the entry's ordinal
                    // differs from the last composition. Reusing this block for another entry
                    // therefore yields a callback bound to that entry.
                    boolean changedEntry = composerImpl4.changed(onAction2) | composerImpl4.changed(entry.ordinal());
                    Object entryAction = composerImpl4.rememberedValue();
                    if (changedEntry || entryAction == Composer.Companion.getEmpty()) {
                        entryAction = new TaskInvoker(13, onAction2, entry);
                        composerImpl4.updateRememberedValue(entryAction);
                    }
                    ComposableButtons.LabeledButton(buttonModifier, null, trailingRes, 0, 0, 0, null, false, (Function0) entryAction, false, null, false, composerImpl4, 0, 0,
                            3834);
                    // One column was opened, so one endNode closes it.
                    composerImpl4.endNode();
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Not a composable: obj is the Throwable and obj3 the CoroutineContext. When config
            // holds anything other than the UNSET sentinel, that value goes to
            // ResultListener.report with the reporter's key and the container's reporter; with
            // UNSET, nothing is reported.
            case 4: {
                ErrorReporter report = (ErrorReporter) colors;
                // container is cast to ReporterHolder at the call, so it must be of that type
                // whenever config is set.
                ReporterRef container = (ReporterRef) annotated;
                Throwable error = (Throwable) obj;
                CoroutineContext context = (CoroutineContext) obj3;
                AtomicLongFieldUpdater atomicLongFieldUpdater = ErrorReporter.updater;
                // The sentinel check uses reference comparison, not equals.
                if (cfg != Sentinels.UNSET) {
                    ResultListener.report(report.key, cfg, ((ReporterHolder) container).reporter);
                }
                return Unit.INSTANCE;
            }
            // Emits a single Surface and opens no layout node itself, so there is no endNode. The
            // surface is sized buttonWidth by buttonHeight, has small rounded corners, a color
            // fill and a border of borderWidth.
            case 5: {
                Sizes sizes2 = (Sizes) annotated;
                Rounding colors3 = (Rounding) colors;
                Function0 state3 = (Function0) cfg;
                ButtonScope containerModifier3 = (ButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                containerModifier3.getClass();
                boolean needsRender5 = (intValue5 & 0x11) != 16;
                int changedBit = intValue5 & 1;
                Composer composerImpl5 = (Composer) composer5;
                if (composerImpl5.shouldExecute(needsRender5, changedBit)) {
                    ComposeKey composeKey5 = ComposeNodeDefaults.KEY;
                    Modifier sizeModifier = SizeModifiers.size(Modifier.Companion, sizes2.buttonWidth, sizes2.buttonHeight);
                    RoundedShape shape = ColorResolver.roundedCorners(colors3.small);
                    long containerColor = ColorResources.colorRes(composerImpl5, 2131099730);
                    float borderWidth = sizes2.borderWidth;
                    // The surface content is a composable lambda created under a fixed key and
                    // wrapping the Function0 from config.
                    SurfaceKt.Surface(sizeModifier, shape, containerColor, 0L, 0.0F, 0.0F, ScopeKt.borderStroke(ColorResources.colorRes(composerImpl5, 2131099711), borderWidth),
                            StringResources.composableLambda(2146726434, new ContentLambda(0, state3), composerImpl5), composerImpl5, 12582912, 56);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Builds a row of segment buttons spaced by spacingMedium and aligned to the top, with
            // one button per entry in the state's segments list.
            case 6: {
                SpacingTokens spacing5 = (SpacingTokens) cfg;
                SegmentsState state4 = (SegmentsState) colors;
                Function1 onAction3 = (Function1) annotated;
                CardScope containerModifier4 = (CardScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                containerModifier4.getClass();
                boolean needsRender6 = (intValue6 & 0x11) != 16;
                int changedBit = intValue6 & 1;
                Composer composerImpl6 = (Composer) composer6;
                if (composerImpl6.shouldExecute(needsRender6, changedBit)) {
                    ComposeKey composeKey6 = ComposeNodeDefaults.KEY;
                    // The row uses a Min intrinsic height with padding on one edge. Combined with
                    // fillMaxHeight on each button, this gives every segment button the same
                    // height.
                    Modifier a17 = ModifierKeys.paddingEach(ComposeUiHelpers.intrinsicHeight(Modifier.Companion, IntrinsicSize.Min), 0.0F, 0.0F, 0.0F, spacing5.paddingTop, 7);
                    AlignmentFactory arrangements = AlignmentFactory.INSTANCE;
                    float spacingMedium = spacing5.spacingMedium;
                    arrangements.getClass();
                    AlignmentFactory.SpacedAligned spaced = AlignmentFactory.spacedBy(spacingMedium);
                    AlignmentHolder.INSTANCE.getClass();
                    BoxMeasurePolicy rowPolicy = StyleDefaults.rememberStyle(spaced, Alignments.TOP, composerImpl6, 0);
                    int hashCode = Long.hashCode(composerImpl6.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl6.getCurrentCompositionLocalMap();
                    Modifier a18 = ComposedModifierKt.materializeModifier(composerImpl6, a17);
                    UiNodeHolder.INSTANCE.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (composerImpl6.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl6.startReusableNode();
                    if (composerImpl6.getInserting()) {
                        composerImpl6.createNode(constructor);
                    } else {
                        composerImpl6.useNode();
                    }
                    NodeUpdater.set(composerImpl6, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl6, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl6, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl6, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composerImpl6, a18, ComposeUiNode.Companion.getSetModifier());
                    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                    // The loop sits in its own replace group because the number of segments, and
                    // with it the number of remembered slots, can change between compositions.
                    composerImpl6.startReplaceGroup(-266921684);
                    for (SegmentItem segmentItem : (List<SegmentItem>) state4.segments) {
                        int iconRes = segmentItem.iconRes;
                        int labelRes = segmentItem.labelRes;
                        int subtitleRes = segmentItem.subtitleRes;
                        // Selection uses reference equality with state.selected. With segments [A,
                        // B] and selected B, A is drawn unselected and B selected; a null selected
                        // leaves every segment unselected.
                        boolean selected = segmentItem == state4.selected;
                        // Each segment's callback comes from the next remembered slot. It is
                        // rebuilt when onAction3 changes or when the segment at this position has
                        // a different ordinal, for example after reordering.
                        boolean changedSegment = composerImpl6.changed(onAction3) | composerImpl6.changed(segmentItem.ordinal());
                        Object segmentAction = composerImpl6.rememberedValue();
                        if (changedSegment || segmentAction == Composer.Companion.getEmpty()) {
                            segmentAction = new DispatchFunction02(10, onAction3, segmentItem);
                            composerImpl6.updateRememberedValue(segmentAction);
                        }
                        SegmentButtonKt.SegmentButton(iconRes, labelRes, subtitleRes, selected, (Function0) segmentAction, SizeModifiers.fillMaxHeight(rowScope.align(Modifier.Companion), 1.0F), composerImpl6, 0);
                    }
                    composerImpl6.endReplaceGroup();
                    // Closes the row after the loop group has ended.
                    composerImpl6.endNode();
                    ComposeKey composeKeyEnd = ComposeNodeDefaults.KEY;
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Delegates straight to the loading destination, casting the arguments inline. Its
            // return value, not Unit, is what invoke returns.
            case 7:
                return InteriumNavHostKt.loadingDestination((InteriumNavigator) cfg, (SerializableTypedList) colors, (ScreenState) annotated, (InteriumLoadingRoute) obj,
                        (Composer) obj2, (Integer) obj3);
            // Shows a body text, a free-text field and option chips, and opens no node.
            case 8: {
                CreativeLabPresetViewModel.PresetTextViewState state5 = (CreativeLabPresetViewModel.PresetTextViewState) cfg;
                Function1 state6 = (Function1) colors;
                Function1 onAction4 = (Function1) annotated;
                ContentScope scopedModifier = (ContentScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                scopedModifier.getClass();
                boolean needsRender7 = (intValue7 & 0x11) != 16;
                int changedBit = intValue7 & 1;
                Composer composerImpl7 = (Composer) composer7;
                if (composerImpl7.shouldExecute(needsRender7, changedBit)) {
                    ComposeKey composeKey7 = ComposeNodeDefaults.KEY;
                    String stringRes9 = StringResources.stringRes(composerImpl7, 2131951847);
                    AppColors.INSTANCE.getClass();
                    TextComposable.Text(stringRes9, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ColorProvider.fontBody(AppColors.current(composerImpl7), composerImpl7), composerImpl7,
                            0, 0, 131070);
                    // The text field receives freeText, the Function1 from colors and a
                    // placeholder string resource.
                    FreeTextFieldKt.FreeTextField(state5.freeText, state6, StringResources.stringRes(composerImpl7, 2131951846), null, null, 0, composerImpl7, 0, 56);
                    // The option chips receive selectedOptionId and the Function1 from sizes.
                    OptionsKt.OptionChips(state5.selectedOptionId, onAction4, null, composerImpl7, 0);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // After a spacingXLarge spacer, shows either a settings card or a clickable row with a
            // spacer, depending on the title.
            case 9: {
                SpacingTokens spacing6 = (SpacingTokens) cfg;
                com.cyridex.feature_settings.presentation.SettingsViewModel.SettingsViewState state7 = (com.cyridex.feature_settings.presentation.SettingsViewModel.SettingsViewState) colors;
                Function0 state8 = (Function0) annotated;
                LazyScope containerModifier5 = (LazyScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                containerModifier5.getClass();
                boolean needsRender8 = (intValue8 & 0x11) != 16;
                int changedBit = intValue8 & 1;
                Composer composerImpl8 = (Composer) composer8;
                if (composerImpl8.shouldExecute(needsRender8, changedBit)) {
                    ComposeKey composeKey8 = ComposeNodeDefaults.KEY;
                    ModifierCompanion modifier6 = Modifier.Companion;
                    float spacingXLarge = spacing6.spacingXLarge;
                    ModifierKeys.Spacer(composerImpl8, SizeModifiers.height(modifier6, spacingXLarge));
                    String str = state7.title;
                    // Only a non-null empty title shows the card. A null title shows the row with
                    // "", and a title of "Abc" shows the row with "Abc"; each path has its own
                    // group key.
                    if (str != null && str.length() == 0) {
                        composerImpl8.startReplaceGroup(-2071685398);
                        com.cyridex.feature_settings.presentation.SettingsComponentsKt.SettingsCard(0, composerImpl8, ModifierKeys.paddingSymmetric(modifier6, spacingXLarge, 0.0F, 2), state8);
                        composerImpl8.endReplaceGroup();
                    } else {
                        composerImpl8.startReplaceGroup(-2071445830);
                        String str2 = state7.title;
                        // The clickable row receives the title, substituting "" for null, and the
                        // Function0 from sizes.
                        com.cyridex.feature_settings.presentation.SettingsComponentsKt.SettingsClickableRow(0, composerImpl8, null, str2 == null ? "" : str2, state8);
                        SpacerComposable.Space(0, 0, composerImpl8, ModifierKeys.paddingSymmetric(modifier6, spacingXLarge, 0.0F, 2));
                        composerImpl8.endReplaceGroup();
                    }
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Credits content appears only when creditsVisible is true; otherwise an empty group
            // keeps the slot layout stable.
            case 10: {
                StyleCustomizationState state9 = (StyleCustomizationState) colors;
                SpacingTokens spacing7 = (SpacingTokens) cfg;
                Function0 onAction5 = (Function0) annotated;
                LayoutScope containerModifier6 = (LayoutScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                containerModifier6.getClass();
                boolean needsRender9 = (intValue9 & 0x11) != 16;
                int changedBit = intValue9 & 1;
                Composer composerImpl9 = (Composer) composer9;
                if (composerImpl9.shouldExecute(needsRender9, changedBit)) {
                    ComposeKey composeKey9 = ComposeNodeDefaults.KEY;
                    if (state9.creditsVisible) {
                        composerImpl9.startReplaceGroup(-2121982126);
                        int coins = state9.coins;
                        // creditsUnknown is the negation of creditsKnown, so a state whose count
                        // is not yet known passes true.
                        boolean creditsUnknown = !state9.creditsKnown;
                        // The content's modifier is padded by spacingXLarge on one side and passed
                        // through a call that also receives onAction5 from sizes.
                        CreditsSection.CreditsContent(coins,
                                androidx.compose.foundation.b.d(ModifierKeys.paddingEach(Modifier.Companion, 0.0F, 0.0F, spacing7.spacingXLarge, 0.0F, 11), false,
                                null, null, onAction5, 15), creditsUnknown, composerImpl9, 0);
                        composerImpl9.endReplaceGroup();
                    } else {
                        composerImpl9.startReplaceGroup(-2121631640);
                        composerImpl9.endReplaceGroup();
                    }
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for any caseIndex outside 0 to 10. Emits one ImageItem per payload in the
            // list held by config, each tied to the message held by sizes.
            default: {
                Iterable imagePayloads = (List) cfg;
                Function2 onAction6 = (Function2) colors;
                com.cyridex.feature_chat.presentation.chat.ChatItem.Message.UserMessageItem message = (com.cyridex.feature_chat.presentation.chat.ChatItem.Message.UserMessageItem) annotated;
                LazyItemScope containerModifier7 = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                containerModifier7.getClass();
                // Matches the other cases' test: flags of 16 give false via z, and any other
                // combination of bits 0 and 4 gives true.
                boolean needsRender10 = (intValue10 & 0x11) != 16 ? true : z;
                int changedBit = intValue10 & 1;
                Composer composerImpl10 = (Composer) composer10;
                if (composerImpl10.shouldExecute(needsRender10, changedBit)) {
                    ComposeKey composeKey10 = ComposeNodeDefaults.KEY;
                    for (PayloadItem.ImageMessagePayloadItem imagePayloadItem : (Iterable<PayloadItem.ImageMessagePayloadItem>) imagePayloads) {
                        // Each item's callback is rebuilt when the Function2 changes, or when the
                        // payload or message instance differs by identity from the last
                        // composition.
                        boolean changedItem = composerImpl10.changed(onAction6) | composerImpl10.changedInstance(imagePayloadItem) | composerImpl10.changedInstance(message);
                        Object itemAction = composerImpl10.rememberedValue();
                        if (changedItem || itemAction == Composer.Companion.getEmpty()) {
                            // The callback captures the Function2 together with the payload and
                            // the message, so each item's callback carries its own payload.
                            itemAction = new DispatchingFunction0(onAction6, imagePayloadItem, message, 27);
                            composerImpl10.updateRememberedValue(itemAction);
                        }
                        // Each image item receives its payload and its cached callback.
                        ChatComposables.ImageItem(imagePayloadItem, (Function0) itemAction, composerImpl10, 8);
                    }
                    ComposeKey composeKeyEnd = ComposeNodeDefaults.KEY;
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
