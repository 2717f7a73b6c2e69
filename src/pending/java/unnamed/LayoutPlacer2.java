/*
 * Placement callback that positions the wrapper, prefix, track box, label, leading icon, helper
 * message, trailing slot, suffix and trailing icon from sizes measured earlier. It works out a
 * vertical band, available, between the top offset and the trailing icon, and aligns the side
 * pieces within it. It places the track box by combining start and end positions with the
 * $yOffsetPx fraction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer2 implements Function1 {
    public final LayoutConfig $config;
    public final float $yOffsetPx;
    public final Placeable $helperMessage;
    public final boolean $isIcon;
    public final Placeable $label;
    public final Placeable $leadingIcon;
    public final Placeable $prefix;
    public final Placeable $suffix;
    public final int $totalWidth;
    public final FlowProvider $trackBox$delegate;
    public final Placeable $trailingIcon;
    public final Placeable $trailingSlot;
    public final MeasureScope $winInsets;
    public final Placeable $wrapper;
    public final int $yOffset;

    public LayoutPlacer2(LayoutConfig config, int totalWidth,
    int yOffset, Placeable prefix,
    Placeable suffix, Placeable label,
    Placeable trailingSlot, Placeable leadingIcon,
    FlowProvider trackBoxDelegate, Placeable helperMessage, Placeable wrapper,
    Placeable trailingIcon, MeasureScope measureScope, boolean isIcon, float yOffsetPx) {
        this.$config = config;
        this.$totalWidth = totalWidth;
        this.$yOffset = yOffset;
        this.$prefix = prefix;
        this.$suffix = suffix;
        this.$label = label;
        this.$trailingSlot = trailingSlot;
        this.$leadingIcon = leadingIcon;
        this.$trackBox$delegate = trackBoxDelegate;
        this.$helperMessage = helperMessage;
        this.$wrapper = wrapper;
        this.$trailingIcon = trailingIcon;
        this.$winInsets = measureScope;
        this.$isIcon = isIcon;
        this.$yOffsetPx = yOffsetPx;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.LayoutScope layoutScope = (Placeable.LayoutScope) obj;
        // The track box is read once per pass, so every step below sees the same box, and that box
        // may be null.
        Placeable trackBox = (Placeable) this.$trackBox$delegate.value;
        MeasureScope measureScope = this.$winInsets;
        float density = measureScope.getDensity();
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        LayoutConfig config = this.$config;
        float gapPx = measureScope.toPx(config.gap);
        AlignSpec alignSpec = config.alignment;
        Insets insets = config.insets;
        boolean isIcon = this.$isIcon;
        int trackTop;
        // In icon mode with a track box, everything below the box shifts down by its secondary
        // size; otherwise it starts at 0.
        if (isIcon && trackBox != null) {
            trackTop = trackBox.secondary;
        } else {
            trackTop = 0;
        }
        Placeable.LayoutScope.place(layoutScope, this.$wrapper, 0, trackTop);
        Placeable trailingIcon = this.$trailingIcon;
        int trailingHeight = trailingIcon != null ? trailingIcon.secondary : 0;
        // available is the band left for centred pieces. Example: $totalWidth 100, trailing icon
        // secondary 20, and icon mode with track secondary 16 give trackTop 16 and available 64.
        // The trailing icon later lands at 16 + 64 = 80.
        int available = this.$totalWidth - trailingHeight - (isIcon && trackBox != null ? trackBox.secondary : 0);
        int topPadding = RoundingUtils.roundToInt(insets.getValue() * density);
        Placeable prefix = this.$prefix;
        if (prefix != null) {
            ColorTokens2.INSTANCE.getClass();
            Placeable.LayoutScope.placeRelative(layoutScope, prefix, 0, Alignments.Vertical.align(prefix.secondary, available) + trackTop);
        }
        int yOffset = this.$yOffset;
        Placeable suffix = this.$suffix;
        if (trackBox != null) {
            // The vertical start is 0 in icon mode, aligned within available when config.reversed
            // is set, and topPadding otherwise. The end is 0 in icon mode and minus half the box's
            // secondary size otherwise.
            int startY;
            if (isIcon) {
                startY = 0;
            } else if (config.reversed) {
                ColorTokens2.INSTANCE.getClass();
                startY = Alignments.Vertical.align(trackBox.secondary, available);
            } else {
                startY = topPadding;
            }
            int endY = isIcon ? 0 : -(trackBox.secondary / 2);
            float fraction = this.$yOffsetPx;
            // mix combines start and end with the fraction, and the result is the track box's
            // vertical position in both branches.
            int mix = ComposeUtils.mix(fraction, startY, endY);
            if (isIcon) {
                // In icon mode, only the vertical alignment spec over $yOffset sets the horizontal
                // position.
                Placeable.LayoutScope.place(layoutScope, trackBox, AlignmentSpecs.vertical(alignSpec).align(trackBox.primary, yOffset, layoutDirection), mix);
            } else {
                float startPadding = IoUtilsKt.startPadding(insets, layoutDirection) * density;
                float endPadding = IoUtilsKt.endPadding(insets, layoutDirection) * density;
                float startOffset;
                // A prefix replaces the start padding, keeping only the padding beyond the gap.
                // Prefix 24, padding 16 and gap 4 give 24 + 12 = 36. With padding 2, the excess
                // clamps to 0, giving 24. The suffix side follows the same rule.
                if (prefix == null) {
                    startOffset = startPadding;
                } else {
                    float prefixWidth = prefix.primary;
                    float extra = startPadding - gapPx;
                    startOffset = prefixWidth + (extra < 0.0f ? 0.0f : extra);
                }
                float endOffset;
                if (suffix == null) {
                    endOffset = endPadding;
                } else {
                    float suffixWidth = suffix.primary;
                    float extra = endPadding - gapPx;
                    endOffset = suffixWidth + (extra < 0.0f ? 0.0f : extra);
                }
                LayoutDirection ltr = LayoutDirection.Ltr;
                // In Ltr the start values lead; in any other direction the end values lead.
                float leadingPadding = layoutDirection == ltr ? startPadding : endPadding;
                float leadingOffset = layoutDirection == ltr ? startOffset : endOffset;
                // Two candidates, one aligned in the space left after the offsets and one aligned
                // after the bare paddings, are combined by clampOffset with the fraction and then
                // rounded.
                Placeable.LayoutScope.place(layoutScope, trackBox,
                        RoundingUtils.roundToInt(ComposeUtils.clampOffset(AlignmentSpecs.horizontal(alignSpec).align(trackBox.primary, yOffset - RoundingUtils.roundToInt(startOffset + endOffset), layoutDirection) + leadingOffset,
                        AlignmentSpecs.vertical(alignSpec).align(trackBox.primary, yOffset - RoundingUtils.roundToInt(startPadding + endPadding), layoutDirection) + leadingPadding, fraction)), mix);
            }
        }
        Placeable label = this.$label;
        if (label != null) {
            // The label starts right after the prefix, or at 0. Its vertical position comes from
            // measureSlot, as it does for the later slots.
            Placeable.LayoutScope.placeRelative(layoutScope, label, prefix != null ? prefix.primary : 0, LayoutConfig.measureSlot(trackTop, config, available, topPadding, trackBox, label));
        }
        // The leading icon and helper message start after the prefix and label.
        int contentX = (prefix != null ? prefix.primary : 0) + (label != null ? label.primary : 0);
        Placeable leadingIcon = this.$leadingIcon;
        Placeable.LayoutScope.placeRelative(layoutScope, leadingIcon, contentX, LayoutConfig.measureSlot(trackTop, config, available, topPadding, trackBox, leadingIcon));
        Placeable helperMessage = this.$helperMessage;
        if (helperMessage != null) {
            Placeable.LayoutScope.placeRelative(layoutScope, helperMessage, contentX, LayoutConfig.measureSlot(trackTop, config, available, topPadding, trackBox, helperMessage));
        }
        Placeable trailingSlot = this.$trailingSlot;
        if (trailingSlot != null) {
            // The trailing slot sits flush against the suffix, ending at $yOffset minus the
            // suffix's primary size.
            Placeable.LayoutScope.placeRelative(layoutScope, trailingSlot, yOffset - (suffix != null ? suffix.primary : 0) - trailingSlot.primary, LayoutConfig.measureSlot(trackTop, config, available, topPadding, trackBox, trailingSlot));
        }
        if (suffix != null) {
            // The suffix ends exactly at $yOffset.
            int suffixX = yOffset - suffix.primary;
            ColorTokens2.INSTANCE.getClass();
            Placeable.LayoutScope.placeRelative(layoutScope, suffix, suffixX, Alignments.Vertical.align(suffix.secondary, available) + trackTop);
        }
        if (trailingIcon != null) {
            // The trailing icon sits at 0, directly under the available band.
            Placeable.LayoutScope.placeRelative(layoutScope, trailingIcon, 0, trackTop + available);
        }
        return Unit.INSTANCE;
    }
}
