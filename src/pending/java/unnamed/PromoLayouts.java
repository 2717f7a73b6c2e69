/*
 * Lays out a promotional screen with Jetpack Compose's low-level composer calls. promoContent
 * nests a root box, a column, a mockup box and a rounded card, and places iconTitle's
 * icon-and-text pill twice as overlay labels. Each function opens a restart group and folds
 * per-parameter change bits into a mask that decides whether its body runs or is skipped. On exit
 * it hands the composer a lambda that can rerun it. Nodes are started, created or reused, set up
 * through NodeUpdater, and closed with endNode in reverse order. clickableBanner renders a
 * remembered lambda carrying onClick inside AppTheme.ThemedBackground.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.functions.Function0;

public abstract class PromoLayouts {

    /**
     * changed holds the caller's change bits; onClick adds 4 when the composer sees a new instance
     * and 2 otherwise, and 0x30 is always set on top.
     */
    public static final void clickableBanner(int changed, Composer composer, Modifier modifier, Function0 onClick) {
        // Calling getClass on onClick throws a NullPointerException at once when it is null.
        onClick.getClass();

        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1406004932);

        int flags = (composer2.changedInstance(onClick) ? 4 : 2) | changed | 0x30;
        // The masked value is 18 only when bit 1 is clear and the 2 bit is set, as with an
        // unchanged onClick. For example, changed = 0 gives flags 0x32, masked 18, so false is
        // passed.
        if (composer2.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // From here on modifier is Modifier.Companion, and that is also what the restart
            // lambda below captures when this branch ran.
            modifier = Modifier.Companion;

            ComposeKey composeKey3 = ComposeNodeDefaults.instance;
            // The remembered lambda has its own group key and is built from the current modifier
            // and onClick.
            AppTheme.ThemedBackground(ComposeHelpers.rememberComposableLambda(-371489575, new ClickableBannerLambda(modifier, onClick, 2, (byte) 0), composer2), composer2, 6);
        } else {
            // When nothing changed, skipToGroupEnd keeps what this group emitted last time.
            composer2.skipToGroupEnd();
        }

        // When composer2.endRestartGroup() returns a scope, its d field gets a ClickableBannerLambda over the
        // same changed value, modifier and onClick.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickableBannerLambda(changed, 7, modifier, onClick));
        }
    }

    /**
     * p2 is the caller's change mask; only its two low bits decide whether the body runs.
     */
    public static final void promoContent(Modifier modifier, Composer composer, int p2) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(810579234);
        // The applier is read once here and checked before the root node is started.
        f90 applier = composer2.getApplier();

        // (p2 & 3) != 2 is false only when the low bits are 10, so p2 = 2 passes false while 0, 1
        // or 3 pass true.
        if (composer2.shouldExecute((p2 & 3) != 2, p2 & 1)) {
            ComposeKey composeKey3 = ComposeNodeDefaults.instance;

            // All sizes, corner radii and paddings below come from these three composition locals.
            OnboardingDimens dimensions = (OnboardingDimens) composer2.consume(OnboardingLocals.DIMENS);
            Rounding rounding = (Rounding) composer2.consume(LocalRounding.value);
            SpacingTokens spacing = (SpacingTokens) composer2.consume(LocalSpacing.value);

            // root box
            LayoutPolicy rootPolicy = BoxLayouts.measurePolicy(Alignments.CENTER_END, false);
            // The key hash, locals and materialized modifier are read before composer2.startReusableNode(). They
            // are then written through NodeUpdater in this order: measure policy, locals, hash,
            // update, modifier. Every nested node below repeats this sequence.
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValueMap locals = composer2.getCurrentCompositionLocalMap();
            Modifier rootModifier = ModifierMaterializer.materialize(composer2, modifier);
            // This constructor and the setter functions fetched below are reused by every nested
            // node in this method.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                // throw null guarantees a NullPointerException if invalidApplier returns, so no
                // node is started without an applier.
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // On first composition the node is created; later runs adopt the node already at this
            // position, so nodes must open in the same order each time.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer2, rootPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer2, locals, setLocals);
            Integer integer = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer2, integer, setHash);
            Function1 applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // The applyUpdate step is a Function1, so it goes through reconcile rather than set.
            NodeUpdater.reconcile(composer2, applyUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer2, rootModifier, setModifier);

            // These layout values are fetched once and shared by the nested nodes below.
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            AlignmentBias.Horizontal end = Alignments.END;
            EmptyModifier empty = Modifier.Companion;
            ArrangementVertical top = Arrangements.TOP;

            // outer column
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(top, end, composer2, 48);
            // Each nested node reads its own key hash and locals after its parent has been
            // started.
            int hashCode1 = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValueMap locals1 = composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer2, empty);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer2, locals1, setLocals);
            // Receives the hash with setHash and applyUpdate, the two steps the root performs with
            // separate NodeUpdater calls.
            StringHelpers.setCompositeKeyHash(hashCode1, composer2, setHash, composer2, applyUpdate);
            NodeUpdater.set(composer2, columnModifier, setModifier);

            // mockup box
            AlignmentBias topCenter = Alignments.TOP_CENTER;
            LayoutPolicy mockupPolicy = BoxLayouts.measurePolicy(topCenter, false);
            int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValueMap locals2 = composer2.getCurrentCompositionLocalMap();
            Modifier mockupBoxModifier = ModifierMaterializer.materialize(composer2, empty);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, mockupPolicy, setMeasurePolicy);
            NodeUpdater.set(composer2, locals2, setLocals);
            StringHelpers.setCompositeKeyHash(hashCode2, composer2, setHash, composer2, applyUpdate);
            NodeUpdater.set(composer2, mockupBoxModifier, setModifier);

            boolean largeScreen = dimensions.isLargeScreen;
            Modifier mockupModifier;
            // Large screens keep the mockup at its own size, shifted by (20, 40); others fix it at
            // 219 by 271 and shift it by (5, 30). The same flag picks the icon resource for both
            // labels.
            if (largeScreen) {
                mockupModifier = OffsetModifiers.offset(empty, 20.0F, 40.0F);
            } else {
                mockupModifier = OffsetModifiers.offset(SizeModifiers.size(empty, 219.0F, 271.0F), 5.0F, 30.0F);
            }
            int iconDrawableRes = largeScreen ? 2131231295 : 2131231296;

            // The mockup image has no content description.
            ImageComposables.Image(PainterResource.painterResource(2131231666, composer2, 0), null, mockupModifier, null, null, 0.0F, null, composer2, 56, 120);

            String label = ComposeHelpers.stringResource(composer2, 2131952415);
            AlignmentBias topEnd = Alignments.TOP_END;
            // The first label is aligned to the top end of the mockup box and shifted by 30.
            iconTitle(iconDrawableRes, 0, composer2, OffsetModifiers.offsetBy(boxScope.align(empty, topEnd), 30.0F), label);
            // Closes the mockup box, so the card built next becomes the outer column's second
            // child.
            composer2.endNode();

            // card
            Modifier sideContainerBackground = ModifierExtensions.background(ComposeHelpers.clip(OffsetModifiers.offset(empty, 40.0F, -40.0F), RoundedShapes.of(rounding.medium)), ColorResources.colorResource(composer2, 2131099731), ShapeDefaults.INSTANCE);
            float primaryPadding = spacing.cardPaddingPrimary;
            float secondaryPadding = spacing.cardPaddingSecondary;
            // Padding comes after the background, so the filled area includes it; primary goes to
            // the first two edges given, secondary to the last two.
            Modifier cardContentModifier = ModifierExtensions.padding(sideContainerBackground, primaryPadding, primaryPadding, secondaryPadding, secondaryPadding);

            LayoutPolicy cardPolicy = BoxLayouts.measurePolicy(topCenter, false);
            int hashCode3 = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValueMap locals3 = composer2.getCurrentCompositionLocalMap();
            Modifier cardModifier = ModifierMaterializer.materialize(composer2, cardContentModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, cardPolicy, setMeasurePolicy);
            NodeUpdater.set(composer2, locals3, setLocals);
            StringHelpers.setCompositeKeyHash(hashCode3, composer2, setHash, composer2, applyUpdate);
            NodeUpdater.set(composer2, cardModifier, setModifier);

            // The card column centres the title and the mockup row horizontally.
            ColumnPolicy cardColumnPolicy = ColumnLayouts.measurePolicy(top, Alignments.CENTER_HORIZONTALLY, composer2, 0);
            int hashCode4 = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValueMap locals4 = composer2.getCurrentCompositionLocalMap();
            Modifier cardColumnModifier = ModifierMaterializer.materialize(composer2, empty);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, cardColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer2, locals4, setLocals);
            StringHelpers.setCompositeKeyHash(hashCode4, composer2, setHash, composer2, applyUpdate);
            NodeUpdater.set(composer2, cardColumnModifier, setModifier);

            String title = ComposeHelpers.stringResource(composer2, 2131952418);
            TextStyleSpec titleStyle = AppColors.typography(composer2).title;
            long titleTextSize = dimensions.titleTextSize;
            FontTokens titleWeight = FontTokens.TITLE;
            // The title uses the theme's title style, copied with a colour resource, the
            // dimension's text size and FontTokens.TITLE.
            TextComposable.Text(title, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    TextStyleSpec.copy(titleStyle, ColorResources.colorResource(composer2, 2131099720), titleTextSize, titleWeight, null, null, 0L, 0L, 0, 0L, null, null, 16777208), composer2, 0, 0,
                    131070);

            // mockup row
            Modifier rowPaddingModifier = ModifierExtensions.paddingWithDefaults(empty, 0.0F, spacing.itemSpacing, 0.0F, 0.0F, 13);
            RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer2, 0);
            int hashCode5 = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValueMap locals5 = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer2, rowPaddingModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer2, locals5, setLocals);
            StringHelpers.setCompositeKeyHash(hashCode5, composer2, setHash, composer2, applyUpdate);
            NodeUpdater.set(composer2, rowModifier, setModifier);

            // Two fixed images, 40 by 70 and 100 by 70, sit side by side and are centred
            // vertically.
            ImageComposables.Image(PainterResource.painterResource(2131231675, composer2, 0), null, SizeModifiers.size(empty, 40.0F, 70.0F), null, null, 0.0F, null, composer2, 440, 120);
            ImageComposables.Image(PainterResource.painterResource(2131231674, composer2, 0), null, SizeModifiers.size(empty, 100.0F, 70.0F), null, null, 0.0F, null, composer2, 440, 120);

            // Closes the row, then the card column; the card box stays open for the second label.
            composer2.endNode();
            composer2.endNode();

            int secondIconRes = largeScreen ? 2131231181 : 2131231182;
            String secondLabel = ComposeHelpers.stringResource(composer2, 2131952419);
            // This label becomes a child of the still-open card box, aligned to its top end and
            // shifted by -44.
            iconTitle(secondIconRes, 0, composer2, OffsetModifiers.offsetBy(boxScope.align(empty, topEnd), -44.0F), secondLabel);

            // closes the remaining open nodes
            NodeHelpers.endAll(composer2, true, true, true);
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps modifier and p2 so the composer can rerun promoContent with
            // them.
            scope.updateScope(new PromoContentLambda(modifier, p2, 9));
        }
    }

    /**
     * changed is the caller's mask; text, icon and modifier each add a changed bit (4, 32, 256) or
     * an unchanged bit (2, 16, 128) in their own slot.
     */
    public static final void iconTitle(int icon, int changed, Composer composer, Modifier modifier, String text) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(890328629);

        int flags = (composer2.changed(text) ? 4 : 2) | changed | (composer2.changed(icon) ? 32 : 16) | (composer2.changed(modifier) ? 256 : 128);
        // A masked value of 146 means all three parameters are unchanged and bit 1 is clear:
        // changed = 0 gives 2|16|128 = 146, so false is passed. A changed text swaps 2 for 4,
        // masks to 144, and passes true.
        if (composer2.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            ComposeKey composeKey3 = ComposeNodeDefaults.instance;

            OnboardingDimens dimensions = (OnboardingDimens) composer2.consume(OnboardingLocals.DIMENS);
            // The caller's modifier is clipped to labelCornerRadius, filled, then padded, so the
            // pill's colour extends past the icon and text by the label padding.
            Modifier labelModifier = ModifierExtensions.paddingSymmetric(ModifierExtensions.background(ComposeHelpers.clip(modifier, RoundedShapes.of(dimensions.labelCornerRadius)), ColorResources.colorResource(composer2, 2131099705), ShapeDefaults.INSTANCE), dimensions.labelPaddingHorizontal, dimensions.labelPaddingVertical);

            AlignmentBias.Vertical bottom = Alignments.BOTTOM;
            RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, bottom, composer2, 48);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValueMap locals = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer2, labelModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The applier is checked, as in promoContent, before the row node is started.
            if (composer2.getApplier() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer2, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer2, rowModifier, ComposeUiNode.Companion.getSetModifier());

            // flags >> 3 & 0xe moves icon's change bits into the first-argument slot, so for
            // example 32 becomes 4.
            ImagePainter painter = PainterResource.painterResource(icon, composer2, flags >> 3 & 0xe);
            long value = ColorResources.colorResource(composer2, 2131099715);
            EmptyModifier empty = Modifier.Companion;
            // Icon and text use the same colour resource, so the tint and the label colour match.
            IconComposable.Icon(painter, null, SizeModifiers.size(empty, dimensions.labelIconSize), value, composer2, 56, 0);

            TextStyleSpec labelStyle = AppColors.typography(composer2).label;
            long labelTextSize = dimensions.labelTextSize;
            FontTokens labelWeight = FontTokens.LABEL;
            TextStyleSpec style = TextStyleSpec.copy(labelStyle, ColorResources.colorResource(composer2, 2131099715), labelTextSize, labelWeight, null, null, 0L, 0L, 0, 0L, null, null, 16777208);

            // Text receives its own change bits through flags & 0xe, with 0x30 set in the next
            // slot.
            TextComposable.Text(text, ModifierExtensions.paddingWithDefaults(empty, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    style, composer2, flags & 0xe | 0x30, 0, 131068);
            // Closes the row, so iconTitle returns with no node left open.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the caller's original changed mask, not the computed
            // flags.
            scope.updateScope(new IconTitleLambda(text, icon, modifier, changed));
        }
    }
}
