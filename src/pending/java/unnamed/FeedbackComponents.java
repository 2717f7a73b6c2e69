/*
 * Builds a feedback panel in Compose: a text with an inline link, a caption, a rounded container,
 * an icon-and-label row, and the full panel of rating icons with a message area. FeedbackOptions
 * emits an outer node holding a row of two icons, a third icon and a message node whose content is
 * shown or hidden with transitions according to the feedback state. Each composable folds its
 * arguments into a dirty bit word, skips its body when all tracked arguments read as unchanged,
 * and registers a restart object that re-runs it with the same arguments. Emitted nodes are
 * created or reused, given their properties, filled with children and closed by endNode.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class FeedbackComponents {
    public static final float IconSize;
    public static final float SpacerSize;
    public static final float MaxWidth;
    public static final float MinHeight;
    public static final long PackedSize;

    static {
        // Layout constants for the composables below: MinHeight is the container height, MaxWidth
        // goes to widthIn for the labelled icon, IconSize and SpacerSize go to the thank-you icon,
        // and PackedSize is passed as the container's background argument.
        DimensionUnit.Companion unitCompanion = DimensionUnit.Companion;
        IconSize = 64.0F;
        SpacerSize = 34.0F;
        MaxWidth = 120.0F;
        MinHeight = 56.0F;
        PackedSize = DimensionUtils.pack(2147483648L);
    }

    /**
     * Renders text, a space and then linkText as one annotated string in which only linkText
     * carries a link built from onClick.
     */
    public static final void FeedbackLinkText(String text, String linkText, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-620264355);
        // Every argument is compared with the composer regardless of what the caller already put
        // in changed; the fields sit at 0xe, 0x70 and 0x380, where 4, 32 and 256 mean changed.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(linkText) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MarkerType marker = ComposeMarkers.Marker;
            long linkColor = ColorResources.color(composerImpl, 2131099702);
            // The annotated string is rebuilt only when text, linkText, onClick or the resolved
            // link color changes; (dirty & 0x380) == 256 is onClick reported as changed.
            boolean invalid = (dirty & 0x380) == 256 | ((dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composerImpl.changed(linkColor));
            Object value = composerImpl.rememberedValue();
            // Breaking out of the labelled block keeps the remembered string; falling through
            // builds and stores a new one.
            build: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (value != Composer.Companion.getEmpty()) {
                        break build;
                    }
                }
                // Text followed by a clickable link part
                AnnotatedText.Builder builder = new AnnotatedText.Builder(0, 1, null);
                builder.appendText(text);
                builder.appendChar(' ');
                // pushLink opens a link span tagged feedback_link, styled with linkColor, and
                // returns the index that pop needs later.
                int linkIndex = builder.pushLink(new TextLink.Clickable("feedback_link",
                        new LinkStyles(new TextSpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                        null, 65534, null), null, null, null, 14, null), new LinkClickHandler(onClick, 1)));
                try {
                    builder.appendText(linkText);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    // Popping in finally closes the link span even if appending throws, so the
                    // builder is not left with an open span.
                    builder.pop(linkIndex);
                }
                // Stored so later compositions with unchanged inputs reuse the same AnnotatedText
                // instance.
                value = builder.toAnnotatedText();
                composerImpl.updateRememberedValue(value);
            }
            AnnotatedText annotatedText = (AnnotatedText) value;
            ThemeColors.Companion.getClass();
            ComponentState textStyle = ThemeColors.current(composerImpl).bodyStyle;
            long primaryColor = ColorResources.color(composerImpl, 2131099713);
            TypographyTokens2.Companion.getClass();
            // The whole string is drawn with the theme body style and the primary color resource.
            TextComposable.annotatedText(annotatedText, null, primaryColor, 0L, 0L, TypographyTokens2.box(TypographyTokens2.DefaultAlign), 0L, 0, false, 0, 0, null, null, textStyle, composerImpl, 0, 0, 261114);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ThreeArgRestart((Object) text, (Object) linkText, (Object) onClick, changed, 18));
        }
    }

    /**
     * Emits a node measured by boxPolicy with IconAlignment, sized to full width and MinHeight,
     * with a rounded background and padding from the spacing tokens, then composes content inside
     * it.
     */
    public static final void LayoutContainer(LayoutScope content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-716108479);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only content is tracked, so mask 3 keeps bit 0 and content's low bit; a result of 2
        // means unchanged, which allows the skip.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            MarkerType marker = ComposeMarkers.Marker;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocals.LocalSpacing);
            Rounding rounding = (Rounding) composerImpl.consume(RoundingLocals.LocalRounding);
            Modifier companion = Modifier.Companion;
            Modifier fillWidth = ModifierKeys.FillWidth;
            companion.then(fillWidth);
            Modifier sized = ModifierKeys.height(fillWidth, MinHeight);
            CornerShape shape = ShapeFactory.rounded(rounding.corner);
            // Order matters: height comes before background so the background covers the sized
            // area, and padding comes last so it insets the content within that background.
            Modifier decorated = IoUtilsKt.padding(IoUtilsKt.background(sized, PackedSize, shape), spacing.containerPadding);
            ColorTokens2.Companion.getClass();
            PopupPositionProvider policy = PopupFactory.boxPolicy(Alignments.IconAlignment, false);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, decorated);
            UiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emission needs an applier; a null one goes to invalidApplier and emission does not
            // continue.
            if (composerImpl.getApplier() == null) {
                ComposerChecks.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Properties are set while the node is open, in the same order used by the other
            // emitters here, with the modifier last.
            Updater.set(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set(composerImpl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnArrangement boxScope = ColumnArrangement.INSTANCE;
            // content is composed inside the open node, so its nodes become this node's children;
            // it receives only its own change bits (dirty & 0xe).
            content.invoke(composerImpl, Integer.valueOf(dirty & 0xe));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ContentRestart(content, changed, 6));
        }
    }

    public static final void CaptionText(String text, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1411903710);
        // text is always compared with the composer and the result is ORed into changed; it is the
        // only tracked argument.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            MarkerType marker = ComposeMarkers.Marker;
            ThemeColors.Companion.getClass();
            ComponentState textStyle = ThemeColors.current(composerImpl).bodyStyle;
            long primaryColor = ColorResources.color(composerImpl, 2131099713);
            TypographyTokens2.Companion.getClass();
            TextComposable.text(text, null, primaryColor, null, 0L, null, 0L, null, TypographyTokens2.box(TypographyTokens2.DefaultAlign), 0L, 0, false, 0, 0, textStyle, composerImpl, dirty & 0xe, 0, 130042);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TextRestart(text, changed, 10));
        }
    }

    /**
     * Emits a full-width row, spaced by the theme's item spacing, that holds an icon carrying text
     * and then a LayoutContainer around content.
     */
    public static final void IconWithLabel(int icon, String text, LayoutScope content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1593953666);
        // content is not folded into dirty, so a new content lambda alone does not prevent this
        // body from skipping.
        int dirty = (composerImpl.changed(icon) ? 4 : 2) | changed | (composerImpl.changed(text) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MarkerType marker = ComposeMarkers.Marker;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocals.LocalSpacing);
            Modifier companion = Modifier.Companion;
            Modifier fillWidth = ModifierKeys.FillWidth;
            companion.getClass();
            ColorTokens2.Companion.getClass();
            Alignment.Vertical verticalAlignment = Alignments.LabelVerticalAlignment;
            RowScopeImpl arrangements = RowScopeImpl.INSTANCE;
            float spacerSize = spacing.itemSpacing;
            arrangements.getClass();
            MeasurePolicyState rowMeasurePolicy = RowPolicies.rowMeasurePolicy(RowScopeImpl.spacedBy(spacerSize), verticalAlignment, composerImpl, 48);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            UiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposerChecks.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set(composerImpl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            LabelRowScope rowScope = LabelRowScope.INSTANCE;
            // The icon's change word keeps icon's field at dirty & 0xe, and dirty << 6 moves text
            // from 0x70 to 0x1c00, the field of the icon's fourth parameter.
            IconComposable.icon(icon, null, ModifierKeys.widthIn(companion, MaxWidth, 0.0F, 2), text, 0.0F, 0.0F, false, false, null, composerImpl,
                    0xc001b0 | dirty & 0xe | dirty << 6 & 0x1c00, 368);
            // Passing 6 marks content as static: LayoutContainer keeps dirty = 6, and 6 & 3 = 2,
            // so it may skip its body when the composer allows skipping.
            LayoutContainer(content, composerImpl, 6);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new IconWithLabelRestart(icon, text, content, changed));
        }
    }

    /**
     * Emits the full feedback panel for currentState, wiring each click callback to its icon or to
     * the message area.
     */
    public static final void FeedbackOptions(FeedbackLabels labels, FeedbackState currentState, boolean isThumbsUpResponse, boolean areFeedbackButtonsEnabled, Function0 onLikeClick, Function0 onDislikeClick,
            Function0 onThankYouClick, Function0 onSatisfactionCheckClick, Function0 onLetUsKnowClick, Function0 onCloseClick, Modifier modifier, Composer composer, int changed) {
        // getClass on each required reference throws NullPointerException for null before any
        // composer group is opened.
        labels.getClass();
        currentState.getClass();
        onLikeClick.getClass();
        onDislikeClick.getClass();
        onThankYouClick.getClass();
        onSatisfactionCheckClick.getClass();
        onLetUsKnowClick.getClass();
        onCloseClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1120911896);
        NodeApplier applier = composerImpl.getApplier();
        // Ten parameters are tracked, three bits each starting at bit 1; currentState is compared
        // by ordinal, so it counts as unchanged whenever its enum position matches.
        int dirty = changed | (composerImpl.changed(labels) ? 4 : 2) | (composerImpl.changed(currentState.ordinal()) ? 32 : 16)
                | (composerImpl.changed(isThumbsUpResponse) ? 256 : 128)
                | (composerImpl.changed(areFeedbackButtonsEnabled) ? 2048 : 1024) | (composerImpl.changedInstance(onLikeClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onDislikeClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onThankYouClick) ? 1048576 : 524288) | (composerImpl.changedInstance(onSatisfactionCheckClick) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onLetUsKnowClick) ? 67108864 : 33554432) | (composerImpl.changedInstance(onCloseClick) ? 536870912 : 268435456);
        // 0x12492493 keeps bit 0 and each field's low bit, and 306783378 (0x12492492) is the
        // pattern where all ten fields read as unchanged.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            MarkerType marker = ComposeMarkers.Marker;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocals.LocalSpacing);
            Modifier padded = IoUtilsKt.padding(modifier, spacing.itemSpacing);
            ColorTokens2.Companion.getClass();
            PopupPositionProvider outerPolicy = PopupFactory.boxPolicy(Alignments.OuterAlignment, false);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            UiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The applier is checked once here; the nested row and message nodes are emitted with
            // the same nodeFactory without a second check.
            if (applier == null) {
                ComposerChecks.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Setter functions are fetched once and reused for all three nodes this method emits.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, outerPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, locals, setLocals);
            Integer boxedHash = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composerImpl, boxedHash, setHash);
            Function1 applyParameters = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.apply(composerImpl, applyParameters);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, materialized, setModifier);
            ColumnArrangement columnScopeInstance = ColumnArrangement.INSTANCE;
            Modifier companion = Modifier.Companion;
            Modifier fillWidth = ModifierKeys.FillWidth;
            companion.getClass();
            // The button row spans the full width and is placed by ButtonRowAlignment inside the
            // outer node.
            Modifier buttonsModifier = columnScopeInstance.align(fillWidth, Alignments.ButtonRowAlignment);
            RowScopeImpl.INSTANCE.getClass();
            RowMeasurePolicy rowMeasurePolicy = ArrangementFactory.rowPolicy(RowScopeImpl.DefaultHorizontal, Alignments.RowVerticalAlignment, composerImpl, 6);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, buttonsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            Updater.set(composerImpl, rowLocals, setLocals);
            // setHashAndInit receives the same hash setter and apply function that the outer node
            // used one at a time.
            Inlines.setHashAndInit(rowHash, composerImpl, setHash, composerImpl, applyParameters);
            Updater.set(composerImpl, rowMaterialized, setModifier);
            ButtonRowScope rowScopeInstance = ButtonRowScope.INSTANCE;
            // dirty << 12 moves onLikeClick's bits from 0xe000 to 0xe000000, the field of the
            // icon's ninth parameter, where each icon call here receives its click callback.
            int shifted = dirty << 12;
            IconComposable.icon(2131231257, null, null, null, 0.0F, 0.0F, false, false, onLikeClick, composerImpl, shifted & 0xe000000 | 0x30, 252);
            // The same shift carries isThumbsUpResponse from 0x380 to 0x380000 and
            // areFeedbackButtonsEnabled from 0x1c00 to 0x1c00000, the seventh and eighth fields,
            // while dirty << 9 moves onDislikeClick from 0x70000 to 0xe000000.
            IconComposable.icon(2131231362, null, null, null, 0.0F, 0.0F, isThumbsUpResponse, areFeedbackButtonsEnabled, onDislikeClick, composerImpl,
                    shifted & 0x380000 | 0x30 | shifted & 0x1c00000 | dirty << 9 & 0xe000000, 60);
            // Closes the row, so the next icon becomes a child of the outer node.
            composerImpl.endNode();
            Alignment iconAlignment = Alignments.IconAlignment;
            // dirty << 6 moves onThankYouClick from 0x380000 to 0xe000000; this icon gets IconSize
            // and SpacerSize explicitly and is placed by IconAlignment.
            IconComposable.icon(2131231397, null, columnScopeInstance.align(companion, iconAlignment), null, IconSize, SpacerSize, false, false, onThankYouClick, composerImpl,
                    dirty << 6 & 0xe000000 | 0x36030, 200);
            Modifier messageModifier = columnScopeInstance.align(fillWidth, Alignments.MessageAlignment);
            PopupPositionProvider messagePolicy = PopupFactory.boxPolicy(iconAlignment, false);
            int messageHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap messageLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier messageMaterialized = ComposedModifierKt.materializeModifier(composerImpl, messageModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, messagePolicy, setMeasurePolicy);
            Updater.set(composerImpl, messageLocals, setLocals);
            Inlines.setHashAndInit(messageHash, composerImpl, setHash, composerImpl, applyParameters);
            Updater.set(composerImpl, messageMaterialized, setModifier);
            // The message area is shown only in these states
            ComposeUtils.animatedVisibility(currentState == FeedbackState.NONE || currentState == FeedbackState.THANK_YOU || currentState == FeedbackState.DISLIKED || currentState == FeedbackState.FEEDBACK_SENT, null,
                    Transitions.enterTransition(null, 3), Transitions.exitTransition(null, 3), null,
                    ComposableLambdas.remember(1763989252, new FeedbackMessageContent(currentState, spacing, labels, onSatisfactionCheckClick, onLetUsKnowClick, onCloseClick), composerImpl), composerImpl, 200064, 18);
            // The first endNode closes the message node and the second closes the outer node; each
            // matches one startReusableNode above.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart captures every argument, modifier included, and replays the original changed
        // word.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new FeedbackOptionsRestart(labels, currentState, isThumbsUpResponse, areFeedbackButtonsEnabled, onLikeClick, onDislikeClick, onThankYouClick,
                    onSatisfactionCheckClick, onLetUsKnowClick, onCloseClick, modifier, changed));
        }
    }
}
