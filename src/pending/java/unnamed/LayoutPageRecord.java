/*
 * Limits a child's height to a range of text lines: firstPage and lastPage are line counts turned
 * into height offsets from measured line metrics. onAttach resolves the style against the layout
 * direction, resolves its font and starts read observation; direction, environment and
 * observed-read changes mark the node dirty and request remeasurement. measure recomputes the
 * offsets only while dirty, then clamps them into the incoming constraints and measures the child
 * within the resulting bounds. onDetach clears the resolved values, so requireStyle throws until
 * the next attach.
 */
package unnamed;

public final class LayoutPageRecord extends ModifierNode implements ConfigurableTarget,
        IntrinsicMeasurePolicy, ReadObserverNode {
    /**
     * Line count for the minimum height; 1 means no minimum.
     */
    public int firstPage;
    /**
     * Line count for the maximum height; Integer.MAX_VALUE means no maximum.
     */
    public int lastPage;
    public TextStyleData style;

    // Style with its defaults resolved.
    public TextStyleData resolvedStyle;

    // Result of resolving the style's font.
    public FontResolution layoutResult;

    // Set when the line offsets must be measured again.
    public boolean dirty;

    /**
     * Minimum height derived from firstPage, or -1 for none; current only once a measure pass has
     * cleared dirty.
     */
    public int startOffset;

    /**
     * Maximum height derived from lastPage, or -1 for none; current only once a measure pass has
     * cleared dirty.
     */
    public int endOffset;

    public LayoutPageRecord(TextStyleData style, int firstPage, int lastPage) {
        this.style = style;
        this.firstPage = firstPage;
        this.lastPage = lastPage;
        // -1 means unbounded until the first measure computes real offsets.
        this.startOffset = -1;
        this.endOffset = -1;
    }

    @Override
    public final void onLayoutDirectionChange() {
        // The resolved style depends on direction, so it is rebuilt and the offsets measured from
        // it are marked stale.
        resolvedStyle = StyleDefaults.resolve(style,
                NodeLookup.requireLayoutNode(this).layoutDirection);
        dirty = true;
        LayoutHelpers.invalidateMeasurement(this);
    }

    @Override
    public final void onEnvironmentChange() {
        if (layoutResult != null) {
            // Re-observes reads only once onAttach has produced a font result.
            ReadObservation.observeReads(this, new ReadObserverCallback(
                    this,
                    1));
        }
        dirty = true;
        LayoutHelpers.invalidateMeasurement(this);
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onObservedReadsChanged() {
        dirty = true;
        LayoutHelpers.invalidateMeasurement(this);
    }

    @Override
    public final void onAttach() {
        // The style is resolved before the font lookup because requireStyle throws while
        // resolvedStyle is null.
        FontResolver fontFamilyResolver = (FontResolver) LocalValues.currentValueOf(this, CompositionLocalKeys.FONT_RESOLVER);
        resolvedStyle = StyleDefaults.resolve(style,
                NodeLookup.requireLayoutNode(this).layoutDirection);
        // A missing weight, style or synthesis falls back to a default, with 0 used for a missing
        // font style.
        layoutResult = ((CachingFontResolver) fontFamilyResolver).resolve(
                requireStyle().spanStyle.fontFamily,
                requireStyle().spanStyle.fontWeight != null ?
                requireStyle().spanStyle.fontWeight :
                        FontWeightValue.DEFAULT,
                requireStyle().spanStyle.fontStyle != null ? requireStyle().spanStyle.fontStyle.value :
                        0,
                requireStyle().spanStyle.fontSynthesis != null ? requireStyle().spanStyle.fontSynthesis.value :
                        FontSynthesisValue.DEFAULT
        );
        ReadObservation.observeReads(this, new ReadObserverCallback(
                this,
                0));
        // Forces the first measure after attach to compute the offsets.
        dirty = true;
    }

    @Override
    public final void onDetach() {
        resolvedStyle = null;
        layoutResult = null;
        dirty = false;
    }


    @Override
    public final MeasureOutcome measure(MeasureContext measureScope, MeasureTarget measurable, long constraints) {
        if (dirty) {
            TextStyleData requireStyle = requireStyle();
            FontResolver fontFamilyResolver = ((FontResolver) LocalValues.currentValueOf(this, CompositionLocalKeys.FONT_RESOLVER));

            String string = LineMetrics.sampleText;
            // Measures the sample text as one line and keeps the low 32 bits of the returned long
            // as the bottom of that first line.
            int firstLineBottom = (int) (
                    LineMetrics.measure(
                            requireStyle,
                            measureScope,
                            fontFamilyResolver,
                            string,
                            1
                    ) & 4294967295L);

            // Measures two copies of the sample on two lines; subtracting the one-line bottom
            // leaves the height of one extra line.
            int metricsBottom = (int) (
                    LineMetrics.measure(requireStyle,
                            measureScope,
                            fontFamilyResolver,
                            string + "\n" + string,
                            2
                    ) & 4294967295L);

            int lineHeight =  metricsBottom - firstLineBottom;

            // For example, with a first-line bottom of 20 and a line height of 18, firstPage 3
            // gives 2 * 18 + 20 = 56 and lastPage 5 gives 4 * 18 + 20 = 92; firstPage 1 or
            // lastPage Integer.MAX_VALUE gives -1.
            startOffset = this.firstPage == 1 ? -1 : ((this.firstPage - 1) * lineHeight) + firstLineBottom;
            endOffset = this.lastPage == Integer.MAX_VALUE ? -1 : ((this.lastPage - 1) * lineHeight) + firstLineBottom;

            dirty = false;
        }

        // A set offset is clamped into the constraints' height range, so the child is never asked
        // for less than their minimum or more than their maximum; with a maximum of 80, an end
        // offset of 92 becomes 80.
        int minHeight = startOffset == -1 ?
                ConstraintMath.minHeight(constraints) : kotlin.ranges.RangesKt.coerceIn(
                    startOffset,
                    ConstraintMath.minHeight(constraints),
                    ConstraintMath.maxHeight(constraints)
        );
        int maxHeight = endOffset == -1 ?
                ConstraintMath.maxHeight(constraints) : kotlin.ranges.RangesKt.coerceIn(
                    endOffset,
                    ConstraintMath.minHeight(constraints),
                    ConstraintMath.maxHeight(constraints)
        );

        // The child is measured with the derived height bounds, and this node takes on the child's
        // measured width and height.
        PlacedItem constrainedMax1 = measurable.measure(ConstraintMath.copy(0, constraints, 0, minHeight,
                maxHeight, 3
        ));
        return MeasureContext.layout(
                measureScope,
                constrainedMax1.width,
                constrainedMax1.height,
                new PlacementAction(
                        constrainedMax1,
                        4));
    }


    public final TextStyleData requireStyle() {
        TextStyleData value = resolvedStyle;
        if (value == null) {
            throw Exceptions2.illegalState("Resolved style is not set.");
        }
        return value;
    }
}
