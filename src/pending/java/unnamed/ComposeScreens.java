/*
 * Builds several Compose screens by calling the runtime directly. Each static function opens a
 * restart group and folds its arguments' change flags into one int. It then either runs its body
 * or skips to the group end, and registers a restart lambda that calls it again with the original
 * flags. Where a function emits layout nodes itself, it starts a reusable node, creates it or
 * reuses the existing one, and sets the measure policy, composition locals, key hash, init and
 * modifier; it closes the nodes in reverse order of opening. Sizes, spacing, colours and theme
 * come from composition locals and resources rather than parameters. DetailsSection ends by
 * calling InfoCard, and TermsAgreement turns a string resource's Annotation spans into styled,
 * annotated clickable text.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.text.Annotation;
import android.text.Spanned;


import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Has no fields and only static composable functions, so calls share nothing except what each
 * stores through the Composer it is given. Every function opens one restart group with its own
 * fixed key and closes it on both the run path and the skip path.
 */
public abstract class ComposeScreens {
    /**
     * Emits an outer column holding one row. The row holds a sized image, then a padded inner
     * column (title, message, spacer and a screen-size image), then a second sized image. The int
     * argument carries only change flags, since everything else is read from composition locals
     * and resources.
     */
    public static final void ContentRow(Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        // The group key must be matched by the endRestartGroup below on every path, the skip path
        // included, so the slot table stays balanced.
        composerImpl.startRestartGroup(166149880);
        // The applier is read once up front. It is checked for null only when the first node is
        // about to be emitted.
        Applier applier = composerImpl.getApplier();
        // The body runs when any flag is set. With i == 0, the composer may skip it.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            ColorsHolder colorsHolder = ThemeTokens.INSTANCE;
            // The dimens object supplies the screen class, the side image size and the text sizes.
            // The spacing object only feeds the inner column's padding.
            OnboardingDimens onboardingDimens = (OnboardingDimens) composerImpl.consume(Defaults4.dimens);
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(LocalSpacing.local);
            // In this function the theme flag only selects the message colour.
            boolean isDarkTheme = DatabaseHelper.isDarkTheme(composerImpl);
            boolean isLargeScreen = onboardingDimens.isLargeScreen;
            float signInOliveHeight = onboardingDimens.signInOliveHeight;
            float signInOliveWidth = onboardingDimens.signInOliveWidth;
            // The resource id is picked by screen size; it is drawn after the spacer inside the
            // inner column.
            final int i2 = isLargeScreen ? 2131231303 : 2131231304;
            AlignmentDefaults.INSTANCE.getClass();
            AlignmentTypes.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            Modifier emptyModifier = Modifier.Companion;
            AlignmentFactory.INSTANCE.getClass();
            AlignmentPair top = AlignmentFactory.top;
            ColumnMeasurePolicy columnPolicy = ComposeStyleHolder.rememberStyle(top, centerHorizontally, composerImpl, 48);
            // The key hash is read again right before each node is started and is stored on that
            // node through the hash setter.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // The outer column and the row both use the bare empty modifier; only the inner column
            // gets padding.
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            ComposeNodes.Constructor.getClass();
            // One constructor and one set of setter functions are fetched here and reused for all
            // three nodes below.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Fails before any node is emitted if no applier is attached.
            if (applier == null) {
                ComposeUtils2.preventInstantiation();
                // If preventInstantiation returns normally, throw null still raises a
                // NullPointerException, so node creation is never reached with a null applier.
                throw null;
            }
            // When inserting, a new node is created. Otherwise the existing node at this slot is
            // reused. Each nested node below follows the same sequence.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Node updates run in a fixed order: measure policy, locals, key hash, init, then
            // modifier.
            NodeUpdater.set(composerImpl, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, setLocals);
            Integer valueOf = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, valueOf, setHash);
            Function1 onInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, onInit);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materialized, setModifier);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            AlignmentTypes.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // The row is nested inside the outer column and centres its children on both axes.
            DimensionTokens rowPolicy = RowPolicies.rememberRowPolicy(AlignmentFactory.center, centerVertically, composerImpl, 54);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, setPolicy);
            NodeUpdater.set(composerImpl, localMap2, setLocals);
            // applyTwo receives the row's key hash together with the hash setter and the init
            // function, covering the two steps the outer column performs separately.
            UpdaterHelpers.applyTwo(hashCode2, composerImpl, setHash, composerImpl, onInit);
            NodeUpdater.set(composerImpl, materialized2, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The first image is a fixed-size sibling placed before the inner column in the row.
            ImageComposables.applyPair(PainterResource.painterResource(2131231293, composerImpl, 0), null, ModifierKeys.size(emptyModifier, signInOliveWidth, signInOliveHeight), null, null, 0.0F, null, composerImpl, 56, 120);
            // Padding uses the medium spacing token with zero as the second value. It is the only
            // non-empty modifier among the three nodes.
            Modifier padded = IoUtilsKt.padding(emptyModifier, spacingTokens.medium, 0.0F, 2);
            // The inner column is remembered with the same top arrangement and horizontal centring
            // as the outer column.
            ColumnMeasurePolicy columnPolicy2 = ComposeStyleHolder.rememberStyle(top, centerHorizontally, composerImpl, 48);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, padded);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy2, setPolicy);
            NodeUpdater.set(composerImpl, localMap3, setLocals);
            UpdaterHelpers.applyTwo(hashCode3, composerImpl, setHash, composerImpl, onInit);
            NodeUpdater.set(composerImpl, materialized3, setModifier);
            // The title overrides the theme title style with a colour resource, the dimens title
            // size, the title weight and font family, and a -2 sp value. The copied style is
            // rebuilt on every run of this body.
            String title = Strings.stringResource(composerImpl, 2131952409);
            StringHelpers.INSTANCE.getClass();
            ComponentState titleStyle = StringHelpers.typography(composerImpl).titleStyle;
            long titleTextSize = onboardingDimens.titleTextSize;
            long titleColor = ColorKt.color(composerImpl, 2131099705);
            TokenHolder.INSTANCE.getClass();
            FontFamilyToken titleFontFamily = TokenHolder.titleFontFamily;
            FontTokens.INSTANCE.getClass();
            TextComposables.text(title, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ComponentState.copy(titleStyle, titleColor, titleTextSize, FontTokens.titleWeight, null, titleFontFamily, TextUnits.sp(-2), 0L, 0, 0L, null, null, 16777048), composerImpl, 0, 0, 131070);
            // The message starts from the theme body style and is centred; only its colour depends
            // on the theme flag.
            String message = Strings.stringResource(composerImpl, 2131952395);
            ComponentState bodyStyle = StringHelpers.typography(composerImpl).bodyStyle;
            long messageTextSize = onboardingDimens.messageTextSize;
            FontTokens messageWeight = FontTokens.messageWeight;
            ColorTokens2.INSTANCE.getClass();
            ComponentState messageStyle = ComponentState.copy(bodyStyle, isDarkTheme ? ColorTokens2.onDark : ColorTokens2.onLight, messageTextSize, messageWeight, null, null, 0L, 0L, 0, 0L, null, null, 16777208);
            TextAlignments.INSTANCE.getClass();
            TextComposables.text(message, null, 0L, null, 0L, null, 0L, null, TextAlignments.box(TextAlignments.CENTER), 0L, 0, false, 0, 0, messageStyle, composerImpl, 0, 0, 130046);
            float spacing;
            // The gap before the bottom image is 8 on large screens and 4 otherwise.
            if (onboardingDimens.isLargeScreen) {
                ColorSchemeKeys.SizeDefaultsInspector inspector = ColorSchemeKeys.inspector;
                spacing = 8.0F;
            } else {
                ColorSchemeKeys.SizeDefaultsInspector inspector = ColorSchemeKeys.inspector;
                spacing = 4.0F;
            }
            IoUtilsKt.spacer(composerImpl, ModifierKeys.height(emptyModifier, spacing));
            // Unlike the two side images, this image is passed no size modifier.
            ImageComposables.applyPair(PainterResource.painterResource(i2, composerImpl, 0), null, null, null, null, 0.0F, null, composerImpl, 56, 124);
            // Closes the inner column. The next image is then placed in the row after it.
            composerImpl.endNode();
            // The second side image uses the same width and height as the first, so two equal
            // images frame the inner column in the row.
            ImageComposables.applyPair(PainterResource.painterResource(2131231294, composerImpl, 0), null, ModifierKeys.size(emptyModifier, signInOliveWidth, signInOliveHeight), null, null, 0.0F, null, composerImpl, 56, 120);
            // The two ends close the row and then the outer column, in reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // On a skip, the nodes emitted last time are left as they are, and no locals or
            // resources are read.
            composerImpl.skipToGroupEnd();
        }
        // A null result means no restart scope was kept, so no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets recomposition call this function again with the same flags.
            endRestartGroup.updateScope(new LambdaDispatcher2(i, 26));
        }
    }

    /**
     * Wraps the button content in a themed background. z and the four callbacks are handed to a
     * composable lambda that builds that content. Each callback must be non-null; the modifier
     * parameter only flows back into the restart lambda.
     */
    public static final void ActionButtons(final boolean z, final Function0 function0, final Function0 function02, final Function0 function03, final Function0 function04, final Modifier modifier, Composer composer, final int i) {
        // These getClass calls throw NullPointerException for a null callback before any group is
        // opened.
        function0.getClass();
        function02.getClass();
        function03.getClass();
        function04.getClass();
        Composer composerImpl = (Composer) composer;
        // The restart key is fixed and is paired with the endRestartGroup below on both paths.
        composerImpl.startRestartGroup(-1307706002);
        // Each parameter gets a 3-bit slot, with 4<<(3k) for changed and 2<<(3k) for unchanged.
        // The modifier slot is always forced to 0x30000, so the modifier never itself triggers a
        // re-run.
        int i2 = i | (composerImpl.changed(z) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16) | (composerImpl.changedInstance(function02) ? 256 : 128)
                | (composerImpl.changedInstance(function03) ? 2048 : 1024) | (composerImpl.changedInstance(function04) ? 16384 : 8192) | 0x30000;
        // With i == 0 and every argument unchanged, i2 is 0x32492. Masking with 0x12493 drops bit
        // 17 and leaves 0x12492, so the skip test passes. If only function0 changed, its slot
        // reads 32 instead of 16, the masked value becomes 0x12482, and the body runs.
        Modifier usedModifier;
        // 74898 is 0x12492, the value where all five tracked slots read "unchanged" and bit 0 is
        // clear. Only that case may skip.
        if (composerImpl.shouldExecute((0x12493 & i2) != 74898, i2 & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            // The remembered lambda, keyed by -2075996149, is created with the empty modifier, z
            // and all four callbacks, and is passed to ThemedBackground with flags 6.
            ColorsHolder colorsHolder = ThemeTokens.INSTANCE;
            // The body never reads the modifier argument; the themed content is built on the empty
            // modifier.
            ThemeTokens3.ThemedBackground(Strings.rememberComposableLambda(-2075996149, new LambdaBase2(emptyModifier, z, function0, function02, function03, function04), composerImpl), composerImpl, 6);
            usedModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            // After a skip, the restart block gets the caller's modifier. After a run, it gets the
            // empty modifier that was actually used.
            usedModifier = modifier;
        }
        // The restart lambda gets the original flags i rather than i2, so a restart recomputes
        // every change flag from scratch.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LambdaBase2(z, function0, function02, function03, function04, usedModifier, i));
        }
    }

    /**
     * Emits a box holding a rounded, bordered card. The card is a centred column with a caption
     * title and a row of icon, spacer and label. In dark theme the box gets a remembered modifier
     * block derived from the tablet tokens; in light theme it gets the plain empty modifier.
     */
    public static final void InfoCard(Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-384883434);
        Applier applier = composerImpl.getApplier();
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            ColorsHolder colorsHolder = ThemeTokens.INSTANCE;
            OnboardingDimens onboardingDimens = (OnboardingDimens) composerImpl.consume(Defaults4.dimens);
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(LocalSpacing.local);
            // The tablet tokens provide the border colour, the card title colour and the key for
            // the dark-theme modifier block.
            TabletTokens tabletTokens = (TabletTokens) composerImpl.consume(ThemeTokens3.localTablet);
            boolean isDarkTheme = DatabaseHelper.isDarkTheme(composerImpl);
            Modifier boxModifier;
            // Each branch has its own group key, so a theme switch replaces the other branch's
            // group along with its remembered block.
            if (isDarkTheme) {
                // In dark theme, the box modifier gets a remembered block that is rebuilt only
                // when tabletTokens changes or nothing has been remembered yet.
                composerImpl.startReplaceableGroup(1500560691);
                Modifier empty = Modifier.Companion;
                // changed is called before rememberedValue on every pass through this branch,
                // which keeps the slot order the same from one composition to the next.
                boolean changed = composerImpl.changed(tabletTokens);
                Object block = composerImpl.rememberedValue();
                cached: {
                    if (!changed) {
                        Composer.Companion.getClass();
                        // The empty sentinel means nothing has been remembered at this slot yet,
                        // as on the first composition of this branch.
                        if (block != Composer.Companion.getEmpty()) {
                            break cached;
                        }
                    }
                    // The stored block is replaced whenever the tokens change, so it follows the
                    // current tablet tokens.
                    block = new ModifierLambda(tabletTokens, 20);
                    composerImpl.updateRememberedValue(block);
                }
                // The box modifier is the empty modifier with the remembered block applied. It is
                // used only for the box node itself.
                boxModifier = ComposeUtils2.withBlock(empty, (Function1) block);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps the slot layout matching the dark-theme branch.
                composerImpl.startReplaceableGroup(1501175700);
                composerImpl.endReplaceGroup();
                boxModifier = Modifier.Companion;
            }
            long borderColor = tabletTokens.borderColor;
            // The icon resource is chosen by screen size here and painted inside the row further
            // down.
            int i2 = onboardingDimens.isLargeScreen ? 2131231229 : 2131231230;
            Modifier emptyModifier = Modifier.Companion;
            emptyModifier.getClass();
            AlignmentDefaults.INSTANCE.getClass();
            // The box policy aligns children to the top start. Unlike the column and row policies,
            // it is obtained without the composer.
            BoxMeasurePolicy boxPolicy = PopupFactory.rememberBoxPolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // The box node is the only node that uses the theme-dependent modifier; the card's
            // modifier chain starts again from the empty modifier.
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            ComposeNodes.Constructor.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposeUtils2.preventInstantiation();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, boxPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, setLocals);
            Integer valueOf = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, valueOf, setHash);
            Function1 onInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, onInit);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materialized, setModifier);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;

            // The card chain starts from the height given in the dimens, then wraps clip, border,
            // background and padding around it in that order.
            Modifier cardSize = ModifierKeys.height(emptyModifier, onboardingDimens.cardHeight);
            ColorSchemeKeys.SizeDefaultsInspector inspector = ColorSchemeKeys.inspector;
            // Clip and border use the same 14-radius rounded shape, so the 1-wide border follows
            // the clipped corners.
            Modifier card = IoUtilsKt.background(BorderModifierFactory.border(Strings.clip(cardSize, LetterSpacing.rounded(14.0F)), 1.0F, borderColor, LetterSpacing.rounded(14.0F)), ColorKt.color(composerImpl, 2131099731), BorderEdge.shape);
            float verticalPadding = spacingTokens.extraSmall;
            float horizontalPadding = spacingTokens.medium;
            // The two spacing tokens are passed in alternating order, so opposite sides of the
            // card get the same padding.
            Modifier padding = IoUtilsKt.paddingEach(card, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            AlignmentTypes.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            AlignmentFactory.INSTANCE.getClass();
            // Centre arrangement plus horizontal centring places the title and the row in the
            // middle of the card.
            ColumnMeasurePolicy columnPolicy = ComposeStyleHolder.rememberStyle(AlignmentFactory.center, centerHorizontally, composerImpl, 54);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();

            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, padding);

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, setPolicy);
            NodeUpdater.set(composerImpl, localMap2, setLocals);
            UpdaterHelpers.applyTwo(hashCode2, composerImpl, setHash, composerImpl, onInit);
            NodeUpdater.set(composerImpl, materialized2, setModifier);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            String title = Strings.stringResource(composerImpl, 2131952410);
            StringHelpers.INSTANCE.getClass();
            ComponentState captionStyle = StringHelpers.typography(composerImpl).captionStyle;
            long cardTitleTextSize = onboardingDimens.cardTitleTextSize;
            // The caption style is overridden with the tablet title colour, the card title size
            // and a zero sp value.
            ComponentState titleStyle = ComponentState.copy(captionStyle, tabletTokens.cardTitleColor, cardTitleTextSize, null, null, null, TextUnits.sp(0), 0L, 0, 0L, null, null, 16777084);
            // The title gets the extra-large spacing token as its height and is centred within it.
            Modifier titleModifier = ModifierKeys.height(emptyModifier, spacingTokens.extraLarge);
            TextAlignments.INSTANCE.getClass();
            TextComposables.text(title, titleModifier, 0L, null, 0L, null, 0L, null, TextAlignments.box(TextAlignments.CENTER), 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 130044);
            AlignmentTypes.Vertical top = Alignments.TOP;
            // This row starts at the leading edge with top vertical alignment, unlike the row in
            // ContentRow.
            DimensionTokens rowPolicy = RowPolicies.rememberRowPolicy(AlignmentFactory.start, top, composerImpl, 54);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, setPolicy);
            NodeUpdater.set(composerImpl, localMap3, setLocals);
            UpdaterHelpers.applyTwo(hashCode3, composerImpl, setHash, composerImpl, onInit);
            NodeUpdater.set(composerImpl, materialized3, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            Painter painterResource = PainterResource.painterResource(i2, composerImpl, 0);
            // The icon is 28 square on large screens and 22 otherwise, shifted by -6.
            Modifier iconModifier = OffsetModifiers.offset(ModifierKeys.squareSize(emptyModifier, onboardingDimens.isLargeScreen ? 28.0F : 22.0F), -6.0F);
            ColorTokens2.INSTANCE.getClass();
            // The icon tint and the label colour come from the same theme test, so they always
            // match.
            IconComposables.icon(painterResource, null, iconModifier, isDarkTheme ? ColorTokens2.onDark : ColorTokens2.onLight, composerImpl, 56, 0);
            // A spacer the width of the small token separates the icon from the label.
            IoUtilsKt.spacer(composerImpl, ModifierKeys.width(emptyModifier, spacingTokens.small));
            String label = Strings.stringResource(composerImpl, 2131952423);
            ComponentState labelStyle = StringHelpers.typography(composerImpl).labelStyle;
            long cardLabelTextSize = onboardingDimens.cardLabelTextSize;
            FontTokens.INSTANCE.getClass();
            FontTokens labelWeight = FontTokens.labelWeight;
            ColorTokens2.INSTANCE.getClass();
            // The label uses the label style with the label weight, the card label size from the
            // dimens and a zero sp value.
            TextComposables.text(label, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ComponentState.copy(labelStyle, isDarkTheme ? ColorTokens2.onDark : ColorTokens2.onLight, cardLabelTextSize, labelWeight, null, null, TextUnits.sp(0), 0L, 0, 0L, null, null, 16777080), composerImpl, 0,
                    0, 131070);

            // Closes the row, the column and the box, the three nodes opened in this function.
            ComposeKey.endNodes(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LambdaDispatcher2(i, 28));
        }
    }

    /**
     * Emits a full-width column. When z is true, it holds a 48-high primary button and a spacer,
     * followed by a text button; otherwise it holds only the text button. The primary button is
     * filled in dark theme and outlined in light theme. function0 goes to that button and
     * function02 to the text button.
     */
    public static final void SwitchOption(final boolean z, final Function0 function0, final Function0 function02, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-343387778);
        // Three 3-bit slots. A value of 2|16|128 = 146 means every argument is unchanged.
        int i2 = (composerImpl.changed(z) ? 4 : 2) | i | (composerImpl.changedInstance(function0) ? 32 : 16) | (composerImpl.changedInstance(function02) ? 256 : 128);
        // With i == 0 and everything unchanged, i2 is 146, so the masked test is false and the
        // body may skip. If z changed, i2 is 4|16|128 = 148, which masks to 144 and forces the
        // body.
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            ColorsHolder colorsHolder = ThemeTokens.INSTANCE;
            boolean isDarkTheme = DatabaseHelper.isDarkTheme(composerImpl);
            // The holder supplies only the border width used by the outlined button.
            M3Holder m3Holder = (M3Holder) composerImpl.consume(DimensionTokensKey.local);
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(LocalSpacing.local);
            ProvidableLocal localRounding = LocalRounding.local;
            Rounding rounding = (Rounding) composerImpl.consume(localRounding);
            Modifier emptyModifier = Modifier.Companion;
            // The fill-width modifier is the column's modifier and the base of both button
            // modifiers; the empty modifier is used only for the spacer.
            Modifier fillWidth = ModifierKeys.fillWidth;
            emptyModifier.getClass();
            AlignmentFactory.INSTANCE.getClass();
            AlignmentPair top = AlignmentFactory.top;
            AlignmentDefaults.INSTANCE.getClass();
            // The column stacks its children from the top and aligns them to the start edge.
            ColumnMeasurePolicy columnPolicy = ComposeStyleHolder.rememberStyle(top, Alignments.START, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            ComposeNodes.Constructor.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposeUtils2.preventInstantiation();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            if (z) {
                // Each branch (selected/dark, selected/light, not selected) has its own
                // replaceable group key. This lets a change in z or theme swap the subtree instead
                // of reusing slots meant for another button.
                composerImpl.startReplaceableGroup(-406726719);
                if (isDarkTheme) {
                    composerImpl.startReplaceableGroup(-406725014);
                    ColorSchemeKeys.SizeDefaultsInspector inspector = ColorSchemeKeys.inspector;
                    // Both button variants use a height of 48 on top of the fill-width modifier.
                    Modifier buttonModifier = ModifierKeys.height(fillWidth, 48.0F);
                    CornerShape shape = LetterSpacing.rounded(rounding.cornerRadius);
                    ButtonColorDefaults colorDefaults = ButtonColorDefaults.INSTANCE;
                    long containerColor = ColorKt.color(composerImpl, 2131099729);
                    ColorTokens2.INSTANCE.getClass();
                    long contentColor = ColorTokens2.onDark;
                    colorDefaults.getClass();
                    // The filled colours pair a container colour resource with the on-dark content
                    // colour.
                    ButtonColorSet colors = ButtonColorDefaults.colors(containerColor, contentColor, 0L, 0L, composerImpl, 12);
                    ButtonContents.INSTANCE.getClass();
                    // i2 >> 3 & 0xe moves the first callback's slot into slot 0 of the button
                    // call. For example, changed 32 >> 3 = 4, and 4 & 0xe = 4.
                    Buttons.filledButton(function0, buttonModifier, false, shape, colors, null, null, null, ButtonContents.filledContent, composerImpl, i2 >> 3 & 0xe | 0x30000030, 484);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(-405903855);
                    ColorSchemeKeys.SizeDefaultsInspector inspector = ColorSchemeKeys.inspector;
                    Modifier buttonModifier = ModifierKeys.height(fillWidth, 48.0F);
                    // The light branch reads the rounding local again, while the dark branch uses
                    // the value consumed at the top.
                    CornerShape shape = LetterSpacing.rounded(((Rounding) composerImpl.consume(localRounding)).cornerRadius);
                    float borderWidth = m3Holder.borderWidth;
                    ColorTokens2.INSTANCE.getClass();
                    long contentColor = ColorTokens2.onLight;
                    // The outline uses the on-light colour at the holder's border width, the same
                    // colour as the outlined button's content.
                    StrokeSpec border = Strokes.solid(contentColor, borderWidth);
                    ButtonColorDefaults.INSTANCE.getClass();
                    // The container colour is passed as 0L; only the content colour is set to
                    // on-light.
                    ButtonColorSet colors = ButtonColorDefaults.outlinedColors(0L, contentColor, 0L, 0L, composerImpl, 13);
                    ButtonContents.INSTANCE.getClass();
                    // This uses the same flag shift as the filled button: an unchanged function0
                    // slot of 16 gives 16 >> 3 = 2, and 2 & 0xe = 2, which still reads unchanged.
                    Buttons.outlinedButton(function0, buttonModifier, false, shape, colors, border, null, ButtonContents.outlinedContent, composerImpl, i2 >> 3 & 0xe | 0x30000030, 420);
                    composerImpl.endReplaceGroup();
                }
                // The medium spacer sits inside the z group, so it is removed together with the
                // primary button when z is false.
                IoUtilsKt.spacer(composerImpl, ModifierKeys.height(emptyModifier, spacingTokens.medium));
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps the slot layout matching the other branch when z is false.
                composerImpl.startReplaceableGroup(-405053618);
                composerImpl.endReplaceGroup();
            }
            // i2 >> 6 & 0xe moves the second callback's slot into this call's slot, so 256 >> 6 =
            // 4 still reads "changed".
            TextButtons.textButton(0, i2 >> 6 & 0xe, 14, composerImpl, null, function02, false);
            // Closes the full-width column; the text button is its last child whether z is true or
            // false.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets z, both callbacks and the original flags i.
            endRestartGroup.updateScope(new DispatchingLambda(z, function0, function02, i));
        }
    }

    /**
     * Emits one horizontally centred column: a spacer, the logo, a spacer, the illustration, a
     * spacer, the heading, the subtitle, a bottom spacer and then the InfoCard. Sizes come from
     * the dimens local, and the subtitle colour comes from the tablet tokens.
     */
    public static final void DetailsSection(Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1207446367);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            ColorsHolder colorsHolder = ThemeTokens.INSTANCE;
            OnboardingDimens onboardingDimens = (OnboardingDimens) composerImpl.consume(Defaults4.dimens);
            // Here the tablet tokens supply only the subtitle colour.
            TabletTokens tablet = (TabletTokens) composerImpl.consume(ThemeTokens3.localTablet);
            AlignmentDefaults.INSTANCE.getClass();
            AlignmentTypes.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            Modifier emptyModifier = Modifier.Companion;
            AlignmentFactory.INSTANCE.getClass();
            ColumnMeasurePolicy columnPolicy = ComposeStyleHolder.rememberStyle(AlignmentFactory.top, centerHorizontally, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier mod = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            ComposeNodes.Constructor.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposeUtils2.preventInstantiation();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            NodeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, mod, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // Spacers, logo and illustration sizes all come from the onboarding dimens, so they
            // scale with the screen class.
            IoUtilsKt.spacer(composerImpl, ModifierKeys.height(emptyModifier, onboardingDimens.topSpacing));
            // The logo gets a separate width and height, while the illustration below is square.
            ImageComposables.applyPair(PainterResource.painterResource(2131231412, composerImpl, 0), null, ModifierKeys.size(emptyModifier, onboardingDimens.logoWidth, onboardingDimens.logoHeight), null, null, 0.0F, null, composerImpl, 56, 120);
            IoUtilsKt.spacer(composerImpl, ModifierKeys.height(emptyModifier, onboardingDimens.logoSpacing));
            ImageComposables.applyPair(PainterResource.painterResource(2131231273, composerImpl, 0), null, ModifierKeys.squareSize(emptyModifier, onboardingDimens.illustrationSize), null, null, 0.0F, null, composerImpl, 56, 120);
            IoUtilsKt.spacer(composerImpl, ModifierKeys.height(emptyModifier, onboardingDimens.illustrationSpacing));
            // The heading colour comes from a colour resource, with the heading weight. The
            // subtitle instead uses the tablet subtitle colour and gets no weight override.
            String heading = Strings.stringResource(composerImpl, 2131951766);
            StringHelpers.INSTANCE.getClass();
            ComponentState headingStyle = StringHelpers.typography(composerImpl).headingStyle;
            long headingTextSize = onboardingDimens.headingTextSize;
            FontTokens.INSTANCE.getClass();
            FontTokens headingWeight = FontTokens.headingWeight;
            TextComposables.text(heading, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ComponentState.copy(headingStyle, ColorKt.color(composerImpl, 2131099720), headingTextSize, headingWeight, null, null, TextUnits.sp(0), 0L, 0, 0L, null, null, 16777080), composerImpl,
                    0, 0, 131070);
            String subtitle = Strings.stringResource(composerImpl, 2131952394);
            ComponentState subtitleStyle = StringHelpers.typography(composerImpl).subtitleStyle;
            long subtitleTextSize = onboardingDimens.subtitleTextSize;
            TextComposables.text(subtitle, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ComponentState.copy(subtitleStyle, tablet.subtitleColor, subtitleTextSize, null, null, null, TextUnits.sp(0), 0L, 0, 0L, null, null, 16777084), composerImpl, 0, 0, 131070);
            IoUtilsKt.spacer(composerImpl, ModifierKeys.height(emptyModifier, onboardingDimens.bottomSpacing));
            // Passing 0 flags lets InfoCard skip when the composer allows it, since it takes no
            // arguments.
            InfoCard(composerImpl, 0);
            // Closes the column after InfoCard returns, so the card is the column's last child.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LambdaDispatcher2(i, 27));
        }
    }

    /**
     * Builds annotated text from a styled string resource. Each Annotation span becomes a styled
     * region wrapped in a string annotation, and text between spans gets the default style. The
     * result is drawn as clickable text whose remembered click lambda holds the text and both
     * callbacks.
     */
    public static final void TermsAgreement(final Function0 function0, final Function0 function02, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1261941769);
        int i2 = (composerImpl.changedInstance(function0) ? 4 : 2) | i | (composerImpl.changedInstance(function02) ? 32 : 16);
        // Skipping is allowed only when both callbacks are flagged unchanged and bit 0 is clear.
        // For example, 2|16 = 18 masks to 18 and may skip, while a changed first callback gives
        // 4|16 = 20, which masks to 16 and runs the body.
        if (composerImpl.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            ColorsHolder colorsHolder = ThemeTokens.INSTANCE;
            // Context.getText keeps the resource's styling spans, which the Annotation lookup
            // below depends on.
            Context context = (Context) composerImpl.consume(LocalContextHolder.localContext);
            // The body text colour for unannotated parts comes from the tablet tokens.
            long bodyTextColor = ((TabletTokens) composerImpl.consume(ThemeTokens3.localTablet)).bodyTextColor;
            Pair[] pairs = new Pair[2];
            long linkColor = ColorKt.color(composerImpl, 2131099719);
            // The default style sets only the colour.
            SpanStyle defaultStyle = new SpanStyle(bodyTextColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null,
                    65534, null);
            FontTokens.INSTANCE.getClass();
            FontTokens messageWeight = FontTokens.messageWeight;
            TextDecorations.INSTANCE.getClass();
            TextDecorations underline = TextDecorations.UNDERLINE;
            // The link style adds the link colour resource, the message weight and an underline.
            SpanStyle linkStyle = new SpanStyle(linkColor, 0L, messageWeight, null, null, null, null, 0L, null, null, null, 0L, underline, null, null, null, 61434,
                    null);
            // getClass throws a NullPointerException if getText returned null.
            CharSequence text = context.getText(2131952554);
            text.getClass();
            // Both keys map to the same style object, so the two kinds of link look the same.
            pairs[0] = new Pair<>("terms", linkStyle);
            pairs[1] = new Pair<>("privacy", linkStyle);
            Map map = PairMapFactory.mapOf(pairs);
            Spanned spanned;
            // A resource without markup is not Spanned. It takes the else branch below and is
            // appended whole in the default style.
            if (text instanceof Spanned) {
                spanned = (Spanned) text;
            } else {
                spanned = null;
            }
            TextAnnotation.Builder builder = new TextAnnotation.Builder(0, 1, null);
            if (spanned != null) {
                // If the text has no Annotation spans, the array is empty and the loop does
                // nothing; the trailing step then appends the whole text in the default style.
                Annotation[] spans = spanned.getSpans(0, spanned.length(), Annotation.class);
                spans.getClass();
                // Annotations are sorted by span start so the text is rebuilt left to right;
                // position always marks the end of what has already been appended.
                Iterator iterator = ArrayHelpers.sortedWith(spans, new SpanStartComparator(spanned)).iterator();
                // For a 20-character text with one annotation over 5 to 10, the loop appends 0 to
                // 5 in the default style and 5 to 10 in the annotation's style, then sets position
                // to 10. The trailing step then adds 10 to 20.
                int position = 0;
                while (iterator.hasNext()) {
                    Annotation annotation = (Annotation) iterator.next();
                    int spanStart = spanned.getSpanStart(annotation);
                    int spanEnd = spanned.getSpanEnd(annotation);
                    // plain text between the previous annotation and this one
                    if (spanStart > position) {
                        // pushStyle returns an index, and passing that index to pop closes exactly
                        // this style.
                        int styleIndex = builder.pushStyle(defaultStyle);
                        try {
                            builder.append(spanned.subSequence(position, spanStart).toString());
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            // Popping in finally keeps the builder's style stack balanced even if
                            // append throws.
                            builder.pop(styleIndex);
                        }
                    }
                    // The style is looked up by the annotation's value, so only "terms" and
                    // "privacy" get the link style. Any other value, or an annotation with no
                    // entry in the map, falls back to the default style.
                    SpanStyle spanStyle = (SpanStyle) map.get(annotation.getValue());
                    if (spanStyle == null) {
                        spanStyle = defaultStyle;
                    }
                    String key = annotation.getKey();
                    // A null key or value throws a NullPointerException here, before anything for
                    // this span is pushed.
                    key.getClass();
                    String value = annotation.getValue();
                    value.getClass();
                    // The key and value are recorded as a string annotation over the span so the
                    // click handler can find which part was tapped. The builder.pop() below closes
                    // this annotation after its style is popped.
                    builder.pushStringAnnotation(key, value);
                    int styleIndex = builder.pushStyle(spanStyle);
                    try {
                        builder.append(spanned.subSequence(spanStart, spanEnd).toString());
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.pop(styleIndex);
                    }
                    builder.pop();
                    // Moving to the span end keeps the next gap from repeating annotated text.
                    position = spanEnd;
                }
                // Trailing text after the last annotation gets the default style. For an empty
                // string, or one that ends in an annotation, nothing is added.
                if (position < spanned.length()) {
                    int styleIndex = builder.pushStyle(defaultStyle);
                    try {
                        builder.append(spanned.subSequence(position, spanned.length()).toString());
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.pop(styleIndex);
                    }
                }
            } else {
                // Without spans, the whole text is a single default-styled region and no string
                // annotations are pushed.
                int styleIndex = builder.pushStyle(defaultStyle);
                try {
                    builder.append(text.toString());
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.pop(styleIndex);
                }
            }
            // Built on every run of the body; the comparison below decides whether the old click
            // lambda can be kept.
            TextAnnotation annotated = builder.build();
            StringHelpers.INSTANCE.getClass();
            ComponentState bodyStyle = StringHelpers.typography(composerImpl).bodyStyle;
            TextAlignments.INSTANCE.getClass();
            // Only the text alignment is overridden; colour and weight are carried by the styles
            // pushed into the annotated text.
            ComponentState materialState = ComponentState.copy(bodyStyle, 0L, 0L, null, null, null, 0L, 0L, TextAlignments.CENTER, 0L, null, null, 16744447);
            // The click lambda is rebuilt when either callback changed (flag value 4 in bits 1-3,
            // 32 in bits 4-6) or when the annotated text differs from the remembered one.
            // Otherwise the remembered lambda is reused.
            boolean changed = (i2 & 0xe) == 4 | composerImpl.changed(annotated) | (i2 & 0x70) == 32;
            // rememberedValue is read only after the changed call on the text, which keeps the
            // slot order fixed across compositions.
            Object onClick = composerImpl.rememberedValue();
            cached: {
                if (!changed) {
                    Composer.Companion.getClass();
                    if (onClick != Composer.Companion.getEmpty()) {
                        break cached;
                    }
                }
                // The new lambda captures the built text and both callbacks.
                onClick = new DispatchingLambda2(annotated, function0, function02, 23);
                composerImpl.updateRememberedValue(onClick);
            }
            // The clickable text receives the annotated text, the centred style and the remembered
            // lambda, with flags 0.
            ClickableText.clickableText(annotated, null, materialState, false, 0, 0, null, (Function1) onClick, composerImpl, 0);
            ColorsHolder colorsHolder2 = ThemeTokens.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition this block calls the function again with the same callbacks and
            // flags.
            endRestartGroup.updateScope(new LambdaDispatcher3(function0, function02, i, 2));
        }
    }
}
