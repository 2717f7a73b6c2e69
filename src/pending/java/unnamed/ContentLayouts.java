/*
 * Compose building blocks: an action card, a paged item carousel with a row of indicator dots, and
 * a promotional banner card. Each function follows the same recomposition protocol. It opens a
 * restart group, folds per-parameter change bits into a dirty mask, and runs its body only when
 * shouldExecute allows it; otherwise it skips to the group end. Finally it registers a restart
 * object that captures its arguments. ItemCarousel calls DotIndicators for its dot row. Each
 * remembered value (click handler, initial page, page-count source, effects, image model) is
 * rebuilt only when a parameter it depends on reports a change.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;


import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class ContentLayouts {
    /**
     * Draws a clickable card. Clicking it runs a WidgetClickAction built from status and
     * onPurchase, and its body is WidgetCardContent, which receives spacing, sizes, status,
     * onLaunch, onClear and expiryInfo. $changed carries the caller's change bits: three bits per
     * parameter starting at bit 1, with bit 0 kept for flags.
     */
    public static final void ActionButtonRow(final WidgetState status, final Function0 onPurchase, final Function0 onClear, final CleanupHolder onLaunch, final Function0 expiryInfo, Composer $composer, final int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(199416405);
        int dirty;
        // A zero slot means the caller gave no verdict, so the composer is asked. The slot becomes
        // 4 when status changed and 2 when it did not; bit 8 in the slot selects changedInstance
        // over changed. Later parameters repeat this pattern three bits higher: 32/16, 256/128,
        // 2048/1024 and 16384/8192.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(status) : composer.changedInstance(status)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPurchase) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClear) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(onLaunch) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(expiryInfo) ? 16384 : 8192;
        }
        int unchanged = 0;
        // 0x2493 keeps bit 0 and the low two bits of each of the five slots. The result equals
        // 9362 (2+16+128+1024+8192) only when every parameter reads as unchanged and bit 0 is
        // clear. That is the one case where the first argument is false.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ComposeMarker marker = ComposeMarkers.CURRENT;
            SpacingTokens spacing = (SpacingTokens) composer.consume(SpacingTokensKey.LOCAL);
            Sizes sizes = (Sizes) composer.consume(DimensionTokensKey.LOCAL);
            Rounding rounding = (Rounding) composer.consume(SharedPool.shared);
            CardColorDefaults colorDefaults = CardColorDefaults.INSTANCE;
            long containerColor = ColorResources.colorResource(composer, 2131099730);
            colorDefaults.getClass();
            CardColors colors = CardColorDefaults.colors(containerColor, 0L, composer, 24576, 14);
            RoundedShape shape = ShapeFactory.rounded(rounding.cardRadius);
            float borderWidth = sizes.borderWidth;
            OutlineStroke border = OutlineStrokes.of(ColorResources.colorResource(composer, 2131099711), borderWidth);
            Modifier modifier = LayoutModifiers.padding(Modifier.K, spacing.large).I(SizeModifiers.FILL_MAX_WIDTH);
            // invalid is 1 when the status slot is 4, when the slot has bit 8 set and
            // changedInstance now reports a change, or when the onPurchase slot is 32. Any of
            // these forces a new click handler.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(status)) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : unchanged);
            Object onClick = composer.rememberedValue();
            rememberClick: {
                // The cached handler is reused only when nothing it captures changed and the slot
                // already holds a value rather than the composer's empty marker, which is what a
                // first composition reads.
                if (invalid == 0) {
                    Composer.a_4.getClass();
                    if (onClick != Composer.Companion.getEmpty()) {
                        break rememberClick;
                    }
                }
                onClick = new WidgetClickAction(1, status, onPurchase);
                composer.updateRememberedValue(onClick);
            }
            // rememberComposableLambda keeps one lambda instance per key across recompositions.
            // The card therefore receives a stable content object while the captured values are
            // refreshed.
            SharedSupport.card((Function0) onClick, modifier, false, shape, colors, null, border,
                    ComposableLambdaKt.rememberComposableLambda(-815007232, true, new WidgetCardContent(spacing, sizes, status, onLaunch, onClear, expiryInfo), composer), composer, 100663296, 164);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group can trigger recomposition.
        // Otherwise the restart object lets the runtime re-run this function alone with the
        // captured arguments and $changed.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new WidgetCardRestart(status, onPurchase, onClear, onLaunch, expiryInfo, $changed));
        }
    }

    /**
     * Shows items in a horizontal pager inside a column, with DotIndicators below following the
     * pager's current page. selectedIndex seeds the initial page and feeds two keyed effects.
     * onPageSelected goes to the page effect and onItemClick to the page content.
     */
    public static final void ItemCarousel(final List items, int selectedIndex, final Function1 onPageSelected, final Function1 onItemClick, Modifier modifier, Composer $composer, final int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-395385349);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(selectedIndex) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPageSelected) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        ScopeUpdateScope recomposeScope;
        ItemCarouselRestart restart;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ComposeMarker marker = ComposeMarkers.CURRENT;
            // An empty list emits nothing. The restart group is closed here and the function
            // returns before the pager state, effects or node are created.
            if (items.isEmpty()) {
                recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    restart = new ItemCarouselRestart(items, selectedIndex, onPageSelected, onItemClick, modifier, $changed, 0);
                    recomposeScope.updateScope(restart);
                    return;
                }
                return;
            }
            int itemsBits = dirty & 0xe;
            // This check calls changed(items) when bit 8 is set, while the page-count check below
            // calls changedInstance(items).
            int itemsChanged = itemsBits != 4 && ((dirty & 8) == 0 || !composer.changed(items)) ? 0 : 1;
            int indexBits = dirty & 0x70;
            int indexInvalid = itemsChanged | (indexBits == 32 ? 1 : 0);
            Object initialPage = composer.rememberedValue();
            ComposerEmpty companion = Composer.a_4;
            rememberPage: {
                if (indexInvalid == 0) {
                    companion.getClass();
                    if (initialPage != Composer.Companion.getEmpty()) {
                        break rememberPage;
                    }
                }
                Integer validIndex = selectedIndex;
                // An out-of-range selection falls back to page 0. With 3 items, a selectedIndex of
                // 5 or -1 yields 0, while 2 yields 2. The result is remembered until items or
                // selectedIndex change.
                if (selectedIndex < 0 || selectedIndex >= items.size()) {
                    validIndex = null;
                }
                initialPage = validIndex != null ? validIndex.intValue() : 0;
                composer.updateRememberedValue(initialPage);
            }
            // The remembered page is stored boxed, hence the Number cast before unboxing.
            final int actualIndex = ((Number) initialPage).intValue();
            int countInvalid = itemsBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(items)) ? 0 : 1;
            Object pageCount = composer.rememberedValue();
            rememberCount: {
                if (countInvalid == 0) {
                    companion.getClass();
                    if (pageCount != Composer.Companion.getEmpty()) {
                        break rememberCount;
                    }
                }
                // The source wraps items and is handed to FlowParam.remember as a Function0
                // together with actualIndex. It is rebuilt only when the items instance changes.
                pageCount = new ItemCountSource(items, 0);
                composer.updateRememberedValue(pageCount);
            }
            final FlowParams pagerState = FlowParam.remember(actualIndex, (Function0) pageCount, composer, 0);
            final PagerPosition position = pagerState.scrollPosition;
            // This value is the key passed to launchOnEffect together with the page effect below.
            Integer currentPage = position.page.value();
            // The page effect is rebuilt when pagerState changes, when selectedIndex's slot is 32,
            // or when onPageSelected's slot is 256. (dirty & 0x380) isolates that third slot.
            boolean pageEffectInvalid = composer.changed(pagerState) | indexBits == 32 | (dirty & 0x380) == 256;
            Object pageEffect = composer.rememberedValue();
            rememberPageEffect: {
                if (!pageEffectInvalid) {
                    companion.getClass();
                    if (pageEffect != Composer.Companion.getEmpty()) {
                        break rememberPageEffect;
                    }
                }
                pageEffect = new PageChangeEffect(pagerState, selectedIndex, onPageSelected, null);
                composer.updateRememberedValue(pageEffect);
            }
            CoroutineLaunchers.launchOnEffect(composer, currentPage, (Function2) pageEffect);
            Integer selectedKey = selectedIndex;
            // The sync effect captures selectedIndex, items and pagerState, so a change in any of
            // them rebuilds it; it is launched keyed on selectedIndex.
            boolean syncInvalid = (itemsBits == 4 || (dirty & 8) != 0 && composer.changedInstance(items)) | indexBits == 32 | composer.changed(pagerState);
            Object syncEffect = composer.rememberedValue();
            rememberSyncEffect: {
                if (!syncInvalid) {
                    companion.getClass();
                    if (syncEffect != Composer.Companion.getEmpty()) {
                        break rememberSyncEffect;
                    }
                }
                syncEffect = new SelectionSyncEffect(selectedIndex, items, pagerState, null);
                composer.updateRememberedValue(syncEffect);
            }
            CoroutineLaunchers.launchOnEffect(composer, selectedKey, (Function2) syncEffect);
            AlignmentFactory.INSTANCE.getClass();
            AlignmentBias.Horizontal horizontalAlignment = AlignmentValues.CENTER_HORIZONTALLY;
            ArrangementFactory.INSTANCE.getClass();
            // A column with top arrangement and horizontally centred children holds the pager and
            // the dot row.
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.measurePolicy(ArrangementFactory.TOP, horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeFactory.INSTANCE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // invalidApplier reports a missing applier; the throw after it runs only if that call
            // returns.
            if (composer.getApplier() == null) {
                SharedSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a layout node is created from the factory; on later compositions
            // the existing node is reused. The setters then push the measure policy, locals, key
            // hash and materialized modifier onto it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The pager takes its height through weightFill and renders each page with
            // CarouselPageContent, which receives items and onItemClick.
            ComposeUtils.horizontalPager(pagerState, ColumnChildScope.INSTANCE.weightFill(Modifier.K, true), null, null, 0, 0.0F, null, null, false, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-191007068, true, new CarouselPageContent(items, onItemClick), composer), composer, 0, 16380);
            // The dot count is items.size(), and the highlighted dot follows the pager's page, not
            // selectedIndex. The value 384 fills the modifier slot bits, so DotIndicators' skip
            // check reads that slot as unchanged.
            DotIndicators(items.size(), position.page.value(), SizeModifiers.FILL_MAX_WIDTH, composer, 384);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        recomposeScope = composer.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        restart = new ItemCarouselRestart(items, selectedIndex, onPageSelected, onItemClick, modifier, $changed, 1);
        recomposeScope.updateScope(restart);
    }

    /**
     * Draws a centred row with one dot per index in [0, totalCount), and the dot at selectedIndex
     * is coloured differently. A totalCount of 0 or less gives an empty row. A selectedIndex
     * outside that range leaves every dot unselected.
     */
    public static final void DotIndicators(final int totalCount, final int selectedIndex, Modifier modifier, Composer $composer, final int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-678177307);
        // Both int parameters are always compared against the composer, whatever the caller's bits
        // say. The modifier slot comes from $changed alone.
        int dirty = (composer.changed(totalCount) ? 4 : 2) | $changed | (composer.changed(selectedIndex) ? 32 : 16);
        // 0x93 keeps bit 0 and the low bits of the three slots, and 146 is 2+16+128. For example,
        // ItemCarousel passes 384, and two unchanged ints add 2 and 16, giving 402. Masked with
        // 0x93 this is 146, so the row may be skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposeMarker marker = ComposeMarkers.CURRENT;
            SpacingTokens spacing = (SpacingTokens) composer.consume(SpacingTokensKey.LOCAL);
            ArrangementFactory.INSTANCE.getClass();
            CenterArrangement arrangement = ArrangementFactory.CENTER;
            AlignmentFactory.INSTANCE.getClass();
            RowMeasurePolicy measurePolicy = RowPolicies.measurePolicy(arrangement, AlignmentValues.CENTER_VERTICALLY, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeFactory.INSTANCE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                SharedSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            RowChildScope rowScope = RowChildScope.INSTANCE;
            // The dots sit in a replace group, so a different totalCount changes the number of
            // children inside this one group only.
            composer.startReplaceGroup(469515835);
            for (int index = 0; index < totalCount; index++) {
                int isSelected = index == selectedIndex ? 1 : 0;
                EmptyModifier base = Modifier.K;
                float horizontalPadding = spacing.xxSmall;
                float verticalPadding = spacing.xSmall;
                // Each dot is padded by xxSmall horizontally and xSmall vertically, sized to
                // xSmall, then clipped to a circle before its background is painted.
                Modifier dot = ComposeUtils.clip(SizeModifiers.size(LayoutModifiers.paddingSymmetric(base, horizontalPadding, verticalPadding), verticalPadding), ShapeFactory.CIRCLE);
                int groupKey;
                int colorRes;
                // Each state passes its own group key alongside its own colour resource to
                // GroupedResources.colorResource.
                if (isSelected != 0) {
                    groupKey = -496348588;
                    colorRes = 2131099721;
                } else {
                    groupKey = -496345611;
                    colorRes = 2131099729;
                }
                BoxLayouts.box(LayoutModifiers.background(dot, GroupedResources.colorResource(composer, groupKey, colorRes, composer, false), BasicShapes.RECTANGLE), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            ComposeMarker endMarker = ComposeMarkers.CURRENT;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object captures totalCount, selectedIndex, $changed and modifier, so the
            // runtime can re-run the row alone.
            endRestartGroup.updateScope(new DotIndicatorsRestart(totalCount, selectedIndex, $changed, modifier));
        }
    }

    /**
     * Renders a clickable column containing a rounded 80-size image, the title, a centred subtitle
     * and an action button. Both the column and the button call onBannerClick. banner.style
     * supplies the placeholder painter.
     */
    public static final void BannerCard(final BannerData banner, final Function0 onBannerClick, Modifier modifier, Composer $composer, final int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(537328854);
        // banner and onBannerClick are always checked against the composer, while the modifier
        // slot comes only from $changed. The 0x93/146 test below then applies the same skip rule
        // as DotIndicators.
        int dirty = $changed | (composer.changed(banner) ? 4 : 2) | (composer.changedInstance(onBannerClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposeMarker marker = ComposeMarkers.CURRENT;
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            SpacingTokens spacing = (SpacingTokens) composer.consume(SpacingTokensKey.LOCAL);
            Sizes sizes = (Sizes) composer.consume(DimensionTokensKey.LOCAL);
            Rounding rounding = (Rounding) composer.consume(SharedPool.shared);
            BannerStyle style = banner.style;
            String imageUrl = banner.imageUrl;
            Object imageModel = imageUrl;
            ImagePainter placeholder = PainterResources.painterResource(style.placeholderRes, composer, 0);
            // The image model is recomputed only when the Context or the imageUrl object changes
            // between compositions.
            boolean invalid = composer.changed(context) | composer.changed(imageModel);
            Object model = composer.rememberedValue();
            rememberModel: {
                if (!invalid) {
                    Composer.a_4.getClass();
                    if (model != Composer.Companion.getEmpty()) {
                        break rememberModel;
                    }
                }
                // Local names without a scheme resolve to a bundled "banner_" drawable when one exists
                Integer drawableId;
                // A drawable is looked up only when both checks on imageUrl pass. Otherwise
                // drawableId stays null and the URL string remains the model.
                if (!StringsKt.E(imageUrl) && !StringsKt.x(imageUrl, "://", false)) {
                    int identifier = context.getResources()
                            .getIdentifier("banner_".concat(ResourceNames.normalize(imageUrl)), "drawable", context.getPackageName());
                    drawableId = identifier;
                    // getIdentifier returns 0 for an unknown name, so 0 becomes null. A name with
                    // no matching banner_ drawable therefore keeps imageModel as the original
                    // string.
                    if (identifier == 0) {
                        drawableId = null;
                    }
                } else {
                    drawableId = null;
                }
                if (drawableId != null) {
                    imageModel = drawableId;
                }
                // The remembered model is either an Integer drawable id or the String URL, and
                // asyncImage accepts either.
                composer.updateRememberedValue(imageModel);
                model = imageModel;
            }
            // The whole column is clickable; the button below calls the same onBannerClick.
            Modifier clickableModifier = androidx.compose.foundation.b.d(modifier, false, null, null, onBannerClick, 15);
            AlignmentFactory.INSTANCE.getClass();
            AlignmentBias.Horizontal horizontalAlignment = AlignmentValues.CENTER_HORIZONTALLY;
            ArrangementFactory.INSTANCE.getClass();
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.measurePolicy(ArrangementFactory.CENTER_VERTICAL, horizontalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, clickableModifier);
            UiNodeFactory.INSTANCE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                SharedSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnChildScope columnScope = ColumnChildScope.INSTANCE;
            EmptyModifier base = Modifier.K;
            ContentScaling.Mode scale = ContentScaling.DEFAULT;
            // The same placeholder painter fills three of asyncImage's painter arguments.
            RemoteImages.asyncImage(model, null, ComposeUtils.clip(SizeModifiers.size(base, 80.0F), ShapeFactory.rounded(rounding.imageRadius)), placeholder, placeholder, placeholder, null, null, null, null, composer, 299056,
                    0, 32704);
            LayoutModifiers.spacer(composer, SizeModifiers.height(base, spacing.large));
            String title = banner.title;
            AppColors.INSTANCE.getClass();
            TextAppearance titleStyle = TypeTokens.titleStyle(AppColors.current(composer), composer);
            FontTokens.INSTANCE.getClass();
            TextComposable.text(title, null, 0L, null, 0L, FontTokens.TITLE_WEIGHT, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            String subtitle = banner.subtitle;
            TextAppearance bodyStyle = TypeTokens.bodyStyle(AppColors.current(composer), composer);
            Modifier subtitleModifier = LayoutModifiers.paddingSymmetricDefault(base, spacing.xLarge, 0.0F, 2);
            FontWeightValue.INSTANCE.getClass();
            TextComposable.text(subtitle, subtitleModifier, 0L, null, 0L, null, 0L, null, FontWeightValue.of(FontWeightValue.CENTER), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130044);
            LayoutModifiers.spacer(composer, SizeModifiers.height(base, spacing.small));
            String actionLabel = banner.actionLabel;
            Modifier textButtonModifier = SizeModifiers.height(SizeModifiers.widthIn(LayoutModifiers.paddingEdgesDefault(base, 0.0F, 0.0F, 0.0F, spacing.medium, 7), sizes.buttonMinWidth, 0.0F, 2), sizes.buttonHeight);
            IconRef icon = ButtonIcons.DEFAULT;
            // dirty << 21 & 0xe000000 moves onBannerClick's change bits (0x70, bits 4 to 6) up to
            // bits 25 to 27 of the button's change mask. This passes the already known state along
            // instead of leaving that slot empty.
            ColorTokens2.button(textButtonModifier.I(ModifierExtras.DEFAULT), actionLabel, null, 0, 0, 0, false, onBannerClick, null, 0, composer, dirty << 21 & 0xe000000, 3836);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object captures banner, onBannerClick, modifier and $changed for re-running
        // this card alone.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new BannerCardRestart(banner, onBannerClick, modifier, $changed, 0));
        }
    }
}
