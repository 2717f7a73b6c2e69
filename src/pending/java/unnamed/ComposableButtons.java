/*
 * Builds a family of Compose buttons that share one base function, StyledButton, which resolves
 * its own defaults, remembers a click lambda and renders through im1.a with StyledButtonContent as
 * its content. IconButton, LabeledButton, TintedIconButton, OutlinedLabelButton and TextOnlyButton
 * each resolve their defaults, size the modifier from SpacingTokens, take padding from Rounding
 * and then call StyledButton with a remapped set of change bits. Every function follows the same
 * restart-group sequence: startRestartGroup, then the dirty words from the caller's changed bits
 * plus its own comparisons, then either run or skip, then endRestartGroup. When endRestartGroup
 * returns a scope, an updater object holding the arguments is stored in it.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public abstract class ComposableButtons {

    /**
     * Takes three trailing words. changed and changed1 hold per-argument state in three-bit slots:
     * slot i covers bits 3i+1 to 3i+3, and bit 0 is a force flag. Within slot 0, the value 2 means
     * same, 4 means different and 6 means static; other slots use the same values shifted left by
     * 3i. Arguments 0 to 9 use changed/dirty, and arguments 10 to 16 use changed1/dirty1. In
     * defaults, bit i is set when argument i takes its default; the code reads bits 11, 12, 13, 15
     * and 16 (singleLine, border, alignment, textStyle, colors).
     */
    public static final void StyledButton(
            int contentColorRes,
            int disabledContentColorRes,
            int containerColorRes,
            zmc modifier,
            Integer iconRes,
            String text,
            WidgetState widgetState,
            boolean enabled,
            Function0 onClick,
            boolean loading,
            Integer endIconRes,
            boolean singleLine,
            if1 border,
            sa0 alignment,
            float padding,
            xki textStyle,
            yl1 colors,
            Composer composer,
            int changed,
            int changed1,
            int defaults) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        // The integer key identifies this group to the composer. Every path through the method
        // reaches endRestartGroup, so the group is always closed.
        composerImplStartRestartGroup.startRestartGroup(-1683335414);
        // The dirty bits record which arguments changed since the last composition.
        int dirty;
        // A slot is compared only when the caller left it at zero (uncertain); otherwise the
        // caller's verdict is kept. For contentColorRes the comparison writes 4 (different) or 2
        // (same) into bits 1-2.
        if ((changed & 6) == 0) {
            dirty = (composerImplStartRestartGroup.changed(contentColorRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImplStartRestartGroup.changed(disabledContentColorRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImplStartRestartGroup.changed(containerColorRes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImplStartRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImplStartRestartGroup.changed(iconRes) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImplStartRestartGroup.changed(text) ? 131072 : 65536;
        }
        // The slot's third bit, 0x200000, chooses how widgetState is compared. When it is clear,
        // changed() compares by equals; when it is set, changedInstance() compares by identity.
        // The result 1048576 marks slot 6 different and 524288 marks it same.
        if ((changed & 0x180000) == 0) {
            dirty |= ((changed & 0x200000) == 0
                    ? composerImplStartRestartGroup.changed(widgetState)
                    : composerImplStartRestartGroup.changedInstance(widgetState)) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImplStartRestartGroup.changed(enabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImplStartRestartGroup.changedInstance(onClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImplStartRestartGroup.changed(loading) ? 536870912 : 268435456;
        }
        // The second word starts at endIconRes, so endIconRes sits in slot 0 of dirty1 (bits 1-3)
        // and colors in slot 6 (bits 19-21).
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImplStartRestartGroup.changed(endIconRes) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // A defaulted argument is not compared. Its slot is marked static (0x30 is slot 1 of
        // dirty1), because the value will come from the default rather than from the caller.
        int defaultSingleLine = defaults & 0x800;
        if (defaultSingleLine != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImplStartRestartGroup.changed(singleLine) ? 32 : 16;
        }
        int defaultBorder = defaults & 0x1000;
        if (defaultBorder != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImplStartRestartGroup.changed(border) ? 256 : 128;
        }
        int defaultAlignment = defaults & 0x2000;
        if (defaultAlignment != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImplStartRestartGroup.changed(alignment) ? 2048 : 1024;
        }
        // The padding float goes through the composer's b overload. A true result writes 16384
        // (different in slot 4 of dirty1) and a false result writes 8192 (same).
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= !composerImplStartRestartGroup.b(padding) ? 8192 : 16384;
        }
        if ((changed1 & 0x30000) == 0) {
            // A defaulted textStyle or colors counts as same (65536, 524288) without any
            // comparison. Only a non-defaulted value that compares as changed is marked different.
            dirty1 |= (defaults & 0x8000) != 0 || !composerImplStartRestartGroup.changed(textStyle) ? 65536 : 131072;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= (defaults & 0x10000) == 0 && composerImplStartRestartGroup.changed(colors) ? 1048576 : 524288;
        }
        yl1 resolvedColors;
        if1 resolvedBorder;
        sa0 resolvedAlignment;
        xki resolvedTextStyle;
        // The mask 0x12492493 keeps bit 0 and the low bit of each of the ten slots; 306783378
        // (0x12492492) is that pattern with bit 0 clear. The low bit is set only for same (2) or
        // static (6), so the body is skipped only when no force is requested and every slot reads
        // same or static. For example, text marked different (131072) leaves bit 16 clear and the
        // body runs. dirty1 is tested the same way over its seven slots with the mask 0x92493.
        if (composerImplStartRestartGroup.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186, dirty & 1)) {
            composerImplStartRestartGroup.b0();
            // When bit 0 of changed is set and F() returns false, defaults are not recomputed. The
            // group skips to its end and the caller's values are used as given.
            if ((changed & 1) != 0 && !composerImplStartRestartGroup.F()) {
                composerImplStartRestartGroup.skipToGroupEnd();
                // A defaulted textStyle slot is cleared to zero (uncertain) rather than left
                // static, because the argument here is the caller's value, not a resolved default.
                if ((defaults & 0x8000) != 0) {
                    dirty1 &= ~0x70000;
                }
                resolvedBorder = border;
                resolvedAlignment = alignment;
                resolvedTextStyle = textStyle;
                resolvedColors = colors;
                // The colors slot (bits 19-21 of dirty1) is cleared in the same way when colors
                // was defaulted.
                dirty1 = (defaults & 0x10000) != 0 ? dirty1 & ~0x380000 : dirty1;
            } else {
                // Each defaulted argument is replaced here: singleLine becomes true, border null,
                // alignment ra0.f, textStyle the j value of k3c.b(composer), and colors a value
                // built from the container colour.
                if (defaultSingleLine != 0) {
                    singleLine = true;
                }
                resolvedBorder = defaultBorder != 0 ? null : border;
                if (defaultAlignment != 0) {
                    ra0.a.getClass();
                    resolvedAlignment = ra0.f;
                } else {
                    resolvedAlignment = alignment;
                }
                if ((defaults & 0x8000) != 0) {
                    k3c.a.getClass();
                    resolvedTextStyle = k3c.b(composerImplStartRestartGroup).j;
                    // After the textStyle default is taken, its slot is cleared so the bits
                    // recorded for the caller's argument are not carried over to the value that
                    // replaced it.
                    dirty1 &= ~0x70000;
                } else {
                    resolvedTextStyle = textStyle;
                }
                if ((defaults & 0x10000) != 0) {
                    zl1 buttonDefaults = zl1.a;
                    // The default colours combine the caller's container colour with a disabled
                    // container colour read through Resources.color from a fixed id. Both are
                    // passed to zl1.a together with the composer.
                    long containerColor = Resources.color(composerImplStartRestartGroup, containerColorRes);
                    long disabledContainerColor = Resources.color(composerImplStartRestartGroup, 2131099732);
                    buttonDefaults.getClass();
                    resolvedColors = zl1.a(containerColor, 0L, disabledContainerColor, 0L,
                            composerImplStartRestartGroup, 10);
                    dirty1 &= ~0x380000;
                } else {
                    resolvedColors = colors;
                }
            }
            composerImplStartRestartGroup.y();
            pmd providableCompositionLocal = o74.a_4;
            SpacingTokens spacingTokens = (SpacingTokens) composerImplStartRestartGroup.consume(SpacingTokensKey.key);
            Sizes sizes = (Sizes) composerImplStartRestartGroup.consume(DimensionTokensKey.key);
            // Clicks are disabled while loading: enabled=true with loading=true gives false.
            // StyledButtonContent still receives both flags separately, so it can draw the loading
            // and enabled looks on its own terms.
            boolean buttonEnabled = enabled && !loading;
            kwf paddingValues = lwf.a(padding);
            zyd shape = IoUtilsKt.roundedShape(2, spacingTokens.cornerRadius, 0.0F);
            // invalid is 1 in any of three cases: the widgetState slot reads different (1048576 in
            // bits 19-21), the identity bit 0x200000 is set and changedInstance reports a new
            // object, or the onClick slot reads different (67108864 in bits 25-27). For example, a
            // new onClick with the same state gives 1.
            int invalid = ((dirty & 0x380000) != 1048576
                    && ((dirty & 0x200000) == 0 || !composerImplStartRestartGroup.changedInstance(widgetState)) ? 0 : 1)
                    | ((dirty & 0xe000000) == 67108864 ? 1 : 0);
            // The click handler is remembered until the state or the callback changes.
            Object rememberedValue = composerImplStartRestartGroup.rememberedValue();
            // The labelled block reuses the stored lambda only when invalid is 0 and the slot does
            // not hold h74.b. Otherwise it falls through to build and store a new ClickLambda, so
            // a new onClick or widgetState replaces the one held.
            remember: {
                if (invalid == 0) {
                    Composer.a_4.getClass();
                    if (rememberedValue != h74.b) {
                        break remember;
                    }
                }
                rememberedValue = new ClickLambda(3, widgetState, onClick);
                composerImplStartRestartGroup.updateRememberedValue(rememberedValue);
            }
            // The changed word for im1.a is taken from dirty and dirty1. The modifier slot (bits
            // 10-12) shifts right by 6 to bits 4-6. The colors slot (dirty1 bits 19-21) shifts
            // right by 6 to bits 13-15. The border slot (dirty1 bits 7-9) shifts left by 12 to
            // bits 19-21. 0x30000000 sets a fixed static mark in bits 28-29. The content is a
            // lambda from qd4.G, keyed -1867234022, around StyledButtonContent.
            im1.a((Function0) rememberedValue, modifier, buttonEnabled, paddingValues, resolvedColors, null,
                    resolvedBorder, shape,
                    qd4.G(-1867234022, new StyledButtonContent(loading, enabled, contentColorRes,
                            disabledContentColorRes, resolvedAlignment, sizes, endIconRes, spacingTokens, text, iconRes,
                            resolvedTextStyle, singleLine), composerImplStartRestartGroup),
                    composerImplStartRestartGroup,
                    dirty >> 6 & 0x70 | 0x30000000 | dirty1 >> 6 & 0xe000 | dirty1 << 12 & 0x380000, 288);
        } else {
            // On a skipped run nothing is emitted, and the unresolved arguments are kept so the
            // updater below can still be built.
            composerImplStartRestartGroup.skipToGroupEnd();
            resolvedBorder = border;
            resolvedAlignment = alignment;
            resolvedTextStyle = textStyle;
            resolvedColors = colors;
        }
        ScopeUpdateScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater stores the resolved border, alignment, text style and colours with the
            // original changed, changed1 and defaults words. Because defaults is passed unchanged,
            // a rerun that resolves defaults again replaces those stored values with fresh
            // defaults.
            endRestartGroup.d = new StyledButtonUpdater(contentColorRes, disabledContentColorRes, containerColorRes,
                    modifier, iconRes, text, widgetState, enabled, onClick, loading, endIconRes, singleLine,
                    resolvedBorder, resolvedAlignment, padding, resolvedTextStyle, resolvedColors, changed, changed1,
                    defaults);
        }
    }

    /**
     * Builds a regular-height icon button over StyledButton, with no text, state or loading. Its
     * dirty word uses LabeledButton's slot positions: iconRes in slot 2, contentColorRes in slot
     * 3, enabled in slot 7 and onClick in slot 8. Slots 1, 6 and 9 are always static. The defaults
     * bits read are 0 (modifier), 3 (contentColorRes), 7 (enabled) and 10 (endIconRes).
     */
    public static final void IconButton(
            zmc modifier,
            Integer iconRes,
            int contentColorRes,
            int disabledContentColorRes,
            int containerColorRes,
            boolean enabled,
            Function0 onClick,
            Integer endIconRes,
            if1 border,
            Composer composer,
            int changed,
            int defaults) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(650485983);
        int defaultModifier = defaults & 1;
        // dirty1 starts at 2 (same) for endIconRes. It is raised below to 6 if endIconRes is
        // defaulted, or to 4 if the comparison reports a change.
        int dirty1 = 2;
        int dirty;
        zmc resolvedModifier;
        // A defaulted modifier is marked static (6). The caller's value is carried along and
        // replaced by zmc.K only when defaults are resolved.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composerImplStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        // 0x30 fixes slot 1 as static, since this button has no text argument.
        int dirtyFlags = dirty | 0x30;
        if ((changed & 0x180) == 0) {
            dirtyFlags |= composerImplStartRestartGroup.changed(iconRes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int contentColorBits;
            // A defaulted contentColorRes counts as same without comparison, because it is
            // replaced by a fixed value when defaults are resolved.
            if ((defaults & 8) == 0 && composerImplStartRestartGroup.changed(contentColorRes)) {
                contentColorBits = 2048;
            } else {
                contentColorBits = 1024;
            }
            dirtyFlags |= contentColorBits;
        }
        // Slots 4 and 5 are marked same (0x2000, 0x10000) without comparing
        // disabledContentColorRes or containerColorRes. Both are overwritten with fixed values on
        // every defaults run.
        if ((changed & 0x6000) == 0) {
            dirtyFlags |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirtyFlags |= 0x10000;
        }
        // 0x180000 marks slot 6 static. A defaulted enabled also sets 0xc00000, so the combined
        // mask 0xd80000 makes slot 7 static too.
        int dirtyEnabled = 0x180000 | dirtyFlags;
        int defaultEnabled = defaults & 0x80;
        if (defaultEnabled != 0) {
            dirtyEnabled = 0xd80000 | dirtyFlags;
        } else if ((0xc00000 & changed) == 0) {
            dirtyEnabled |= composerImplStartRestartGroup.changed(enabled) ? 8388608 : 4194304;
        }
        // onClick is compared by identity unless the caller already filled its slot, and
        // 0x30000000 fixes slot 9 as static.
        int dirtyAll = ((0x6000000 & changed) == 0
                ? dirtyEnabled | (composerImplStartRestartGroup.changedInstance(onClick) ? 67108864 : 33554432)
                : dirtyEnabled) | 0x30000000;
        int defaultEndIcon = defaults & 0x400;
        Integer resolvedEndIcon;
        if (defaultEndIcon != 0) {
            dirty1 = 6;
            resolvedEndIcon = endIconRes;
        } else {
            resolvedEndIcon = endIconRes;
            if (composerImplStartRestartGroup.changed(endIconRes)) {
                dirty1 = 4;
            }
        }
        // 0x10 marks the border slot of dirty1 as same without comparing border.
        int dirty1WithBorder = dirty1 | 0x10;
        if1 resolvedBorder;
        // The body is skipped only when every dirty slot reads same or static and (dirty1 & 0x13)
        // equals 18. That requires endIconRes to be same or static, since the border bit 0x10 is
        // always present.
        if (composerImplStartRestartGroup.shouldExecute((0x12492493 & dirtyAll) != 306783378 || (dirty1WithBorder & 0x13) != 18, dirtyAll & 1)) {
            composerImplStartRestartGroup.b0();
            int dirtyMasked;
            int dirty1Masked;
            if ((changed & 1) != 0 && !composerImplStartRestartGroup.F()) {
                composerImplStartRestartGroup.skipToGroupEnd();
                dirty1Masked = dirty1WithBorder & ~0x70;
                resolvedBorder = border;
                // On the skipped-defaults path, slots 4 and 5 are cleared (~0x7e000), slot 3 is
                // also cleared when contentColorRes was defaulted, and the border slot of dirty1
                // is cleared (~0x70).
                dirtyMasked = ((defaults & 8) != 0 ? dirtyAll & ~0x1c00 : dirtyAll) & ~0x7e000;
            } else {
                resolvedModifier = defaultModifier != 0 ? zmc.K : resolvedModifier;
                if ((defaults & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                    contentColorRes = 2131099717;
                }
                dirtyMasked = dirtyAll & ~0x7e000;
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                resolvedEndIcon = defaultEndIcon != 0 ? null : resolvedEndIcon;
                ff6.b.getClass();
                // Every defaults run rebuilds border as BorderStrokes.solid with a fixed colour
                // and width 0.0F, whatever the caller passed. The caller's border reaches
                // StyledButton only on the skipped-defaults path.
                resolvedBorder = BorderStrokes.solid(Resources.color(composerImplStartRestartGroup, 2131099711), 0.0F);
                dirty1Masked = dirty1WithBorder & ~0x70;
                // disabledContentColorRes and containerColorRes are likewise set to fixed values
                // on every defaults run.
                disabledContentColorRes = 2131099721;
                containerColorRes = 2131099730;
            }
            composerImplStartRestartGroup.y();
            pmd providableCompositionLocal = o74.a_4;
            Rounding rounding = (Rounding) composerImplStartRestartGroup.consume(SharedPool.shared);
            // The height comes from the regularHeight spacing token applied to the modifier
            // through e3h.e. Padding comes from Rounding.regularPadding, alignment from ra0.b, and
            // colours from zl1.d with the container colour and a fixed disabled container colour.
            zmc sizedModifier = e3h.e(resolvedModifier,
                    ((SpacingTokens) composerImplStartRestartGroup.consume(SpacingTokensKey.key)).regularHeight);
            ra0.a.getClass();
            sa0 alignment = ra0.b;
            float regularPadding = rounding.regularPadding;
            zl1 buttonDefaults = zl1.a;
            long containerColor = Resources.color(composerImplStartRestartGroup, containerColorRes);
            long disabledContainerColor = Resources.color(composerImplStartRestartGroup, 2131099732);
            buttonDefaults.getClass();
            // The changed word is remapped to StyledButton's layout. Bits 10-18 (slots 3-5) shift
            // right by 9 to slots 0-2. Slot 2 (iconRes) shifts left by 6 to slot 4. Slot 1 shifts
            // left by 12 to slot 5 (text). Slots 6-9 stay where they are, and StyledButton's
            // modifier slot stays zero. Defaults 34816 sets bits 11 and 15, so StyledButton uses
            // true for singleLine and its own text style in place of the false and null given
            // here.
            StyledButton(contentColorRes, disabledContentColorRes, containerColorRes, sizedModifier, iconRes, null,
                    null, enabled, onClick, false, resolvedEndIcon, false, resolvedBorder, alignment, regularPadding,
                    null, zl1.d(containerColor, 0L, disabledContainerColor, 0L, composerImplStartRestartGroup, 10),
                    composerImplStartRestartGroup,
                    dirtyMasked >> 9 & 0x3fe | dirtyMasked << 6 & 0xe000 | dirtyMasked << 12 & 0x70000
                    | dirtyMasked & 0x380000 | dirtyMasked & 0x1c00000 | dirtyMasked & 0xe000000
                    | dirtyMasked & 0x70000000, dirty1Masked & 0xe | 0xc00, 34816);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
            resolvedBorder = border;
        }
        ScopeUpdateScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // ButtonCell receives the resolved modifier, end icon and border, the colour ids and
            // enabled as last assigned, and the caller's changed and defaults words. A rerun
            // therefore resolves the defaulted arguments again.
            endRestartGroup.d = new ButtonCell(resolvedModifier, iconRes, contentColorRes, disabledContentColorRes,
                    containerColorRes, enabled, onClick, resolvedEndIcon, resolvedBorder, changed, defaults);
        }
    }

    /**
     * Builds a regular-height button with optional text, icon, state, loading and end icon, where
     * each argument's slot index equals its position. The defaults bits read are 0-3, 5-7 and
     * 9-11: modifier, text, iconRes, contentColorRes, containerColorRes, widgetState, enabled,
     * loading, endIconRes and singleLine.
     */
    public static final void LabeledButton(
            zmc modifier,
            String text,
            Integer iconRes,
            int contentColorRes,
            int disabledContentColorRes,
            int containerColorRes,
            WidgetState widgetState,
            boolean enabled,
            Function0 onClick,
            boolean loading,
            Integer endIconRes,
            boolean singleLine,
            Composer composer,
            int changed,
            int changed1,
            int defaults) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(1654345366);
        int defaultModifier = defaults & 1;
        int dirty;
        zmc resolvedModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composerImplStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        int defaultText = defaults & 2;
        String resolvedText;
        if (defaultText != 0) {
            dirty |= 0x30;
            resolvedText = text;
        } else if ((changed & 0x30) == 0) {
            resolvedText = text;
            dirty |= composerImplStartRestartGroup.changed(text) ? 32 : 16;
        } else {
            resolvedText = text;
        }
        int defaultIcon = defaults & 4;
        Integer resolvedIcon;
        if (defaultIcon != 0) {
            dirty |= 0x180;
            resolvedIcon = iconRes;
        } else if ((changed & 0x180) == 0) {
            resolvedIcon = iconRes;
            dirty |= composerImplStartRestartGroup.changed(iconRes) ? 256 : 128;
        } else {
            resolvedIcon = iconRes;
        }
        // A defaulted contentColorRes counts as same, since it is replaced. Slot 4
        // (disabledContentColorRes) is always marked same, because every defaults run overwrites
        // it.
        if ((changed & 0xc00) == 0) {
            int contentColorBits;
            if ((defaults & 8) == 0 && composerImplStartRestartGroup.changed(contentColorRes)) {
                contentColorBits = 2048;
            } else {
                contentColorBits = 1024;
            }
            dirty |= contentColorBits;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            int containerColorBits;
            // A defaulted containerColorRes counts as same (65536); otherwise it is compared and
            // marked different (131072) on change.
            if ((defaults & 0x20) == 0 && composerImplStartRestartGroup.changed(containerColorRes)) {
                containerColorBits = 131072;
            } else {
                containerColorBits = 65536;
            }
            dirty |= containerColorBits;
        }
        int defaultState = defaults & 0x40;
        // stateBits starts at 1572864 (0x180000, static in slot 6) and is used as is when
        // widgetState is defaulted. Otherwise it is replaced by the comparison result, but only
        // when the caller left the slot empty.
        int stateBits = 1572864;
        if (defaultState == 0) {
            if ((changed & 0x180000) == 0) {
                stateBits = ((changed & 0x200000) == 0
                        ? composerImplStartRestartGroup.changed(widgetState)
                        : composerImplStartRestartGroup.changedInstance(widgetState)) ? 1048576 : 524288;
                dirty |= stateBits;
            }
        } else {
            dirty |= stateBits;
        }
        int defaultEnabled = defaults & 0x80;
        if (defaultEnabled != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImplStartRestartGroup.changed(enabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImplStartRestartGroup.changedInstance(onClick) ? 67108864 : 33554432;
        }
        int defaultLoading = defaults & 0x200;
        if (defaultLoading != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImplStartRestartGroup.changed(loading) ? 536870912 : 268435456;
        }
        int defaultEndIcon = defaults & 0x400;
        int dirty1;
        if (defaultEndIcon != 0) {
            dirty1 = changed1 | 6;
        } else {
            // endIconRes is compared even when the caller already set its slot in changed1, and
            // the result is ORed into that slot.
            dirty1 = changed1 | (composerImplStartRestartGroup.changed(endIconRes) ? 4 : 2);
        }
        int defaultSingleLine = defaults & 0x800;
        if (defaultSingleLine != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImplStartRestartGroup.changed(singleLine) ? 32 : 16;
        }
        boolean loadingValue = false;
        WidgetState resolvedState;
        Integer resolvedEndIcon;
        // (dirty1 & 0x13) != 18 fails only when both the endIconRes and singleLine slots read same
        // or static, so a change to either of them forces the body to run.
        if (composerImplStartRestartGroup.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            composerImplStartRestartGroup.b0();
            int dirtyMasked;
            if ((changed & 1) != 0 && !composerImplStartRestartGroup.F()) {
                composerImplStartRestartGroup.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                resolvedState = widgetState;
                resolvedEndIcon = endIconRes;
                // Slot 4 is always cleared, and slot 5 is also cleared when containerColorRes was
                // defaulted (~0x7e000); both paths apply the same rule.
                dirtyMasked = (defaults & 0x20) != 0 ? dirty & ~0x7e000 : dirty & ~0xe000;
            } else {
                if (defaultModifier != 0) {
                    resolvedModifier = zmc.K;
                }
                // resolvedEndIcon starts as null and loadingValue as false. Each takes the
                // caller's value only when its default bit is clear; for example, defaults
                // containing 0x200 leaves loading false whatever was passed.
                resolvedEndIcon = null;
                if (defaultText != 0) {
                    resolvedText = null;
                }
                if (defaultIcon != 0) {
                    resolvedIcon = null;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                    contentColorRes = 2131099713;
                }
                dirtyMasked = dirty & ~0xe000;
                if ((defaults & 0x20) != 0) {
                    dirtyMasked = ~0x7e000 & dirty;
                    containerColorRes = 2131099703;
                }
                // A defaulted widgetState becomes null, so StyledButton's click lambda is built
                // with no state.
                if (defaultState != 0) {
                    resolvedState = null;
                } else {
                    resolvedState = widgetState;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if (defaultLoading == 0) {
                    loadingValue = loading;
                }
                if (defaultEndIcon == 0) {
                    resolvedEndIcon = endIconRes;
                }
                if (defaultSingleLine != 0) {
                    loading = loadingValue;
                    singleLine = true;
                } else {
                    loading = loadingValue;
                }
                // disabledContentColorRes is set to a fixed value on every defaults run, whatever
                // the caller passed.
                disabledContentColorRes = 2131099721;
            }
            composerImplStartRestartGroup.y();
            pmd providableCompositionLocal = o74.a_4;
            Rounding rounding = (Rounding) composerImplStartRestartGroup.consume(SharedPool.shared);
            // StyledButton receives a modifier sized to regularHeight and padded by
            // Rounding.regularPadding, with the same slot remap as in IconButton. changed1 keeps
            // slots 0-1 (mask 0x7e) for endIconRes and singleLine. Defaults 110592 sets bits 12,
            // 13, 15 and 16, so StyledButton fills in border, alignment, textStyle and colors.
            StyledButton(contentColorRes, disabledContentColorRes, containerColorRes,
                    e3h.e(resolvedModifier,
                            ((SpacingTokens) composerImplStartRestartGroup.consume(SpacingTokensKey.key)).regularHeight),
                    resolvedIcon, resolvedText, resolvedState, enabled, onClick, loading, resolvedEndIcon, singleLine,
                    null, null, rounding.regularPadding, null, null, composerImplStartRestartGroup,
                    dirtyMasked >> 9 & 0x3fe | 0xe000 & dirtyMasked << 6 | dirtyMasked << 12 & 0x70000
                    | 0x380000 & dirtyMasked | 0x1c00000 & dirtyMasked | 0xe000000 & dirtyMasked
                    | dirtyMasked & 0x70000000, dirty1 & 0x7e, 110592);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
            resolvedState = widgetState;
            resolvedEndIcon = endIconRes;
        }
        ScopeUpdateScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater stores the resolved modifier, text, icon, state and end icon with the
            // original changed, changed1 and defaults words, so a rerun resolves defaults the same
            // way.
            endRestartGroup.d = new LabeledButtonUpdater(resolvedModifier, resolvedText, resolvedIcon, contentColorRes,
                    disabledContentColorRes, containerColorRes, resolvedState, enabled, onClick, loading,
                    resolvedEndIcon, singleLine, changed, changed1, defaults);
        }
    }

    /**
     * Builds a compact icon button. The defaults bits read are 0, 5 and 10 (modifier,
     * containerColorRes, endIconRes). Every defaults run replaces contentColorRes and
     * disabledContentColorRes with fixed values and sets enabled to true, so the caller's values
     * for these reach StyledButton only on the skipped-defaults path.
     */
    public static final void TintedIconButton(
            zmc modifier,
            Integer iconRes,
            int contentColorRes,
            int disabledContentColorRes,
            int containerColorRes,
            boolean enabled,
            Function0 onClick,
            Integer endIconRes,
            Composer composer,
            int changed,
            int changed1,
            int defaults) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(-303639916);
        int defaultModifier = defaults & 1;
        int dirty;
        zmc resolvedModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composerImplStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        int dirtyFlags = dirty | 0x30;
        if ((changed & 0x180) == 0) {
            dirtyFlags |= composerImplStartRestartGroup.changed(iconRes) ? 256 : 128;
        }
        // Slots 3 and 4 are marked same (0x400, 0x2000) without comparing the colour ids.
        if ((changed & 0xc00) == 0) {
            dirtyFlags |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirtyFlags |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            int containerColorBits;
            if ((defaults & 0x20) == 0 && composerImplStartRestartGroup.changed(containerColorRes)) {
                containerColorBits = 131072;
            } else {
                containerColorBits = 65536;
            }
            dirtyFlags |= containerColorBits;
        }
        // 0xd80000 makes slots 6 and 7 static, because there is no state argument and enabled is
        // not compared.
        int dirtyEnabled = dirtyFlags | 0xd80000;
        int dirtyAll = ((0x6000000 & changed) == 0
                ? dirtyEnabled | (composerImplStartRestartGroup.changedInstance(onClick) ? 67108864 : 33554432)
                : dirtyEnabled) | 0x30000000;
        int defaultEndIcon = defaults & 0x400;
        int dirty1;
        Integer resolvedEndIcon;
        if (defaultEndIcon != 0) {
            dirty1 = changed1 | 6;
            resolvedEndIcon = endIconRes;
        } else if ((changed1 & 6) == 0) {
            resolvedEndIcon = endIconRes;
            dirty1 = changed1 | (!composerImplStartRestartGroup.changed(endIconRes) ? 2 : 4);
        } else {
            resolvedEndIcon = endIconRes;
            dirty1 = changed1;
        }
        // (dirty1 & 3) != 2 is false only when bit 0 is clear and the endIconRes slot reads same
        // or static.
        if (composerImplStartRestartGroup.shouldExecute((0x12492493 & dirtyAll) != 306783378 || (dirty1 & 3) != 2, dirtyAll & 1)) {
            composerImplStartRestartGroup.b0();
            int dirtyMasked;
            if ((changed & 1) != 0 && !composerImplStartRestartGroup.F()) {
                composerImplStartRestartGroup.skipToGroupEnd();
                // ~0xfc00 clears slots 3 and 4; when containerColorRes was defaulted, ~0x7fc00
                // clears slot 5 as well.
                dirtyMasked = dirtyAll & ~0xfc00;
                if ((defaults & 0x20) != 0) {
                    dirtyMasked = dirtyAll & ~0x7fc00;
                }
            } else {
                if (defaultModifier != 0) {
                    resolvedModifier = zmc.K;
                }
                dirtyMasked = dirtyAll & ~0xfc00;
                if ((defaults & 0x20) != 0) {
                    dirtyMasked = dirtyAll & ~0x7fc00;
                    containerColorRes = 2131099703;
                }
                // Both branches assign the same fixed colour ids and enabled=true; a defaulted
                // endIconRes additionally becomes null.
                if (defaultEndIcon != 0) {
                    contentColorRes = 2131099713;
                    disabledContentColorRes = 2131099721;
                    resolvedEndIcon = null;
                    enabled = true;
                } else {
                    disabledContentColorRes = 2131099721;
                    enabled = true;
                    contentColorRes = 2131099713;
                }
            }
            composerImplStartRestartGroup.y();
            pmd providableCompositionLocal = o74.a_4;
            Rounding rounding = (Rounding) composerImplStartRestartGroup.consume(SharedPool.shared);
            // The modifier is sized by the compactHeight token instead of regularHeight, and
            // Rounding.compactPadding supplies the padding.
            zmc sizedModifier = e3h.e(resolvedModifier,
                    ((SpacingTokens) composerImplStartRestartGroup.consume(SpacingTokensKey.key)).compactHeight);
            float compactPadding = rounding.compactPadding;
            k3c.a.getClass();
            // The k value from k3c.b is passed as textStyle. Defaults 79872 sets bits 11, 12, 13
            // and 16, so StyledButton resolves singleLine to true and fills in border, alignment
            // and colors, while textStyle keeps this value.
            StyledButton(contentColorRes, disabledContentColorRes, containerColorRes, sizedModifier, iconRes, null,
                    null, enabled, onClick, false, resolvedEndIcon, false, null, null, compactPadding,
                    k3c.b(composerImplStartRestartGroup).k, null, composerImplStartRestartGroup,
                    dirtyMasked >> 9 & 0x3fe | dirtyMasked << 6 & 0xe000 | dirtyMasked << 12 & 0x70000
                    | 0x380000 & dirtyMasked | 0x1c00000 & dirtyMasked | 0xe000000 & dirtyMasked
                    | dirtyMasked & 0x70000000, dirty1 & 0xe, 79872);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater receives the caller's iconRes and the reassigned colour ids and enabled.
            endRestartGroup.d = new TintedIconButtonUpdater(resolvedModifier, iconRes, contentColorRes,
                    disabledContentColorRes, containerColorRes, enabled, onClick, resolvedEndIcon, changed, changed1,
                    defaults);
        }
    }

    /**
     * Works like LabeledButton but without a singleLine argument, and defaults 112640 (bits 11,
     * 12, 13, 15, 16) makes StyledButton resolve singleLine to true. containerColorRes has no
     * default bit here and is replaced by a fixed value on every defaults run.
     */
    public static final void OutlinedLabelButton(
            zmc modifier,
            String text,
            Integer iconRes,
            int contentColorRes,
            int disabledContentColorRes,
            int containerColorRes,
            WidgetState widgetState,
            boolean enabled,
            Function0 onClick,
            boolean loading,
            Integer endIconRes,
            Composer composer,
            int changed,
            int defaults) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(-230935360);
        int defaultModifier = defaults & 1;
        int dirty;
        zmc resolvedModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composerImplStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        int defaultText = defaults & 2;
        String resolvedText;
        if (defaultText != 0) {
            dirty |= 0x30;
            resolvedText = text;
        } else if ((changed & 0x30) == 0) {
            resolvedText = text;
            dirty |= composerImplStartRestartGroup.changed(text) ? 32 : 16;
        } else {
            resolvedText = text;
        }
        int defaultIcon = defaults & 4;
        Integer resolvedIcon;
        if (defaultIcon != 0) {
            dirty |= 0x180;
            resolvedIcon = iconRes;
        } else if ((changed & 0x180) == 0) {
            resolvedIcon = iconRes;
            dirty |= composerImplStartRestartGroup.changed(iconRes) ? 256 : 128;
        } else {
            resolvedIcon = iconRes;
        }
        if ((changed & 0xc00) == 0) {
            int contentColorBits;
            if ((defaults & 8) == 0 && composerImplStartRestartGroup.changed(contentColorRes)) {
                contentColorBits = 2048;
            } else {
                contentColorBits = 1024;
            }
            dirty |= contentColorBits;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        // Slot 5 (containerColorRes) is marked same without comparison.
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        int defaultState = defaults & 0x40;
        int stateBits = 1572864;
        if (defaultState == 0) {
            if ((0x180000 & changed) == 0) {
                stateBits = ((0x200000 & changed) == 0
                        ? composerImplStartRestartGroup.changed(widgetState)
                        : composerImplStartRestartGroup.changedInstance(widgetState)) ? 1048576 : 524288;
                dirty |= stateBits;
            }
        } else {
            dirty |= stateBits;
        }
        int defaultEnabled = defaults & 0x80;
        if (defaultEnabled != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImplStartRestartGroup.changed(enabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImplStartRestartGroup.changedInstance(onClick) ? 67108864 : 33554432;
        }
        int defaultLoading = defaults & 0x200;
        if (defaultLoading != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImplStartRestartGroup.changed(loading) ? 536870912 : 268435456;
        }
        // With no second changed word, dirty1 is built from scratch: 6 when endIconRes is
        // defaulted, otherwise 4 or 2 from the comparison.
        int defaultEndIcon = defaults & 0x400;
        int dirty1;
        if (defaultEndIcon != 0) {
            dirty1 = 6;
        } else if (composerImplStartRestartGroup.changed(endIconRes)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        boolean loadingValue = false;
        WidgetState resolvedState;
        Integer resolvedEndIcon;
        if (composerImplStartRestartGroup.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            composerImplStartRestartGroup.b0();
            int dirtyMasked;
            if ((changed & 1) != 0 && !composerImplStartRestartGroup.F()) {
                composerImplStartRestartGroup.skipToGroupEnd();
                // On the skipped-defaults path, slots 4 and 5 are cleared, and slot 3 is also
                // cleared when contentColorRes was defaulted.
                dirtyMasked = ((defaults & 8) != 0 ? dirty & ~0x1c00 : dirty) & ~0x7e000;
                resolvedState = widgetState;
                resolvedEndIcon = endIconRes;
            } else {
                if (defaultModifier != 0) {
                    resolvedModifier = zmc.K;
                }
                if (defaultText != 0) {
                    resolvedText = null;
                }
                if (defaultIcon != 0) {
                    resolvedIcon = null;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                    contentColorRes = 2131099717;
                }
                dirtyMasked = ~0x7e000 & dirty;
                resolvedState = defaultState != 0 ? null : widgetState;
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if (defaultLoading == 0) {
                    loadingValue = loading;
                }
                if (defaultEndIcon != 0) {
                    resolvedEndIcon = null;
                } else {
                    resolvedEndIcon = endIconRes;
                }
                // These colour ids are fixed on every defaults run, and loading falls back to
                // false when its default bit is set.
                disabledContentColorRes = 2131099721;
                containerColorRes = 2131099732;
                loading = loadingValue;
            }
            composerImplStartRestartGroup.y();
            pmd providableCompositionLocal = o74.a_4;
            Rounding rounding = (Rounding) composerImplStartRestartGroup.consume(SharedPool.shared);
            // StyledButton gets a regular-height modifier and padding, and singleLine is passed as
            // false only as a placeholder for the defaulted bit 11.
            StyledButton(contentColorRes, disabledContentColorRes, containerColorRes,
                    e3h.e(resolvedModifier,
                            ((SpacingTokens) composerImplStartRestartGroup.consume(SpacingTokensKey.key)).regularHeight),
                    resolvedIcon, resolvedText, resolvedState, enabled, onClick, loading, resolvedEndIcon, false,
                    null, null, rounding.regularPadding, null, null, composerImplStartRestartGroup,
                    dirtyMasked >> 9 & 0x3fe | dirtyMasked << 6 & 0xe000 | dirtyMasked << 12 & 0x70000
                    | 0x380000 & dirtyMasked | 0x1c00000 & dirtyMasked | 0xe000000 & dirtyMasked
                    | dirtyMasked & 0x70000000, dirty1 & 0xe, 112640);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
            resolvedState = widgetState;
            resolvedEndIcon = endIconRes;
        }
        ScopeUpdateScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // DefaultRenderUpdater stores the resolved modifier, text, icon, state and end icon
            // with the caller's changed and defaults words.
            endRestartGroup.d = new DefaultRenderUpdater(resolvedModifier, resolvedText, resolvedIcon, contentColorRes,
                    disabledContentColorRes, containerColorRes, resolvedState, enabled, onClick, loading,
                    resolvedEndIcon, changed, defaults);
        }
    }

    /**
     * Builds a compact button with text. It never reads defaults bit 0, so the modifier is always
     * used as given. Like TintedIconButton, every defaults run resets contentColorRes,
     * disabledContentColorRes and enabled.
     */
    public static final void TextOnlyButton(
            zmc modifier,
            String text,
            Integer iconRes,
            int contentColorRes,
            int disabledContentColorRes,
            int containerColorRes,
            boolean enabled,
            Function0 onClick,
            Integer endIconRes,
            Composer composer,
            int changed,
            int defaults) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(252230918);
        // dirty1 begins at 4 (different) for endIconRes. It becomes 6 when endIconRes is
        // defaulted, and 2 when the comparison reports no change.
        int dirty1 = 4;
        int dirty;
        // The modifier slot is compared whenever the caller left it empty, since this function has
        // no default for it.
        if ((changed & 6) == 0) {
            dirty = (composerImplStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultText = defaults & 2;
        String resolvedText;
        if (defaultText != 0) {
            dirty |= 0x30;
            resolvedText = text;
        } else if ((changed & 0x30) == 0) {
            resolvedText = text;
            dirty |= composerImplStartRestartGroup.changed(text) ? 32 : 16;
        } else {
            resolvedText = text;
        }
        int defaultIcon = defaults & 4;
        Integer resolvedIcon;
        if (defaultIcon != 0) {
            dirty |= 0x180;
            resolvedIcon = iconRes;
        } else if ((changed & 0x180) == 0) {
            resolvedIcon = iconRes;
            dirty |= composerImplStartRestartGroup.changed(iconRes) ? 256 : 128;
        } else {
            resolvedIcon = iconRes;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            int containerColorBits;
            if ((defaults & 0x20) == 0 && composerImplStartRestartGroup.changed(containerColorRes)) {
                containerColorBits = 131072;
            } else {
                containerColorBits = 65536;
            }
            dirty |= containerColorBits;
        }
        int dirtyEnabled = dirty | 0xd80000;
        int dirtyAll = ((0x6000000 & changed) == 0
                ? dirtyEnabled | (composerImplStartRestartGroup.changedInstance(onClick) ? 67108864 : 33554432)
                : dirtyEnabled) | 0x30000000;
        int defaultEndIcon = defaults & 0x400;
        Integer resolvedEndIcon;
        if (defaultEndIcon != 0) {
            dirty1 = 6;
            resolvedEndIcon = endIconRes;
        } else {
            resolvedEndIcon = endIconRes;
            if (!composerImplStartRestartGroup.changed(endIconRes)) {
                dirty1 = 2;
            }
        }
        if (composerImplStartRestartGroup.shouldExecute((0x12492493 & dirtyAll) != 306783378 || (dirty1 & 3) != 2, dirtyAll & 1)) {
            composerImplStartRestartGroup.b0();
            int dirtyMasked;
            if ((changed & 1) != 0 && !composerImplStartRestartGroup.F()) {
                composerImplStartRestartGroup.skipToGroupEnd();
                dirtyMasked = dirtyAll & ~0xfc00;
                if ((defaults & 0x20) != 0) {
                    dirtyMasked = dirtyAll & ~0x7fc00;
                }
            } else {
                // A defaulted text or icon becomes null, so StyledButton can show either, both or
                // neither.
                if (defaultText != 0) {
                    resolvedText = null;
                }
                if (defaultIcon != 0) {
                    resolvedIcon = null;
                }
                dirtyMasked = dirtyAll & ~0xfc00;
                if ((defaults & 0x20) != 0) {
                    dirtyMasked = dirtyAll & ~0x7fc00;
                    containerColorRes = 2131099732;
                }
                // Both branches set the same colour ids and enabled=true; only a defaulted
                // endIconRes is cleared to null.
                if (defaultEndIcon != 0) {
                    resolvedEndIcon = null;
                    contentColorRes = 2131099717;
                    disabledContentColorRes = 2131099721;
                    enabled = true;
                } else {
                    contentColorRes = 2131099717;
                    disabledContentColorRes = 2131099721;
                    enabled = true;
                }
            }
            composerImplStartRestartGroup.y();
            pmd providableCompositionLocal = o74.a_4;
            Rounding rounding = (Rounding) composerImplStartRestartGroup.consume(SharedPool.shared);
            // Sizing wraps the caller's modifier directly with the compactHeight token.
            zmc sizedModifier = e3h.e(modifier,
                    ((SpacingTokens) composerImplStartRestartGroup.consume(SpacingTokensKey.key)).compactHeight);
            float compactPadding = rounding.compactPadding;
            k3c.a.getClass();
            // The call passes the caller's resolved text and icon; the slot remap and defaults
            // 79872 match TintedIconButton, so StyledButton resolves singleLine, border, alignment
            // and colors.
            StyledButton(contentColorRes, disabledContentColorRes, containerColorRes, sizedModifier, resolvedIcon,
                    resolvedText, null, enabled, onClick, false, resolvedEndIcon, false, null, null, compactPadding,
                    k3c.b(composerImplStartRestartGroup).k, null, composerImplStartRestartGroup,
                    dirtyMasked >> 9 & 0x3fe | dirtyMasked << 6 & 0xe000 | dirtyMasked << 12 & 0x70000
                    | 0x380000 & dirtyMasked | 0x1c00000 & dirtyMasked | 0xe000000 & dirtyMasked
                    | dirtyMasked & 0x70000000, dirty1 & 0xe, 79872);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // ButtonCell stores the caller's modifier, the resolved text, icon and end icon, and
            // the reassigned colour ids and enabled.
            endRestartGroup.d = new ButtonCell(modifier, resolvedText, resolvedIcon, contentColorRes,
                    disabledContentColorRes, containerColorRes, enabled, onClick, resolvedEndIcon, changed, defaults);
        }
    }
}
