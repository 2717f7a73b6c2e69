/*
 * Draws a chat banner in a full-size box. The box holds an image loaded from the banner's URL, a
 * placeholder shown while loading, a dark gradient across the top, a top row with an action icon
 * button and the title, and a top-end chip that calls onDismiss. Banner is a restartable group:
 * the $dirty bits decide whether the body runs or is skipped, and the scope from endRestartGroup
 * gets a lambda that calls Banner again. Every layout node follows the same steps: start a
 * reusable node, create or reuse it, set measure policy, locals, key hash and modifier, then close
 * it with end(true).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class ContentBannerKt {
    public static final void Banner(ChatViewModel.Banner banner, Function0 onAction, Function0 onDismiss, Modifier modifier2, Composer $composer, int $changed) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(176716017);
        Applier applier = $composer2.applier;
        // Each parameter gets a 3-bit group of $dirty: 2 or 4 for banner, 16 or 32 for onAction,
        // 128 or 256 for onDismiss. The constant 0xc00 sets both flags of the modifier group.
        int $dirty = $changed | ($composer2.changedInstance(banner) ? 4 : 2) | ($composer2.changedInstance(onAction) ? 32 : 16) | ($composer2.changedInstance(onDismiss) ? 256 : 128) | 0xc00;
        Modifier modifier;
        // The mask 0x493 keeps bit 0 and the lowest flag of each group. The first argument is
        // false only when that masked value equals 1170. Example: banner, onAction and onDismiss
        // all report 2, 16 and 128, and 0xc00 adds 1024, which gives 2+16+128+1024 = 1170.
        if ($composer2.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            ModifierCompanion companion = Modifier.Companion;
            SpacingTokens spacing = (SpacingTokens) $composer2.consume(SpacingLocals.LocalSpacingTokens);
            SizeTokens sizes = (SizeTokens) $composer2.consume(SizeLocals.LocalSizeTokens);
            ShapeTokens shapes = (ShapeTokens) $composer2.consume(ShapeLocals.LocalShapeTokens);
            BannerItem item = banner.item;
            // Fall back to the second image address when the first one is blank
            String imageUrl = item.details.imageUrl;
            if (StringsKt.isBlank(imageUrl)) {
                imageUrl = item.details.fallbackImageUrl;
            }
            String title = item.details.title;
            // The loading state is remembered but rebuilt whenever imageUrl changes. It starts
            // true only for a non-blank URL, so if the fallback is also blank, no placeholder is
            // ever shown.
            boolean changed = $composer2.changed(imageUrl);
            Object value = $composer2.rememberedValue();
            if (!changed) {
                if (value == Composer.Companion.getEmpty()) {
                    value = ComposeUtils.mutableStateOf(!StringsKt.isBlank(imageUrl));
                    $composer2.updateRememberedValue(value);
                }
            } else {
                value = ComposeUtils.mutableStateOf(!StringsKt.isBlank(imageUrl));
                $composer2.updateRememberedValue(value);
            }
            MutableState isLoading = (MutableState) value;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            long backgroundColor = ColorResources.colorResource($composer2, 2131099712);
            Shape rectangle = ShapeDefaults.rectangle;
            Modifier background = ModifierExtensions.background(fillMaxSize, backgroundColor, rectangle);
            BiasAlignment topStart = Alignments.topStart;
            MeasurePolicy boxMeasurePolicy = Boxes.boxMeasurePolicy(topStart, false);
            // The key hash and the locals are read before the node is started, because Updater.set
            // writes them onto the node that is current at that point.
            int hashCode = Long.hashCode($composer2.compoundKeyHash);
            CompositionLocalMap localMap = $composer2.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, background);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Nodes cannot be emitted without an applier, so the body stops here before any node
            // is started.
            if (applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            // createNode is used only during first insertion; on recomposition the existing node
            // is reused and only its changed values are updated.
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set($composer2, boxMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set($composer2, localMap, setLocalMap);
            Integer compositeKeyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set($composer2, compositeKeyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.apply($composer2, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set($composer2, materialized, setModifier);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            String contentDescription = item.details.title;
            ContentScale crop = ContentScales.crop;
            // The three load callbacks share the same MutableState. Each is remembered on its own
            // slot and rebuilt only when that state object changes, so the image sees stable
            // callback instances across recompositions.
            boolean changed1 = $composer2.changed(isLoading);
            Object onLoading = $composer2.rememberedValue();
            if (changed1 || onLoading == Composer.Companion.getEmpty()) {
                onLoading = new LoadStateCallback(isLoading, 2);
                $composer2.updateRememberedValue(onLoading);
            }
            Function1 onLoadingCallback = (Function1) onLoading;
            boolean changed2 = $composer2.changed(isLoading);
            Object onSuccess = $composer2.rememberedValue();
            if (changed2 || onSuccess == Composer.Companion.getEmpty()) {
                onSuccess = new LoadStateCallback(isLoading, 3);
                $composer2.updateRememberedValue(onSuccess);
            }
            Function1 onSuccessCallback = (Function1) onSuccess;
            boolean changed3 = $composer2.changed(isLoading);
            Object onError = $composer2.rememberedValue();
            if (changed3 || onError == Composer.Companion.getEmpty()) {
                onError = new LoadStateCallback(isLoading, 4);
                $composer2.updateRememberedValue(onError);
            }
            AsyncImages.asyncImage(imageUrl, contentDescription, fillMaxSize, null, null, null, onLoadingCallback, onSuccessCallback, (Function1) onError, crop, $composer2, 384, 6, 31288);
            // The two branches use replace groups with different keys, so switching between
            // showing and hiding the placeholder replaces that part of the tree instead of
            // mismatching slots.
            if ((Boolean) isLoading.getValue()) {
                $composer2.startReplaceGroup(873244792);
                Placeholders.placeholder(fillMaxSize, rectangle, $composer2, 54);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(873386059);
                $composer2.end(false);
            }
            BiasAlignment bottomCenter = Alignments.bottomCenter;
            Modifier aligned = boxScope.align(companion, topStart);
            Modifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
            Modifier scrimModifier = aligned.then(fillMaxWidth);
            // The gradient strip is as tall as the extraLarge and large spacing tokens added
            // together.
            float scrimHeight = spacing.extraLarge + spacing.large;
            Modifier scrimSized = SizeModifiers.height(scrimModifier, scrimHeight);
            Brush.Companion brushCompanion = Brush.Companion;
            // Darkening gradient behind the top bar
            Boxes.box(ModifierExtensions.brushBackground(scrimSized,
                    Brush.Companion.verticalGradient(brushCompanion, CollectionUtils.listOf(new Color[]{Color.box(Color.withAlpha(Color.Black, 0.84F)), Color.box(Color.Transparent)}), 0.0F, 0.0F, 14), 6),
                    $composer2, 0);
            // A second box aligned top-start across the full width holds the status-bar spacer and
            // the top row.
            Modifier contentModifier = boxScope.align(companion, topStart).then(fillMaxWidth);
            MeasurePolicy boxMeasurePolicy1 = Boxes.boxMeasurePolicy(topStart, false);
            int hashCode1 = Long.hashCode($composer2.compoundKeyHash);
            CompositionLocalMap localMap1 = $composer2.currentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier($composer2, contentModifier);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Updater.set($composer2, boxMeasurePolicy1, setMeasurePolicy);
            Updater.set($composer2, localMap1, setLocalMap);
            NodeHelpers.setCompositeKeyHash(hashCode1, $composer2, setKeyHash, $composer2, applyKeyHash);
            Updater.set($composer2, materialized1, setModifier);
            // The spacer takes the height of the current status-bar insets.
            ModifierExtensions.spacer($composer2, InsetsModifiers.insetsHeight(fillMaxWidth, InsetsHolder.Companion.current($composer2).statusBars));
            Modifier rowBase = ComposeSupport.insetsPadding(fillMaxWidth);
            float controlSize = sizes.controlSize;
            Modifier rowModifier = SizeModifiers.height(rowBase, controlSize);
            BiasAlignment.Vertical centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowMeasurePolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, $composer2, 48);
            int hashCode2 = Long.hashCode($composer2.compoundKeyHash);
            CompositionLocalMap localMap2 = $composer2.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Updater.set($composer2, rowMeasurePolicy, setMeasurePolicy);
            Updater.set($composer2, localMap2, setLocalMap);
            NodeHelpers.setCompositeKeyHash(hashCode2, $composer2, setKeyHash, $composer2, applyKeyHash);
            Updater.set($composer2, materialized2, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            boolean enabled = Clickables.isEnabled(false, $composer2, 1);
            // Shifting $dirty right by 3 moves onAction's flags into the first group the button
            // expects. Example: onAction changed (32) becomes 32 >> 3 = 4, and & 0xe keeps 4.
            IconButtons.iconButton(onAction, SizeModifiers.size(companion, controlSize), enabled, null, null,
                    ComposeHelpers.rememberComposableLambda(2019307254, new IconContent(sizes, 2), $composer2), $composer2,
                    $dirty >> 3 & 0xe | 0x180000, 56);
            long textColor = ColorResources.colorResource($composer2, 2131099713);
            TextStyle titleStyle = AppTheme.typography($composer2).bodyMedium;
            FontWeight emphasized = FontWeight.emphasized;
            int textAlign = TextAlign.start;
            int overflow = TextOverflow.ellipsis;
            Texts.text(title, rowScope.weight(companion), textColor, null, 0L, emphasized, 0L, null, TextAlign.of(textAlign), 0L, overflow, false, 1, 0, titleStyle, $composer2, 1572864, 24960,
                    109496);
            // This spacer has the same width as the icon button, so the weighted title has equal
            // space on both sides.
            ModifierExtensions.spacer($composer2, SizeModifiers.width(companion, controlSize));
            // The first end(true) closes the row, and the next one closes the content box opened
            // above it.
            $composer2.end(true);
            $composer2.end(true);
            // The chip is aligned top-end inside the outer box and padded for the system insets.
            // It then gets small padding, chipHeight, rounded clipping and a background colour.
            Modifier chipBase = ComposeSupport.systemInsetsPadding(boxScope.align(companion, Alignments.topEnd).then(fillMaxWidth));
            float chipPadding = spacing.small;
            // 0x380 masks onDismiss's group of $dirty, so the clickable receives that callback's
            // change flags.
            Modifier chipModifier = Clickables.clickable($dirty & 0x380, $composer2,
                    ModifierExtensions.background(ComposeHelpers.clip(SizeModifiers.height(ModifierExtensions.padding(chipBase, chipPadding, chipPadding), sizes.chipHeight), RoundedShapes.of(shapes.chipCorner)), ColorResources.colorResource($composer2, 2131099703), rectangle),
                    onDismiss);
            RowMeasurePolicy chipMeasurePolicy = Rows.rowMeasurePolicy(Arrangements.center, centerVertically, $composer2, 54);
            int hashCode3 = Long.hashCode($composer2.compoundKeyHash);
            CompositionLocalMap localMap3 = $composer2.currentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier($composer2, chipModifier);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Updater.set($composer2, chipMeasurePolicy, setMeasurePolicy);
            Updater.set($composer2, localMap3, setLocalMap);
            NodeHelpers.setCompositeKeyHash(hashCode3, $composer2, setKeyHash, $composer2, applyKeyHash);
            Updater.set($composer2, materialized3, setModifier);
            Painter icon = PainterResources.painterResource(2131231141, $composer2, 0);
            long iconTint = ColorResources.colorResource($composer2, 2131099713);
            Icons.icon(icon, null, SizeModifiers.size(companion, sizes.iconSize), iconTint, $composer2, 56, 0);
            ModifierExtensions.spacer($composer2, SizeModifiers.width(companion, spacing.extraSmall));
            Texts.text(ComposeHelpers.stringResource($composer2, 2131951908), null, ColorResources.colorResource($composer2, 2131099713), null, 0L, emphasized, 0L, null, null, 0L, 0, false, 0, 0,
                    AppTheme.typography($composer2).labelMedium, $composer2, 1572864, 0, 131002);
            // Closes the chip row, and the following end(true) closes the outer full-size box.
            $composer2.end(true);
            $composer2.end(true);
            // When the body runs, the restart lambda receives the bare Modifier.Companion. When
            // the body is skipped, it receives the modifier that was passed in.
            modifier = companion;
        } else {
            $composer2.skipToGroupEnd();
            modifier = modifier2;
        }
        // The returned scope is null when nothing in this group read state that could trigger a
        // restart, so no lambda is stored in that case.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda5(banner, onAction, onDismiss, modifier, $changed, 3));
        }
    }
}
