/*
 * Builds the dashboard discovery screen with Compose. A full-size box holds a column whose
 * weighted, vertically scrolling top part shows section tabs and a four-column image grid,
 * followed by an optional hint, an optional promo banner and bottom content. On top of the column,
 * the box adds an optional promo dialog, a quota cleanup view and an aligned button. RenderSection
 * folds argument changes into two bitmasks and skips the body when nothing changed. Otherwise it
 * emits nodes in fixed nested groups and remembers callbacks until their inputs change, then
 * registers a restart lambda holding every argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function2;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SectionLayoutKt {

    /**
     * Argument order fixes the change-flag slots at three bits per argument: mutableState through
     * function03 fill slots 0 to 9 of dirty, and function04 through function08 fill slots 0 to 4
     * of dirty1. The flags in i cover only the first ten.
     */
    public static final void RenderSection(MutableState mutableState, DashboardDiscoveryViewModel.DashboardDiscoveryViewState dashboardDiscoveryViewState, ImageRepository imageRepository, Function1 function1, Function1 function12, Function1 function13, Function0 function0, CleanupHolder cleanupHolder, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Composer composer, int i) {
        // Each getClass call throws NullPointerException on a null argument; mutableState is not
        // checked this way.
        dashboardDiscoveryViewState.getClass();
        // Read once and shared by the banner and the dialog, both of which are left out when it is
        // null.
        PromoEventPack promoEvent = dashboardDiscoveryViewState.promoEvent;
        imageRepository.getClass();
        function1.getClass();
        function12.getClass();
        function13.getClass();
        function0.getClass();
        cleanupHolder.getClass();
        function02.getClass();
        function03.getClass();
        function04.getClass();
        function05.getClass();
        function06.getClass();
        function07.getClass();
        function08.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(620783978);
        Applier applier = composerImpl.getApplier();
        int dirty;
        // When the caller left a slot's bits at zero, the argument is compared here: slot 0
        // becomes 4 if mutableState changed and 2 if not. Later slots use the same pattern shifted
        // by three bits, for example 32 or 16 for slot 1.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(mutableState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // A set 0x40 bit makes this slot compare by changedInstance instead of changed.
        if ((i & 0x30) == 0) {
            dirty |= ((i & 0x40) == 0 ? composerImpl.changed(dashboardDiscoveryViewState) : composerImpl.changedInstance(dashboardDiscoveryViewState)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= ((i & 0x200) == 0 ? composerImpl.changed(imageRepository) : composerImpl.changedInstance(imageRepository)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(function12) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(function13) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(function0) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty |= composerImpl.changed(cleanupHolder) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(function02) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(function03) ? 536870912 : 268435456;
        }
        // dirty1 ignores i and always compares these five lambdas by instance.
        int dirty1 = (composerImpl.changedInstance(function04) ? 4 : 2) | (composerImpl.changedInstance(function05) ? 32 : 16)
                | (composerImpl.changedInstance(function06) ? 256 : 128) | (composerImpl.changedInstance(function07) ? 2048 : 1024)
                | (composerImpl.changedInstance(function08) ? 16384 : 8192);
        // The mask keeps bit 0 and the lowest bit of every slot, and the masked value equals
        // 306783378 only when every slot has that bit set (unchanged) and bit 0 is clear. The test
        // with 0x2493 and 9362 does the same for dirty1. The first argument is true when either
        // test fails.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            NodeDefaults defaults = ComposeNodeDefaults.INSTANCE;
            // The loader's identity is one of the keys for the remembered grid content, banner
            // action and button action.
            ImageLoader imageLoader = imageRepository.rememberLoader(composerImpl);
            CompositionLocal spacingLocal = SpacingTokensKey.LOCAL;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(spacingLocal);
            CompositionLocal sizesLocal = DimensionTokensKey.LOCAL;
            Sizes sizes = (Sizes) composerImpl.consume(sizesLocal);
            ModifierCompanion modifier = Modifier.COMPANION;
            Modifier fillMaxSize = SizeKt.FILL_MAX_SIZE;
            // Reading the inset state inside this group makes the group recompose when the state
            // changes; its bottom inset pads the root box.
            Modifier rootModifier = PaddingKt.padding(fillMaxSize, 0.0F, 0.0F, 0.0F, ((ScreenInsets) mutableState.getValue()).bottom(), 7);
            BiasAlignment boxAlignment = Alignment.BOX_ALIGNMENT;
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composerImpl, rootModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so the following throw is never reached.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new layout node is created; on recomposition the node already at
            // this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each node gets its measure policy, composition locals and key hash in this order,
            // then the deactivation assertion, then the modifier.
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, locals, setLocals);
            Integer integer = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composerImpl, integer, setHash);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.apply(composerImpl, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, materialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            VerticalArrangement columnArrangement = Arrangement.COLUMN_ARRANGEMENT;
            BiasAlignment.Horizontal columnAlignment = Alignment.COLUMN_ALIGNMENT;
            // Inner column filling the box; the next two nodes repeat the same create-or-reuse
            // setup.
            ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materialize(composerImpl, fillMaxSize);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Updater.set(composerImpl, locals1, setLocals);
            ComposeNodeHelpers.setCompositeKeyHash(hashCode1, composerImpl, setHash, composerImpl, applyNode);
            Updater.set(composerImpl, materialized1, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier fillMaxWidth = SizeKt.FILL_MAX_WIDTH;
            // With a fill weight, this box takes the column's leftover height, so the hint, banner
            // and bottom content below it keep their own size.
            Modifier weighted = columnScope.fillWeight(fillMaxWidth, true);
            MeasurePolicy boxPolicy1 = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materialize(composerImpl, weighted);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, boxPolicy1, setMeasurePolicy);
            Updater.set(composerImpl, locals2, setLocals);
            ComposeNodeHelpers.setCompositeKeyHash(hashCode2, composerImpl, setHash, composerImpl, applyNode);
            Updater.set(composerImpl, materialized2, setModifier);
            Modifier scrollModifier = ScrollKt.verticalScroll(fillMaxWidth, ScrollKt.rememberScrollState(composerImpl), 14);
            float screenPadding = spacing.screenPadding;
            float itemSpacing = spacing.itemSpacing;
            // The bottom screenPadding is applied after the scroll modifier, so it lies inside the
            // scrolling content.
            Modifier scrollPadded = PaddingKt.padding(scrollModifier, 0.0F, 0.0F, 0.0F, screenPadding, 7);
            ColumnPolicy columnPolicy1 = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materialize(composerImpl, scrollPadded);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, columnPolicy1, setMeasurePolicy);
            Updater.set(composerImpl, locals3, setLocals);
            ComposeNodeHelpers.setCompositeKeyHash(hashCode3, composerImpl, setHash, composerImpl, applyNode);
            Updater.set(composerImpl, materialized3, setModifier);
            List items = dashboardDiscoveryViewState.items;
            float headerHeight = sizes.headerHeight;
            // Wraps the text-style read used for the header height in its own group.
            composerImpl.startReplaceGroup(210170056);
            CompositionLocal densityLocal = CompositionLocals.LOCAL_DENSITY;
            Density density = (Density) composerImpl.consume(densityLocal);
            int themeDefault = ThemeConstants.DEFAULT;
            // The body line height is converted to dp; with headerHeight 48 and a line height of
            // 20 dp, the header is 68 dp tall.
            float lineHeight = Dp.of(density.toDp(AppTheme.CURRENT.typography(composerImpl).body.toTextStyle().lineHeight)).value;
            composerImpl.endGroup(false);
            Modifier headerModifier = SizeKt.height(fillMaxWidth, headerHeight + lineHeight);
            // True only when function05's slot in dirty1 reads changed (32).
            boolean changedHeader = (dirty1 & 0x70) == 32;
            Object rememberedHeader = composerImpl.rememberedValue();
            if (changedHeader || rememberedHeader == Composer.Companion.getEmpty()) {
                rememberedHeader = new InvokeCallback(0, function05);
                composerImpl.updateRememberedValue(rememberedHeader);
            }
            Function1 onHeaderTap = (Function1) rememberedHeader;
            // The pointer input key is the constant UnitKey, so changing a key never restarts the
            // handler.
            Modifier headerInput = ComposedModifierKt.pointerInput(headerModifier, UnitKey.INSTANCE, new GestureHandler(onHeaderTap, null));
            // Shifting dirty right by 3 and masking with 0x1f80 moves the flags of function1 and
            // function12 from slots 3 and 4 to the callee's slots 2 and 3; a changed function1
            // (0x800) arrives as 0x100.
            ContentLayouts.SectionTabs(items, dashboardDiscoveryViewState.selection, function1, function12, headerInput, composerImpl, dirty >> 3 & 0x1f80);
            Sizes sizes2 = (Sizes) composerImpl.consume(sizesLocal);
            SpacingTokens spacing2 = (SpacingTokens) composerImpl.consume(spacingLocal);
            float imageHeight = sizes2.cardImageHeight;
            float smallSpacing = spacing2.smallSpacing;
            float textHeight = sizes2.cardTextHeight;
            // With a card text height of 20 and a font scale of 1.5, the scaled height is 30; at
            // scale 0.8 it would be 16, and the unscaled 20 is used instead.
            Dp scaledText = Dp.of(((Density) composerImpl.consume(densityLocal)).getFontScale() * textHeight);
            Dp baseText = Dp.of(textHeight);
            // two grid rows of image, spacing and text (at least its unscaled height) plus the gap between them
            float gridHeight = 1.0F * itemSpacing + (imageHeight + smallSpacing + (scaledText.compareTo(baseText) < 0 ? baseText : scaledText).value) * 2.0F;
            Arrangement.SpacedAligned sectionArrangement = Arrangement.spacedBy(spacing.sectionSpacing);
            Arrangement.SpacedAligned itemArrangement = Arrangement.spacedBy(itemSpacing);
            // Example: image 100, small spacing 4, text 30 and item spacing 8 give 8 + (100 + 4 +
            // 30) * 2 = 276 dp of fixed grid height.
            Modifier gridModifier = SizeKt.height(PaddingKt.paddingAll(modifier, spacing.contentPadding), gridHeight);
            FixedColumns columns = new FixedColumns(4);
            // The grid content is rebuilt when the view state changes (by equality, or by instance
            // when 0x40 is set), when the loader instance changes, or when function13 changed.
            boolean changedGrid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(dashboardDiscoveryViewState)) | composerImpl.changedInstance(imageLoader) | (dirty & 0x70000) == 131072;
            Object rememberedGrid = composerImpl.rememberedValue();
            if (changedGrid || rememberedGrid == Composer.Companion.getEmpty()) {
                rememberedGrid = new GridContent(dashboardDiscoveryViewState, columnScope, imageLoader, function13, 0);
                composerImpl.updateRememberedValue(rememberedGrid);
            }
            // The grid receives the remembered content lambda, so that lambda is recreated only
            // under the conditions above.
            Widgets.LazyGrid(columns, gridModifier, null, null, itemArrangement, sectionArrangement, null, false, null, (Function1) rememberedGrid, composerImpl, 905969664, 156);
            // These two ends close the scrolling column and the weighted box; what follows belongs
            // to the outer column.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            if (dashboardDiscoveryViewState.showHint) {
                // Each branch opens a group with its own key, so toggling showHint swaps whole
                // groups and keeps later remembered slots aligned.
                composerImpl.startReplaceGroup(-1348422557);
                ResourceValue hint = Widgets.rememberResource(ResourceRef.of(2131886104), composerImpl, 0).getValue();
                float horizontal = spacing.screenPadding;
                Widgets.ResourceView(hint, SizeKt.height(SizeKt.width(PaddingKt.padding(modifier, horizontal, 0.0F, horizontal, spacing.sectionSpacing, 2), 228.0F), 48.0F), false, false, null,
                        0.0F, Integer.MAX_VALUE, false, false, false, false, null, false, false, null, null, null,
                        false, false, null, false, null, composerImpl, 1572864, 0, 0, 4194236);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1347783492);
                composerImpl.endGroup(false);
            }
            if (promoEvent == null) {
                composerImpl.startReplaceGroup(-1347727538);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1347727537);
                String title = promoEvent.title;
                String subtitle = promoEvent.subtitle;
                float horizontal = spacing.screenPadding;
                Modifier bannerModifier = PaddingKt.padding(modifier, horizontal, 0.0F, horizontal, spacing.sectionSpacing, 2);
                // Rebuilt when the loader instance changes or function06's slot reads changed
                // (256).
                boolean changedBanner = composerImpl.changedInstance(imageLoader) | (dirty1 & 0x380) == 256;
                Object rememberedBanner = composerImpl.rememberedValue();
                if (changedBanner || rememberedBanner == Composer.Companion.getEmpty()) {
                    rememberedBanner = new LoaderAction(3, imageLoader, function06);
                    composerImpl.updateRememberedValue(rememberedBanner);
                }
                PromoBannerKt.PromoBanner(title, subtitle, (Function0) rememberedBanner, bannerModifier, composerImpl, 0);
                Unit unit = Unit.INSTANCE;
                composerImpl.endGroup(false);
            }
            // dirty >> 24 & 0x70 moves function03 from slot 9 to slot 1, and the 12-bit shift
            // moves function0, cleanupHolder and function02 from slots 6, 7 and 8 to slots 2, 3
            // and 4, matching BottomContent's argument order.
            int shifted = dirty >> 12;
            ContentLayouts.BottomContent(imageLoader, function03, function0, cleanupHolder, function02, composerImpl,
                    dirty >> 24 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
            // Closes the outer column; the dialog, cleanup view and button below are laid over it
            // inside the box.
            composerImpl.endGroup(true);
            // The dialog needs promoEvent for its title, so showPromoDialog alone shows nothing.
            if (dashboardDiscoveryViewState.showPromoDialog && promoEvent != null) {
                composerImpl.startReplaceGroup(309344905);
                // dirty1 & 0xfc00 passes function07 and function08 in slots 3 and 4, which are
                // also their positions in this call.
                PromoDialogKt.PromoDialog(promoEvent.title, dashboardDiscoveryViewState.dialogHeadline, dashboardDiscoveryViewState.dialogBody, function07, function08, composerImpl, dirty1 & 0xfc00);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(309691826);
                composerImpl.endGroup(false);
            }
            // dirty >> 21 & 0xe moves cleanupHolder from slot 7 to slot 0.
            QuotaCleanupViewKt.QuotaCleanupView(cleanupHolder, composerImpl, dirty >> 21 & 0xe);
            Modifier buttonModifier = boxScope.align(SizeKt.size(PaddingKt.padding(ComposeUtils.safeAreaPadding(modifier), spacing.smallSpacing, spacing.sectionSpacing, 0.0F, 0.0F, 12), sizes.buttonSize), boxAlignment);
            // Rebuilt when the loader instance changes or function04's slot reads changed (4).
            boolean changedButton = composerImpl.changedInstance(imageLoader) | (dirty1 & 0xe) == 4;
            Object rememberedButton = composerImpl.rememberedValue();
            if (changedButton || rememberedButton == Composer.Companion.getEmpty()) {
                rememberedButton = new LoaderAction(4, imageLoader, function04);
                composerImpl.updateRememberedValue(rememberedButton);
            }
            Function0 onButtonClick = (Function0) rememberedButton;
            NavOSButtonKt.NavOSButton(onButtonClick, buttonModifier, false, null, null, ComposableSingletons2.ICON, composerImpl, 1572864, 60);
            composerImpl.endGroup(true);
        } else {
            // Nothing changed, so the composer keeps this group's previous output.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the body read state; the restart lambda reruns RenderSection with
        // the same arguments and the original flags i.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderSectionRestart(mutableState, dashboardDiscoveryViewState, imageRepository, function1, function12, function13, function0, cleanupHolder, function02, function03, function04, function05, function06, function07, function08, i));
        }
    }
}
