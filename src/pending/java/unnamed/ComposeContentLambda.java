/*
 * Packs many small Jetpack Compose content blocks into one Function2 that takes a Composer and an
 * Integer of changed flags. A constructor fixes a branch number and three captured values, and
 * invoke casts those values to the types that branch expects. Inline branches build layout nodes
 * themselves: they start a node, install its measure policy, composition locals, key hash and
 * materialized modifier, emit children, and end the node. Most other branches pass the three
 * values to one named composable with a constant flag word. The four final fields are the only
 * state shared across calls; beyond them, only values remembered by the Composer carry over
 * between compositions.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;


import com.cyridex.feature_chat.presentation.chat.ChatItem;
import com.cyridex.feature_chat_settings_dialog.presentation.BaseChatSettingsViewModel;
import com.cyridex.feature_chat_settings_dialog.presentation.SettingsBodyKt;
import com.cyridex.feature_main_screen.presentation.MainScreenFragment;
import com.cyridex.feature_theme.presentation.AppThemeViewModel;
import com.cyridex.feature_theme.presentation.ThemeComposables;
import com.cyridex.lib_api_core.client.LLM;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared composable lambda holding three captured values; {@code switchId} selects which content is rendered.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Set by the constructor and never changed afterward. invoke switches on it: 0 through 28 have
     * explicit cases, and every other value, negative ones included, falls to the default branch.
     */
    public final int switchId;
    /**
     * The type of this value depends on switchId: a Function0 in branch 6, an LLM in branch 12 and
     * a MutableState in branch 2. A mismatch only shows up as a ClassCastException inside invoke.
     */
    public final Object second;
    /**
     * Holds SpacingTokens in branches 0, 1, 6 and 17, and a Modifier in branches 2, 14 and 15. In
     * most delegating branches it holds a state or item object.
     */
    public final Object first;
    /**
     * Often the Modifier handed to a delegated composable. It holds Sizes in branches 0 and 6, and
     * a content lambda in branches 2, 15 and 17.
     */
    public final Object third;

    /**
     * Fixes switchId at 6 and stores each argument where branch 6 reads it: spacing in first,
     * callback in second and sizes in third. The argument order therefore differs from the field
     * order used by the general constructor.
     */
    public ComposeContentLambda(Sizes sizes, Function0 callback, SpacingTokens spacing) {
        this.switchId = 6;
        this.third = sizes;
        this.second = callback;
        this.first = spacing;
    }

    /**
     * General constructor that stores the values in first, second, third order. The caller must
     * pick a switchId whose branch casts each slot to the type supplied; otherwise invoke throws
     * ClassCastException once that branch runs.
     */
    public ComposeContentLambda(Object first, Object second, Object third, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fills the same four fields as the general constructor, taking switchId from the last
     * argument.
     */
    public ComposeContentLambda(Object first, Object second, Object third, int ignored, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes switchId at 12. It puts the LLM in second and the callback in first, matching the
     * casts in branch 12 rather than the parameter order.
     */
    public ComposeContentLambda(LLM llm, Function0 callback, Modifier modifier, int ignored) {
        this.switchId = 12;
        this.second = llm;
        this.first = callback;
        this.third = modifier;
    }

    /**
     * Runs the content chosen by switchId against the Composer passed as the first argument. The
     * second argument must be a non-null Integer of changed flags. Inline branches test these
     * flags, while delegating branches only unbox them and then pass constant flags of their own.
     * Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int switchId = this.switchId;
        ComposerDefaults composerDefaults = Composer.Empty;
        boolean falseValue = false;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Each case casts the three captured values in its own order. The casts are not checked
        // until they run, so a wrong pairing fails here at composition time rather than when the
        // object is constructed.
        switch(switchId) {
            // Renders one row inside a node 56 units tall with horizontal padding spacing.h. The
            // row shows an image loaded from the LLM's icon URL, an element built from a spacing.e
            // padding modifier, and then the LLM's label.
            case 0:
                {
                    SpacingTokens spacing = (SpacingTokens) firstValue;
                    LLM llm = (LLM) secondValue;
                    Sizes sizes = (Sizes) thirdValue;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // Bits 0 and 1 of changed are tested together. The value 2 means no parameter
                    // change was reported, so shouldRun is false and the Composer may skip; 0, 1
                    // or 3 make shouldRun true. For example, changed = 6 gives 6 & 3 = 2, a skip
                    // candidate, while changed = 5 gives 1, so the body runs.
                    boolean shouldRun = (changed & 3) != 2 ? true : falseValue;
                    // Bit 0 of changed goes to shouldExecute as its second argument, so the
                    // Composer weighs it together with shouldRun.
                    int skipBit = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    // When shouldExecute returns false, nothing is emitted, and skipToGroupEnd
                    // leaves this group's previous output in place.
                    if(composerImpl.shouldExecute(shouldRun, skipBit)) {
                        ComposeKey key = ComposeNodeDefaults.Key;
                        ModifierChain modifier = Modifier.Companion;
                        ModifierTarget target = ModifierKeys.INSTANCE;
                        modifier.then(target);
                        ColorSchemeKeys.SizeDefaultsInspector sizeInspector = ColorSchemeKeys.Default;
                        // The row modifier is a fixed height of 56 followed by horizontal padding
                        // of spacing.h and zero vertical padding.
                        Modifier sized = IoUtilsKt.paddingSymmetric(ModifierKeys.height(target, 56.0F), spacing.h, 0.0F, 2);
                        ColorTokens2.INSTANCE.getClass();
                        ArrangementFactory.Horizontal arrangement = Alignments.HORIZONTAL_CENTER;
                        AlignmentFactory.INSTANCE.getClass();
                        // The row's measure policy is built from the start alignment and the
                        // HORIZONTAL_CENTER value, and is installed on the node once it exists.
                        BoxMeasurePolicy boxPolicy = StyleDefaults.rememberStyle(AlignmentFactory.Start, arrangement, composerImpl, 48);
                        // The key hash, composition locals and materialized modifier are captured
                        // before startNode for this position in the composition. They are written
                        // into the node right after it is created or reused.
                        int compoundHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, sized);
                        LayoutNodeConstants.ROOT.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Without an applier this path throws, ending at the latest in the
                        // NullPointerException from throw null, so no node is started.
                        if(composerImpl.getApplier() == null) {
                            BuildersKt.throwNpe();
                            throw null;
                        }
                        composerImpl.startNode();
                        // On first composition the Composer is inserting, and a fresh node is
                        // built from the ComposeUiNode constructor. On recomposition the existing
                        // node is reused, and the same setters then run so the reused node
                        // receives current values.
                        if(composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        }
                        else {
                            composerImpl.useNode();
                        }
                        // Setters run in a fixed sequence: measure policy, composition locals, key
                        // hash, the deactivated-node check, then the modifier. The other inline
                        // branches follow the same sequence.
                        NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composerImpl, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composerImpl, Integer.valueOf(compoundHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                        // Everything emitted between startNode and endNode becomes a child of the
                        // row, in order: the image, the padding element, then the label.
                        String url = llm.getIconUrl();
                        // The icon size comes from sizes.i, and the image receives the URL string
                        // exactly as getIconUrl returns it.
                        Modifier modifier2 = ModifierKeys.sized(modifier, sizes.i);
                        ImageKt.AsyncImage(url, null, modifier2, null, null, composerImpl, 48, 2040);
                        IoUtilsKt.applyModifier(composerImpl, ModifierKeys.padded(modifier, spacing.e));
                        String label = llm.getLabel();
                        AppColors.INSTANCE.getClass();
                        // The label style is derived from the AppColors value current for this
                        // Composer, so it follows whatever is provided above this point in the
                        // tree.
                        TextStyle style = ColorProvider.colorFor(AppColors.current(composerImpl), composerImpl);
                        Text.show(label, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131070);
                        // Closes the row opened by startNode. It must pair with that call, or
                        // later nodes attach to the wrong parent.
                        composerImpl.endNode(true);
                    }
                    else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Renders an outer node whose children are, in order: an element carrying a weighted,
            // padded, two-colour brush modifier; a column holding an image, a title, a description
            // and a labelled button wired to the third value; and an icon at the top end whose
            // modifier is built with the second value.
            case 1:
                {
                    SpacingTokens spacing = (SpacingTokens) firstValue;
                    Function0 function = (Function0) secondValue;
                    Function0 function1 = (Function0) thirdValue;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    boolean shouldExecute = composerImpl.shouldExecute(shouldRun, skipBit);
                    // The applier is fetched and checked once, before the outer node. The inner
                    // column node reuses the same nodeFactory without a second check.
                    ApplierBase nodeApplier = composerImpl.getApplier();
                    if(shouldExecute) {
                        ComposeKey key = ComposeNodeDefaults.Key;
                        ModifierChain modifier = Modifier.Companion;
                        ColorTokens2.INSTANCE.getClass();
                        // The outer node's measure policy comes from PopupFactory.align with
                        // TOP_START and false. Branch 2 makes the same call with true.
                        PopupPositionProvider popupPosition = PopupFactory.align(Alignments.TOP_START, false);
                        int compoundHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        LayoutNodeConstants.ROOT.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if(nodeApplier == null) {
                            BuildersKt.throwNpe();
                            throw null;
                        }
                        composerImpl.startNode();
                        if(composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        }
                        else {
                            composerImpl.useNode();
                        }
                        // The setter functions are held in locals because the inner column node
                        // uses them again after the outer node is set up.
                        Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composerImpl, popupPosition, measurePolicySetter);
                        Function2 densitySetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composerImpl, compositionLocals, densitySetter);
                        Integer integer = compoundHash;
                        Function2 blockSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composerImpl, integer, blockSetter);
                        Function1 hashSetter = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composerImpl, hashSetter);
                        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composerImpl, materialized, modifierSetter);
                        ColumnArrangement columnArrangement = ColumnArrangement.INSTANCE;
                        float g1 = spacing.g;
                        float h2 = spacing.h;
                        // The modifier is built left to right: symmetric padding of spacing.g and
                        // spacing.d, a composed element, a two-colour brush, a 1.0 ratio, and
                        // finally weight from the column scope object.
                        Modifier sized = IoUtilsKt.symmetricPadding(modifier, g1, spacing.d);
                        sized.getClass();
                        Modifier sizedThen = sized.then(StringResources.composed(modifier, new ComposableRenderer(10)));
                        Brush2.Companion brushCompanion = Brush2.INSTANCE;
                        // The brush receives two colours: a colour resource first and
                        // Color2.Unspecified second.
                        Color2[] colorList = new Color2[2];
                        colorList[0] = Color2.fromPacked(ColorResources.colorResource(composerImpl, 2131099702));
                        Color2.Companion.getClass();
                        colorList[1] = Color2.fromPacked(Color2.Unspecified);
                        Modifier gradientModifier = IoUtilsKt.gradient(sizedThen, ((Brush2.Companion) null).gradientOf(brushCompanion, ArrayUtils.listOf(colorList)), 2);
                        Modifier ratioModifier = RatioModifiers.ratio(gradientModifier, 1.0F, false);
                        // The weighted modifier goes to applyModifier ahead of the column node.
                        // The column's own modifier is the plain Modifier.Companion, so the column
                        // itself does not carry the padding or the brush.
                        IoUtilsKt.applyModifier(composerImpl, columnArrangement.weight(ratioModifier));
                        ArrangementFactory.Vertical vertical = Alignments.VERTICAL_CENTER_TOP;
                        AlignmentFactory.INSTANCE.getClass();
                        // The inner column's measure policy uses the Center alignment and
                        // VERTICAL_CENTER_TOP.
                        ColumnMeasurePolicy columnPolicy = ComposeStyleHolder.rememberStyle(AlignmentFactory.Center, vertical, composerImpl, 48);
                        // The hash, locals and modifier are read again for the inner node because
                        // they are taken at its own position in the composition.
                        int compoundHash1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocals1 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        composerImpl.startNode();
                        if(composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        }
                        else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, columnPolicy, measurePolicySetter);
                        NodeUpdater.set(composerImpl, compositionLocals1, densitySetter);
                        StringHelpers.applyTwo(compoundHash1, composerImpl, blockSetter, composerImpl, hashSetter);
                        NodeUpdater.set(composerImpl, materialized1, modifierSetter);
                        ShapeModifier shape = ShapeModifier.INSTANCE;
                        int resId = 2131231409;
                        Painter painter = PainterResource.painterResource(resId, composerImpl, 0);
                        ImageComposable.Image(painter, null, null, null, null, 0.0F, null, composerImpl, 56, 124);
                        int titleId = 2131951951;
                        String title = StringResources.stringResource(composerImpl, titleId);
                        AppColors.INSTANCE.getClass();
                        TextStyle typo = AppColors.current(composerImpl).titleStyle;
                        int titleColor = 2131099717;
                        long textColor = ColorResources.colorResource(composerImpl, titleColor);
                        // The title style copies the current titleStyle and replaces only the
                        // colour, which comes from a colour resource.
                        TextStyle titleStyle = TextStyle.copy(typo, textColor, 0L, null, null, null, 0L, 0L, 0, 0L, null, null, 16777214);
                        TypographyTokens2.INSTANCE.getClass();
                        int e = TypographyTokens2.CENTER;
                        FontTokens.INSTANCE.getClass();
                        FontTokens g2 = FontTokens.Default;
                        ModifierTarget target = ModifierKeys.INSTANCE;
                        float h3 = spacing.h;
                        // The title padding uses spacing.h for two edges, and spacing.j and zero
                        // for the other two. The description below uses the same shape, with
                        // spacing.c in place of spacing.j.
                        Modifier paddedValues = IoUtilsKt.paddingValues(target, h3, spacing.j, h3, 0.0F, 8);
                        TypographyTokens2 titleAlign = TypographyTokens2.weight(e);
                        Text.show(title, paddedValues, 0L, null, 0L, g2, 0L, null, titleAlign, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 129980);
                        String desc = StringResources.stringResource(composerImpl, 2131951950);
                        TextStyle descStyle = ColorProvider.secondaryStyle(AppColors.current(composerImpl), composerImpl);
                        float paddingVal = spacing.h;
                        Modifier descPadding = IoUtilsKt.paddingValues(target, paddingVal, spacing.c, paddingVal, 0.0F, 8);
                        TypographyTokens2 descAlign = TypographyTokens2.weight(e);
                        Text.show(desc, descPadding, 0L, null, 0L, null, 0L, null, descAlign, 0L, 0, false, 0, 0, descStyle, composerImpl, 0, 0, 130044);
                        Modifier buttonMod = IoUtilsKt.sidePadding(modifier, h2, spacing.j, h2, h2);
                        int labelId = 2131951949;
                        // The button's handler is the third captured value, function1. The second
                        // value, function, goes to the icon modifier further down instead.
                        ComposableButtons.LabeledButton(buttonMod, null, labelId, 0, 0, 0, null, false, function1, false, null, false, composerImpl, 0, 0, 3834);
                        // Closes the inner column. The icon emitted after this becomes a child of
                        // the outer node and is aligned there at TOP_END.
                        composerImpl.endNode(true);
                        ImageVector.Style iconStyle = ImageVector.DEFAULT_STYLE;
                        int iconResId = 2131231227;
                        ImageVector icon = VectorResources.vectorResource(iconResId, composerImpl, 6);
                        int iconColor = 2131099721;
                        long iconTint = ColorResources.colorResource(composerImpl, iconColor);
                        // The store is remembered. It is built through createAndApply while the
                        // slot still holds the Empty sentinel, and the existing slot value is
                        // reused otherwise.
                        Object o3 = composerImpl.rememberedValue();
                        composerDefaults.getClass();
                        if(o3 == Composer.Companion.getEmpty()) {
                            o3 = StringHelpers.createAndApply(composerImpl);
                        }
                        StoreHandle store = (StoreHandle) o3;
                        // The remembered store and the second captured function are passed
                        // together into the modifier, which is then aligned at TOP_END and padded
                        // by h2 on every side.
                        Modifier alignedModifier = columnArrangement.align(androidx.compose.foundation.b.b(modifier, store, null, false, null, function, 28), Alignments.TOP_END);
                        Modifier iconModifier = IoUtilsKt.allPadding(alignedModifier, h2);
                        IconComposable.vectorIcon(icon, null, iconModifier, iconTint, composerImpl, 48, 0);
                        // Closes the outer node opened at the start of this branch. The two
                        // endNode calls must keep this nesting, inner first and then outer.
                        composerImpl.endNode(true);
                    }
                    else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Wraps the content lambda in a node whose modifier chain starts from the captured
            // modifier plus an onGloballyPositioned callback built around the captured
            // MutableState.
            case 2:
                {
                    Modifier modifier = (Modifier) firstValue;
                    MutableState state = (MutableState) secondValue;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) thirdValue;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if(composerImpl.shouldExecute(shouldRun, skipBit)) {
                        ComposeKey key = ComposeNodeDefaults.Key;
                        // The slot has no key, so the StateUpdater created on first composition is
                        // reused for the life of this group instead of being rebuilt on each
                        // recomposition.
                        Object o2 = composerImpl.rememberedValue();
                        composerDefaults.getClass();
                        if(o2 == Composer.Companion.getEmpty()) {
                            StateUpdater updater = new StateUpdater(state, 0);
                            o2 = updater;
                            composerImpl.updateRememberedValue(o2);
                        }
                        Modifier positionedModifier = BuildersKt.onGloballyPositioned(modifier, (Function1) o2);
                        ColorTokens2.INSTANCE.getClass();
                        // Passing true here, against false in branch 1, is the only difference
                        // between the two position-policy calls.
                        PopupPositionProvider popupPosition = PopupFactory.align(Alignments.TOP_START, true);
                        int compoundHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, positionedModifier);
                        LayoutNodeConstants.ROOT.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if(composerImpl.getApplier() == null) {
                            BuildersKt.throwNpe();
                            throw null;
                        }
                        composerImpl.startNode();
                        if(composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        }
                        else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, popupPosition, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composerImpl, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composerImpl, Integer.valueOf(compoundHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        ColumnArrangement columnArrangement = ColumnArrangement.INSTANCE;
                        // The content lambda is invoked between startNode and endNode with flags
                        // 0, so everything it emits becomes a child of this node.
                        content.invoke(composerImpl, Integer.valueOf(0));
                        composerImpl.endNode(true);
                    }
                    else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Delegating branches like this one do not test the changed flags. They unbox the
            // Integer, which throws NullPointerException if it is null, and pass the three values
            // on with a constant flag word from updateChangedFlags.
            case 3:
                {
                    AppThemeViewModel.AppThemeState state = (AppThemeViewModel.AppThemeState) firstValue;
                    Function1 function = (Function1) secondValue;
                    Modifier modifier = (Modifier) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ThemeComposables.ThemeContent(state, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            // Forwards a ProviderCallback, a Function1 and a Modifier to ThemeOption in the same
            // order they are stored.
            case 4:
                {
                    ProviderCallback provider = (ProviderCallback) firstValue;
                    Function1 function = (Function1) secondValue;
                    Modifier modifier = (Modifier) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ThemeComposables.ThemeOption(provider, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Forwards the top bar state and actions together with the modifier to ChatTopBar.
            case 5:
                {
                    TopBarState topBarState = (TopBarState) firstValue;
                    TopBarActions topBarActions = (TopBarActions) secondValue;
                    Modifier modifier = (Modifier) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ChatItemsKt.ChatTopBar(topBarState, topBarActions, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Renders a single painter icon. It is sized by sizes.c and padded by spacing.g, and
            // the captured Function0 takes part in its modifier.
            case 6:
                {
                    Sizes sizes = (Sizes) thirdValue;
                    Function0 function = (Function0) secondValue;
                    SpacingTokens spacing = (SpacingTokens) firstValue;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if(composerImpl.shouldExecute(shouldRun, skipBit)) {
                        ComposeKey key = ComposeNodeDefaults.Key;
                        // The painter and tint come from fixed resources. Only the size, the
                        // optional wrapping and the padding depend on the captured values.
                        Painter painter = PainterResource.painterResource(2131231217, composerImpl, 0);
                        long tintColor = ColorResources.colorResource(composerImpl, 2131099717);
                        ModifierChain modifier = Modifier.Companion;
                        Modifier sizedModifier = ModifierKeys.sized(modifier, sizes.c);
                        NullabilityProvider ph = NavDisplayScopeHolder.INSTANCE;
                        // Calling getClass on the modifier and the function throws
                        // NullPointerException if either is null, before any remembered value is
                        // read.
                        sizedModifier.getClass();
                        function.getClass();
                        Object o2 = composerImpl.rememberedValue();
                        composerDefaults.getClass();
                        if(o2 == Composer.Companion.getEmpty()) {
                            o2 = StringHelpers.createAndApply(composerImpl);
                        }
                        StoreHandle store = (StoreHandle) o2;
                        // isClickable decides whether the sized modifier is wrapped with the
                        // remembered store and the function; when it returns false the sized
                        // modifier is used alone. The store is remembered in both cases, so the
                        // slots this branch reads stay the same whichever way the check goes.
                        boolean clickEnabled = NavDisplayScopeHolder.isClickable(true, composerImpl, 0);
                        Modifier clickableModifier;
                        if(clickEnabled) {
                            clickableModifier = androidx.compose.foundation.b.b(sizedModifier, store, null, false, null, function, 28);
                        }
                        else {
                            clickableModifier = sizedModifier;
                        }
                        // Padding of spacing.g is added after the size and the optional wrap in
                        // the modifier chain.
                        Modifier iconModifier = IoUtilsKt.allPadding(clickableModifier, spacing.g);
                        IconComposable.painterIcon(painter, null, iconModifier, tintColor, composerImpl, 56, 0);
                    }
                    else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Forwards the content state, a Function1 and a Modifier to ContentHost.Content.
            case 7:
                {
                    ContentState contentState = (ContentState) firstValue;
                    Function1 function = (Function1) secondValue;
                    Modifier modifier = (Modifier) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ContentHost.Content(contentState, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            // Forwards the state, the fragment and the repository. This lambda keeps a reference
            // to the fragment in first for as long as the lambda itself is reachable.
            case 8:
                {
                    MutableState state = (MutableState) firstValue;
                    MainScreenFragment fragment = (MainScreenFragment) secondValue;
                    ImageRepository repository = (ImageRepository) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ScreenContentKt.ScreenContent(state, fragment, repository, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // The argument order here is item, modifier, function. The modifier sits in the second
            // slot, unlike in branches 3 and 4.
            case 9:
                {
                    LlmItem llmItem = (LlmItem) firstValue;
                    Modifier modifier = (Modifier) secondValue;
                    Function1 function = (Function1) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    LlmItemRow.Item(llmItem, modifier, function, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Uses the same item, modifier, function order as branch 9, this time for the chat
            // settings view state.
            case 10:
                {
                    BaseChatSettingsViewModel.ChatSettingsViewState state = (BaseChatSettingsViewModel.ChatSettingsViewState) firstValue;
                    Modifier modifier = (Modifier) secondValue;
                    Function1 function = (Function1) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    SettingsBodyKt.SettingsContent(state, modifier, function, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            // Forwards a message action, a Function0 and a Modifier to showOptionalBadge.
            case 11:
                {
                    MessageAction action = (MessageAction) firstValue;
                    Function0 function = (Function0) secondValue;
                    Modifier modifier = (Modifier) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    UiHelpers.showOptionalBadge(action, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Reads the LLM from second and the callback from first, matching how the dedicated
            // constructor stores them.
            case 12:
                {
                    LLM llm = (LLM) secondValue;
                    Function0 function = (Function0) firstValue;
                    Modifier modifier = (Modifier) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ChatToolbarKt.ChatToolbar(llm, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // All three values here are data (the ad item and two state holders), and no Modifier
            // is passed.
            case 13:
                {
                    ChatItem.ContextAdItem item = (ChatItem.ContextAdItem) firstValue;
                    ChatListState listState = (ChatListState) secondValue;
                    ChatInputState inputState = (ChatInputState) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    NativeAdUiKt.AdChatItem(item, listState, inputState, composer, RecomposeScopeImplKt.updateChangedFlags(73));
                    return Unit.INSTANCE;
                }
            // Unlike the neighbouring delegates, this branch checks shouldExecute itself and
            // passes zero flags to ChatToolbarContent.
            case 14:
                {
                    Modifier modifier = (Modifier) firstValue;
                    ChatToolbarState toolbarState = (ChatToolbarState) secondValue;
                    Function1 function = (Function1) thirdValue;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2 ? true : falseValue;
                    int skipBit = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if(composerImpl.shouldExecute(shouldRun, skipBit)) {
                        ComposeKey key = ComposeNodeDefaults.Key;
                        ChatToolbarStateKt.ChatToolbarContent(modifier, toolbarState, function, composerImpl, 0, 0);
                    }
                    else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Forwards the modifier, the owner and a content lambda to RequestPermission.
            case 15:
                {
                    Modifier modifier = (Modifier) firstValue;
                    Owner2 owner = (Owner2) secondValue;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ClipboardPermissionsKt.RequestPermission(modifier, owner, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            // Forwards a title string, a list and a Function2 content slot to ComposeBase.
            case 16:
                {
                    String title = (String) firstValue;
                    List list = (List) secondValue;
                    Function2 function = (Function2) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ComposeBaseKt.ComposeBase(title, list, function, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Renders a column padded by spacing.h on every side. It shows a caption text followed
            // by whatever the content lambda emits.
            case 17:
                {
                    SpacingTokens spacing = (SpacingTokens) firstValue;
                    String text = (String) secondValue;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) thirdValue;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if(composerImpl.shouldExecute(shouldRun, skipBit)) {
                        ComposeKey key = ComposeNodeDefaults.Key;
                        ModifierChain modifier = Modifier.Companion;
                        Modifier padded = IoUtilsKt.allPadding(modifier, spacing.h);
                        AlignmentFactory.INSTANCE.getClass();
                        // The column's measure policy is built from spacedBy(spacing.e) and
                        // VERTICAL_TOP.
                        AlignmentFactory.Spacing spacedBy = AlignmentFactory.spacedBy(spacing.e);
                        ColorTokens2.INSTANCE.getClass();
                        ArrangementFactory.Vertical vertTop = Alignments.VERTICAL_TOP;
                        ColumnMeasurePolicy columnPolicy = ComposeStyleHolder.rememberStyle(spacedBy, vertTop, composerImpl, 0);
                        int compoundHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
                        LayoutNodeConstants.ROOT.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if(composerImpl.getApplier() == null) {
                            BuildersKt.throwNpe();
                            throw null;
                        }
                        composerImpl.startNode();
                        if(composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        }
                        else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composerImpl, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composerImpl, Integer.valueOf(compoundHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        ShapeModifier shape = ShapeModifier.INSTANCE;
                        AppColors.INSTANCE.getClass();
                        TextStyle captionStyle = AppColors.current(composerImpl).captionStyle;
                        long textColor = ColorResources.colorResource(composerImpl, 2131099717);
                        // The caption is emitted first and the content lambda second, so the
                        // lambda's output comes after the text in the column.
                        Text.show(text, null, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 0, 0, 131066);
                        // The content lambda receives ShapeModifier.INSTANCE as its first
                        // argument, then the Composer and flags 6.
                        content.invoke(shape, composerImpl, Integer.valueOf(6));
                        composerImpl.endNode(true);
                    }
                    else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Builds a remembered WidgetCallback from the widget state and function, and hands it
            // to Providers along with the provider.
            case 18:
                {
                    AiProvider provider = (AiProvider) firstValue;
                    WidgetState widgetState = (WidgetState) secondValue;
                    Function1 function = (Function1) thirdValue;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if(composerImpl.shouldExecute(shouldRun, skipBit)) {
                        ComposeKey key = ComposeNodeDefaults.Key;
                        // Both change checks run because | does not short-circuit. Each changed
                        // call records its value with the Composer, so skipping the second
                        // whenever the first is true would shift the slots read on the next
                        // composition.
                        boolean changedState = composerImpl.changed(widgetState) | composerImpl.changedInstance(function);
                        Object o2 = composerImpl.rememberedValue();
                        if(!changedState) {
                            composerDefaults.getClass();
                        }
                        // A new WidgetCallback is built when either input changed or on first
                        // composition; otherwise the remembered one is reused. For example, the
                        // same widgetState with a new function instance makes changedState true,
                        // so the callback is rebuilt around the new function.
                        if(changedState || o2 == Composer.Companion.getEmpty()) {
                            // The trailing 1 sets this callback apart from the one built in branch
                            // 19, which passes 0.
                            WidgetCallback callback = new WidgetCallback(widgetState, function, 1);
                            o2 = callback;
                            composerImpl.updateRememberedValue(o2);
                        }
                        // Providers receives the remembered callback rather than the raw captured
                        // function, with a null modifier and zero flags.
                        ResultListener3.Providers(provider, (Function1) o2, null, composerImpl, 0);
                    }
                    else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Uses the same remember logic as branch 18, with variant 0, and feeds
            // ShowSettingsSelector. Branch 24 calls the same selector directly with the captured
            // function and modifier.
            case 19:
                {
                    ResourceKey2 resourceKey = (ResourceKey2) firstValue;
                    WidgetState widgetState = (WidgetState) secondValue;
                    Function1 function = (Function1) thirdValue;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if(composerImpl.shouldExecute(shouldRun, skipBit)) {
                        ComposeKey key = ComposeNodeDefaults.Key;
                        boolean changedState = composerImpl.changed(widgetState) | composerImpl.changedInstance(function);
                        Object o2 = composerImpl.rememberedValue();
                        if(!changedState) {
                            composerDefaults.getClass();
                        }
                        if(changedState || o2 == Composer.Companion.getEmpty()) {
                            WidgetCallback callback = new WidgetCallback(widgetState, function, 0);
                            o2 = callback;
                            composerImpl.updateRememberedValue(o2);
                        }
                        CommonUtilsKt.ShowSettingsSelector(resourceKey, (Function1) o2, null, composerImpl, 0);
                    }
                    else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Forwards a theme selector item, a Function1 and a Modifier to Section.
            case 20:
                {
                    ThemeSelectorModel.Item item = (ThemeSelectorModel.Item) firstValue;
                    Function1 function = (Function1) secondValue;
                    Modifier modifier = (Modifier) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ThemeSelectorSection.Section(item, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            // Forwards a document message item and two Function1 callbacks, in stored order, to
            // DocMasterCard.
            case 21:
                {
                    ChatItem.MessageItem.FileMessageItem.DocMasterMessageItem docItem = (ChatItem.MessageItem.FileMessageItem.DocMasterMessageItem) firstValue;
                    Function1 function = (Function1) secondValue;
                    Function1 function1 = (Function1) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    DocMasterCardKt.DocMasterCard(docItem, function, function1, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            // Forwards a photo source, a Function0 and a Modifier to PhotoPicker.
            case 22:
                {
                    PhotoSource photoSource = (PhotoSource) firstValue;
                    Function0 function = (Function0) secondValue;
                    Modifier modifier = (Modifier) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    PhotoPickerKt.PhotoPicker(photoSource, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Forwards a view state, a Function0 and a Modifier to StateView.
            case 23:
                {
                    ViewState2 viewState = (ViewState2) firstValue;
                    Function0 function = (Function0) secondValue;
                    Modifier modifier = (Modifier) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ViewStateComposables.StateView(viewState, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Calls ShowSettingsSelector with the captured function and modifier directly, with no
            // remembered wrapper.
            case 24:
                {
                    ResourceKey2 resourceKey = (ResourceKey2) firstValue;
                    Function1 function = (Function1) secondValue;
                    Modifier modifier = (Modifier) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    CommonUtilsKt.ShowSettingsSelector(resourceKey, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Forwards a preview item, a Function1 and a Modifier to PreviewScreen.
            case 25:
                {
                    PreviewScreenItem previewItem = (PreviewScreenItem) firstValue;
                    Function1 function = (Function1) secondValue;
                    Modifier modifier = (Modifier) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    PreviewScreens.PreviewScreen(previewItem, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            // Forwards the wizard state, a Function1 and a Modifier to WizardContent.
            case 26:
                {
                    InteriorDesignViewModel.WizardState state = (InteriorDesignViewModel.WizardState) firstValue;
                    Function1 function = (Function1) secondValue;
                    Modifier modifier = (Modifier) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    WizardContentKt.WizardContent(state, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            // Forwards a banner state, a Function1 and a Modifier to BannerContent.
            case 27:
                {
                    BannerState bannerState = (BannerState) firstValue;
                    Function1 function = (Function1) secondValue;
                    Modifier modifier = (Modifier) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    BannerContentKt.BannerContent(bannerState, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Forwards a list and two callbacks, a Function1 and a Function0, to SearchResults,
            // with no Modifier.
            case 28:
                {
                    List list = (List) firstValue;
                    Function1 function = (Function1) secondValue;
                    Function0 function1 = (Function0) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    SearchScreenKt.SearchResults(list, function, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Any switchId outside 0 to 28 lands here. Such a value fails with ClassCastException
            // unless the first value is a LandingState or null.
            default:
                {
                    LandingViewModel.LandingState state = (LandingViewModel.LandingState) firstValue;
                    Function1 function = (Function1) secondValue;
                    Modifier modifier = (Modifier) thirdValue;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    SearchScreenKt.SearchScreen(state, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
