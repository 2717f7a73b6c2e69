/*
 * A three-argument Compose content lambda that emits an icon followed by a text label. They sit in
 * one layout node, arranged from the start and centred vertically. It receives a layout scope, the
 * Composer and the changed bitmask. When the composer decides the group must run, it builds or
 * reuses the node, draws the icon in the given color and adds a spacer. It then shows an optional
 * string resource as semi-bold, single-style text with a shadow. variant only picks the spacer
 * width, paddingStart for 0 and paddingEnd otherwise, plus the group keys used for the text
 * lookup.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;


import kotlin.Unit;

public final class TextLabelContent implements TriFunction {
    public final int variant;
    public final Sizes colors;
    public final int iconRes;
    public final long color;
    public final SpacingTokens textColors;
    public final Integer textResId;
    public final FontFamily textStyle;
    public final long shadowColor;

    /**
     * The trailing int becomes variant. The other arguments are stored unchanged and read on every
     * invocation.
     */
    public TextLabelContent(Sizes colors, int iconRes, long color, SpacingTokens textColors, Integer textResId, FontFamily textStyle, long shadowColor, int i) {
        this.variant = i;
        this.colors = colors;
        this.iconRes = iconRes;
        this.color = color;
        this.textColors = textColors;
        this.textResId = textResId;
        this.textStyle = textStyle;
        this.shadowColor = shadowColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String stringResource;
        String string;
        int variant = this.variant;
        String emptyText = "";
        SpacingTokens spacingTokens = this.textColors;
        int iconRes = this.iconRes;
        Sizes sizes = this.colors;
        switch (variant) {
            case 0:
                LayoutScope Button = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // changed is false only when, of bits 0 and 4, bit 4 alone is set. For example, 16
                // gives false, while 0, 1 and 17 give true.
                boolean changed = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer;
                // When this returns false, skipCurrentGroup keeps the previously emitted content
                // and none of the body runs.
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    LayoutDefault layoutDefault = LayoutDefaults.DEFAULT;
                    BiasAlignment.Vertical verticalAlignment = Alignments.VERTICAL_CENTER;
                    Modifier Modifier = Modifier.Companion;
                    MeasurePolicy measurePolicy = ArrangementFactory.INSTANCE(Arrangement.START, verticalAlignment, composerImpl, 48);
                    // The composite key is a long, folded into an int with Long.hashCode because
                    // the node's key setter takes an int.
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composerImpl, Modifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Without an applier no node can be emitted, so invalidApplier is reported and
                    // control never reaches the node code below.
                    if (composerImpl.getApplier() == null) {
                        ComposeRuntimeErrors.invalidApplier();
                        throw null;
                    }
                    // createNode runs only while the composer is inserting, on first composition.
                    // On recomposition, useNode reuses the existing node.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // These calls push the measure policy, composition locals, key hash and
                    // modifier into the node, with the deactivation assertion set up once through
                    // init.
                    Updater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updater.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.init(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Updater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The icon is sized from the sizes token's iconSize and tinted with
                    // this.color. Its content description is null.
                    Modifier iconModifier = SizeModifiers.size(Modifier, sizes.iconSize);
                    Painter painter = PainterResource.rememberPainter(iconRes, composerImpl, 0);
                    long color = this.color;
                    IconComposable.Icon(painter, null, iconModifier, color, composerImpl, 56, 0);
                    // Variant 0 separates icon and text with paddingStart.
                    IoUtilsKt.Spacer(composerImpl, SizeModifiers.width(Modifier, spacingTokens.paddingStart));
                    Integer num = this.textResId;
                    if (num == null) {
                        // The null and non-null branches open groups with keys one apart. This
                        // keeps the composer's slots consistent when textResId switches between
                        // null and a value.
                        composerImpl.startReplaceableGroup(728108165);
                        composerImpl.setSkipping(false);
                        stringResource = null;
                    } else {
                        composerImpl.startReplaceableGroup(728108166);
                        stringResource = StringResources.stringResource(composerImpl, num.intValue());
                        composerImpl.setSkipping(false);
                    }
                    // A missing resource id still emits Text, with the empty string as its
                    // content.
                    if (stringResource == null) {
                        string = emptyText;
                    } else {
                        string = stringResource;
                    }
                    FontWeight fontWeight = FontWeight.SEMI_BOLD;
                    FontFamily fontFamily = this.textStyle;
                    // The label style is a copy of textStyle with the color replaced by this.color
                    // and the weight set to SEMI_BOLD.
                    FontFamily labelStyle = FontFamily.copy$default(fontFamily, color, 0L, fontWeight, null, null, 0L, 0L, 0, 0L, null, null, 16777210);
                    int defaultSize = TextDefaults.defaultSize;
                    // The shadow takes the span color from the unmodified textStyle, not from the
                    // copied label style, together with shadowColor and em(0.5).
                    long spanColor = fontFamily.spanStyle.color;
                    long step = RunPropertiesMapper.em(0.5);
                    TextComposables.Text(string, null, labelStyle, defaultSize, false, 1, 0, null, new TextShadow(this.shadowColor, spanColor, step, null), composerImpl, 1794048, 394);
                    composerImpl.setSkipping(true);
                    break;
                } else {
                    composerImpl.skipCurrentGroup();
                    break;
                }
            // Any variant other than 0, including negative values, runs the same layout as case 0.
            // It differs only in the spacer width and the group keys.
            default:
                LayoutScope Button2 = (LayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                boolean changed2 = (intValue2 & 17) != 16;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(changed2, intValue2 & 1)) {
                    LayoutDefault layoutDefault2 = LayoutDefaults.DEFAULT;
                    BiasAlignment.Vertical verticalAlignment2 = Alignments.VERTICAL_CENTER;
                    Modifier Modifier = Modifier.Companion;
                    MeasurePolicy measurePolicy2 = ArrangementFactory.INSTANCE(Arrangement.START, verticalAlignment2, composerImpl2, 48);
                    int compositeKeyHash2 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifiers.materialize(composerImpl2, Modifier);
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    if (composerImpl2.getApplier() == null) {
                        ComposeRuntimeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(constructor2);
                    } else {
                        composerImpl2.useNode();
                    }
                    Updater.set(composerImpl2, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composerImpl2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updater.set(composerImpl2, compositeKeyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.init(composerImpl2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Updater.set(composerImpl2, materialized2, ComposeUiNode.Companion.getSetModifier());
                    RowScopeInstance rowScope2 = RowScopeInstance.INSTANCE;
                    Modifier iconModifier2 = SizeModifiers.size(Modifier, sizes.iconSize);
                    Painter painter2 = PainterResource.rememberPainter(iconRes, composerImpl2, 0);
                    long color2 = this.color;
                    IconComposable.Icon(painter2, null, iconModifier2, color2, composerImpl2, 56, 0);
                    // Unlike case 0, the gap between icon and text here is paddingEnd.
                    IoUtilsKt.Spacer(composerImpl2, SizeModifiers.width(Modifier, spacingTokens.paddingEnd));
                    Integer num2 = this.textResId;
                    if (num2 == null) {
                        // These keys differ from case 0's, so the two variants never share group
                        // identity for the text lookup.
                        composerImpl2.startReplaceableGroup(-758514945);
                        composerImpl2.setSkipping(false);
                        stringResource = null;
                    } else {
                        composerImpl2.startReplaceableGroup(-758514944);
                        stringResource = StringResources.stringResource(composerImpl2, num2.intValue());
                        composerImpl2.setSkipping(false);
                    }
                    // As in case 0, a null resource id yields empty text rather than dropping the
                    // label.
                    if (stringResource == null) {
                        string = "";
                    } else {
                        string = stringResource;
                    }
                    FontWeight fontWeight2 = FontWeight.SEMI_BOLD;
                    FontFamily fontFamily2 = this.textStyle;
                    // This is the same style derivation as case 0: textStyle recoloured with
                    // this.color and set to semi-bold.
                    FontFamily labelStyle2 = FontFamily.copy$default(fontFamily2, color2, 0L, fontWeight2, null, null, 0L, 0L, 0, 0L, null, null, 16777210);
                    int defaultSize2 = TextDefaults.defaultSize;
                    long spanColor2 = fontFamily2.spanStyle.color;
                    long step2 = RunPropertiesMapper.em(0.5);
                    // The shadow again uses the original style's span color and em(0.5), matching
                    // case 0.
                    TextComposables.Text(string, null, labelStyle2, defaultSize2, false, 1, 0, null, new TextShadow(this.shadowColor, spanColor2, step2, null), composerImpl2, 1794048, 394);
                    composerImpl2.setSkipping(true);
                    break;
                } else {
                    composerImpl2.skipCurrentGroup();
                    break;
                }
        }
        // Unit is returned whether the content was emitted or skipped.
        return Unit.INSTANCE;
    }
}
