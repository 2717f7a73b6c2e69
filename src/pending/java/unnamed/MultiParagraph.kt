/*
 * Lays out annotated text as a vertical stack of platform paragraphs and answers geometry queries
 * over the whole stack. The init block walks intrinsics.paragraphs in order, giving each one the
 * shared max width, the height still left and the lines still left, and records its text range,
 * line range and vertical band in a ParagraphInfo. Query methods map a global line, offset or y
 * position to one ParagraphInfo through the ObjectEquality search helpers. They then ask that
 * paragraph in its own local coordinates and shift the answer back by its start index, start line
 * or top. Painting draws each paragraph and then moves the canvas down by that paragraph's height,
 * which keeps drawing consistent with the recorded tops.
 */
package unnamed

import android.text.TextUtils

class MultiParagraph
/**
 * Every secondary constructor ends here; an ellipsis flag becomes TextDefaults.ellipsisOverflow
 * when true and TextDefaults.clipOverflow when false.
 */
internal constructor(
    val intrinsics: MultiParagraphIntrinsics,
    constraints: Constraints,
    val maxLines: Int = Int.MAX_VALUE,
    overflow: Int = TextDefaults.clipOverflow,
) {
    // True when layout stopped early, either because a paragraph reported it exceeded its own line
    // budget, or because the running total hit maxLines exactly while more paragraphs remained.
    val didExceedMaxLines: Boolean
    // Sum of the heights of the paragraphs actually laid out; paragraphs skipped after an early
    // stop add nothing.
    val height: Float
    val lineCount: Int
    // Holds only the paragraphs that were laid out, in text order, so it can be shorter than
    // intrinsics.paragraphs after an early stop.
    private val paragraphInfos: List<ParagraphInfo>
    // One entry per placeholder, in this object's coordinates, with null where no paragraph
    // produced a rect.
    val placeholderRects: List<Rect?>
    // Taken from constraints.maxWidth, not from the widest line.
    val width: Float

    constructor(
        text: AnnotatedText,
        style: TextStyle,
        constraints: Constraints,
        density: Density,
        fontFamilyResolver: FontFamilyResolver?,
        placeholders: List<AnnotatedText.Range<Placeholder>> = emptyList(),
        maxLines: Int = Int.MAX_VALUE,
        ellipsis: Boolean = false,
    ) : this(
        MultiParagraphIntrinsics(
            text,
            style,
            placeholders,
            density,
            fontFamilyResolver,
        ),
        constraints,
        maxLines,
        if (ellipsis) TextDefaults.ellipsisOverflow else TextDefaults.clipOverflow,
    )

    constructor(
        text: AnnotatedText,
        style: TextStyle,
        constraints: Constraints,
        density: Density,
        fontFamilyResolver: FontFamilyResolver?,
        placeholders: List<AnnotatedText.Range<Placeholder>> = emptyList(),
        maxLines: Int = Int.MAX_VALUE,
        overflow: Int = TextDefaults.clipOverflow,
    ) : this(
        MultiParagraphIntrinsics(
            text,
            style,
            placeholders,
            density,
            fontFamilyResolver,
        ),
        constraints,
        maxLines,
        overflow,
    )

    // Only maxWidth is set, from width rounded by PixelRounding.roundToPx.
    constructor(
        text: AnnotatedText,
        style: TextStyle,
        width: Float,
        density: Density,
        fontFamilyResolver: FontFamilyResolver?,
        placeholders: List<AnnotatedText.Range<Placeholder>> = emptyList(),
        maxLines: Int = Int.MAX_VALUE,
        ellipsis: Boolean = false,
    ) : this(
        MultiParagraphIntrinsics(
            text,
            style,
            placeholders,
            density,
            fontFamilyResolver,
        ),
        Constraints(maxWidth = PixelRounding.roundToPx(width)),
        maxLines,
        if (ellipsis) TextDefaults.ellipsisOverflow else TextDefaults.clipOverflow,
    )

    // Same as the width-based constructor, but the font resolver is built from a
    // FontResourceLoader through createFontFamilyResolver.
    constructor(
        text: AnnotatedText,
        style: TextStyle,
        placeholders: List<AnnotatedText.Range<Placeholder>> = emptyList(),
        maxLines: Int = Int.MAX_VALUE,
        ellipsis: Boolean = false,
        width: Float,
        density: Density,
        resourceLoader: FontResourceLoader,
    ) : this(
        MultiParagraphIntrinsics(
            text,
            style,
            placeholders,
            density,
            createFontFamilyResolver(resourceLoader),
        ),
        Constraints(maxWidth = PixelRounding.roundToPx(width)),
        maxLines,
        if (ellipsis) TextDefaults.ellipsisOverflow else TextDefaults.clipOverflow,
    )

    // Reuses already measured intrinsics, so only the line layout is done again.
    constructor(
        intrinsics: MultiParagraphIntrinsics,
        constraints: Constraints,
        maxLines: Int = Int.MAX_VALUE,
        ellipsis: Boolean = false,
    ) : this(
        intrinsics,
        constraints,
        maxLines,
        if (ellipsis) TextDefaults.ellipsisOverflow else TextDefaults.clipOverflow,
    )

    constructor(
        intrinsics: MultiParagraphIntrinsics,
        maxLines: Int = Int.MAX_VALUE,
        ellipsis: Boolean = false,
        width: Float,
    ) : this(
        intrinsics,
        Constraints(maxWidth = PixelRounding.roundToPx(width)),
        maxLines,
        if (ellipsis) TextDefaults.ellipsisOverflow else TextDefaults.clipOverflow,
    )

    init {
        // Layout reads only the max bounds; a nonzero minimum fails here before any paragraph is
        // built.
        if (constraints.minWidth != 0 || constraints.minHeight != 0) {
            Preconditions.fail("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.")
        }
        val paragraphInfoList = mutableListOf<ParagraphInfo>()
        val annotatedParagraphInfoList = intrinsics.paragraphs
        val requiredParagraphCount = annotatedParagraphInfoList.size
        var currentHeight = 0f
        var currentLineCount = 0
        var didExceedMaxLines = false
        var i = 0
        // Lays out one paragraph per pass and leaves the loop either after the last paragraph or
        // at the first point where the line limit is reached.
        while (true) {
            if (i < requiredParagraphCount) {
                val annotatedParagraphInfo = annotatedParagraphInfoList[i]
                val intrinsic = annotatedParagraphInfo.intrinsics
                val paragraphMaxWidth = constraints.maxWidth
                // With bounded height, each paragraph gets what remains below the earlier ones.
                // For example, maxHeight 500 with 120 already used leaves 380. coerceAtLeast keeps
                // this at 0, never negative, once earlier paragraphs overflow.
                val paragraphMaxHeight =
                    if (constraints.hasBoundedHeight) {
                        (constraints.maxHeight - PixelRounding.roundToPx(currentHeight)).coerceAtLeast(0)
                    } else {
                        // An unbounded max height is passed through unchanged.
                        constraints.maxHeight
                    }
                val paragraphConstraints =
                    Constraints(
                        maxWidth = paragraphMaxWidth,
                        maxHeight = paragraphMaxHeight,
                    )

                // The line budget shrinks as paragraphs are added; with maxLines 5 and 3 lines
                // already used, this paragraph may take at most 2.
                val paragraph =
                    PlatformParagraph(
                        intrinsic as PlatformParagraphIntrinsics,
                        maxLines - currentLineCount,
                        overflow,
                        paragraphConstraints,
                    )
                val newTotalHeight = currentHeight + paragraph.height
                val textLayout = paragraph.textLayout
                val newTotalLineCount = currentLineCount + textLayout.lineCount
                // Records the line range [currentLineCount, newTotalLineCount) and the band
                // [currentHeight, newTotalHeight), which later lookups use to map global values to
                // this paragraph.
                paragraphInfoList.add(
                    ParagraphInfo(
                        paragraph,
                        annotatedParagraphInfo.startIndex,
                        annotatedParagraphInfo.endIndex,
                        currentLineCount,
                        newTotalLineCount,
                        currentHeight,
                        newTotalHeight,
                    ),
                )
                if (!textLayout.didExceedMaxLines) {
                    // Reaching maxLines exactly counts as exceeding only when another paragraph
                    // follows. For example, with maxLines 3 and a first paragraph of 3 lines, two
                    // paragraphs stop here with the flag set, while a single paragraph ends
                    // normally with it unset.
                    if (newTotalLineCount != maxLines || i == annotatedParagraphInfoList.lastIndex) {
                        currentLineCount = newTotalLineCount
                        currentHeight = newTotalHeight
                        i++
                    } else {
                        currentLineCount = newTotalLineCount
                        currentHeight = newTotalHeight
                        didExceedMaxLines = true
                        break
                    }
                } else {
                    // The paragraph truncated itself, so its lines and height still count and
                    // layout stops.
                    currentLineCount = newTotalLineCount
                    currentHeight = newTotalHeight
                    didExceedMaxLines = true
                    break
                }
            } else {
                break
            }
        }
        height = currentHeight
        lineCount = currentLineCount
        this.didExceedMaxLines = didExceedMaxLines
        paragraphInfos = paragraphInfoList
        width = constraints.maxWidth.toFloat()
        val placeholderRects = mutableListOf<Rect?>()
        // Each paragraph's rects are moved into this object's coordinates by toLocalRect; nulls
        // stay null.
        for (i in paragraphInfos.indices) {
            val paragraphInfo = paragraphInfos[i]
            val rects = paragraphInfo.paragraph.placeholderRects
            val localRects =
                rects.map { rect ->
                    rect
                        ?.let { paragraphInfo.toLocalRect(it) }
                }
            placeholderRects.addAll(localRects)
        }
        // Placeholders that got no rect from any paragraph are padded with nulls
        this.placeholderRects =
            if (placeholderRects.size < intrinsics.placeholders.size) {
                val emptyRects = List<Rect?>(intrinsics.placeholders.size - placeholderRects.size) { null }
                placeholderRects + emptyRects
            } else {
                placeholderRects
            }
    }

    // Finds the paragraph whose line range holds lineIndex; callers check the index with
    // checkLineIndex first.
    private fun getParagraphInfo(lineIndex: Int): ParagraphInfo {
        val index = ObjectEquality.findIndexForLine(lineIndex, paragraphInfos)
        val paragraphInfo = paragraphInfos[index]
        return paragraphInfo
    }

    // The parameter is a y position despite its name; the paragraph is chosen by vertical band.
    private fun getParagraphInfoNearY(startIndex: Float): ParagraphInfo {
        val index = ObjectEquality.findIndexForVertical(paragraphInfos, startIndex)
        val paragraphInfo = paragraphInfos[index]
        return paragraphInfo
    }

    // Returns the global end offset of a line. With visibleEnd false it uses the layout's line
    // end. With visibleEnd true on an end-ellipsized line it returns where the ellipsis begins,
    // and otherwise the layout helper's visible end.
    fun getLineEnd(
        lineIndex: Int,
        visibleEnd: Boolean,
    ): Int {
        checkLineIndex(lineIndex)
        val paragraphInfo = getParagraphInfo(lineIndex)
        val startLineIndex = paragraphInfo.startLine
        val startLocalLineIndex = lineIndex - startLineIndex
        // The cast holds because init builds every paragraph as a PlatformParagraph.
        val textLayout = (paragraphInfo.paragraph as PlatformParagraph).textLayout
        val internalLocalEnd =
            if (visibleEnd) {
                val layout = textLayout.layout
                // A positive ellipsis count means part of this line is replaced by an ellipsis.
                val ellipsisCount = layout.getEllipsisCount(startLocalLineIndex)
                val isOverflowed = ellipsisCount > 0
                // Only end truncation is handled this way; getEllipsisStart is relative to the
                // line start. For example, line start 40 plus ellipsis start 12 gives local offset
                // 52.
                if (isOverflowed && textLayout.ellipsis == TextUtils.TruncateAt.END) {
                    val lineStart = layout.getLineStart(startLocalLineIndex)
                    val ellipsisStart = layout.getEllipsisStart(startLocalLineIndex)
                    lineStart + ellipsisStart
                } else {
                    textLayout.getLayoutHelper().getLineVisibleEnd(startLocalLineIndex)
                }
            } else {
                textLayout.getLineEnd(startLocalLineIndex)
            }
        // Shifts the paragraph-local offset to a global one by adding the paragraph's first
        // character index.
        val localEnd = internalLocalEnd + paragraphInfo.startIndex
        return localEnd
    }

    fun getLineForOffset(offset: Int): Int {
        val length = intrinsics.text.lines.length
        val paragraphInfo =
            paragraphInfos[
                when {
                    offset >= length -> paragraphInfos.lastIndex
                    offset < 0 -> 0
                    else -> ObjectEquality.findIndex(offset, paragraphInfos)
                },
            ]
        val localOffset = paragraphInfo.localOffset(offset)
        val lineInParagraph = paragraphInfo.paragraph.getLineForOffset(localOffset)
        val startLineOfParagraph = paragraphInfo.startLine
        val result = lineInParagraph + startLineOfParagraph
        return result
    }

    // Picks the paragraph nearest to vertical, then converts the position to a line inside it.
    fun getLineForVerticalPosition(vertical: Float): Int {
        val paragraphInfo = getParagraphInfoNearY(vertical)
        val startLine = paragraphInfo.startLine
        // toInt truncates toward zero, so a local y of 9.8 becomes 9.
        val localVerticalPos = (vertical - paragraphInfo.top).toInt()
        val lineInParagraph =
            if (paragraphInfo.endIndex - paragraphInfo.startIndex == 0) {
                0
            } else {
                val textLayout = (paragraphInfo.paragraph as PlatformParagraph).textLayout
                if (textLayout.lineCount > 0) {
                    // topPadding is removed so the position is measured from the layout's own top;
                    // the result is capped at the last line.
                    textLayout.layout.getLineForVertical(
                        localVerticalPos - textLayout.topPadding,
                    ).coerceAtMost(textLayout.lineCount - 1)
                } else {
                    0
                }
            }
        val result = lineInParagraph + startLine
        return result
    }

    // A paragraph-local line top plus the paragraph's top gives the global top.
    fun getLineTop(lineIndex: Int): Float {
        checkLineIndex(lineIndex)
        val paragraphInfo = getParagraphInfo(lineIndex)
        val startLine = paragraphInfo.startLine
        val result = paragraphInfo.paragraph.getLineTop(lineIndex - startLine) + paragraphInfo.top
        return result
    }

    fun getOffsetForPosition(position: Offset): Int {
        val packedValue = position.packedValue
        // The y used to pick a paragraph is read from the low 32 bits of packedValue.
        val y = Float.fromBits(packedValue.toInt())
        val paragraphInfo = getParagraphInfoNearY(y)
        val isEmpty = paragraphInfo.endIndex - paragraphInfo.startIndex == 0
        val localOffset =
            if (isEmpty) {
                0
            } else {
                val textLayout = (paragraphInfo.paragraph as PlatformParagraph).textLayout
                val localY = position.y - paragraphInfo.top
                val lineNumber = textLayout.layout.getLineForVertical(localY.toInt() - textLayout.topPadding)
                val localOffset =
                    if (lineNumber >= textLayout.lineCount) {
                        textLayout.layout.text.length
                    } else {
                        // x is used unshifted because paint never moves paragraphs sideways.
                        val localX = position.x
                        textLayout.layout.getOffsetForHorizontal(lineNumber, localX)
                    }
                localOffset
            }
        val offset = localOffset + paragraphInfo.startIndex
        return offset
    }

    // Offsets equal to the text length are accepted here and resolve to the last paragraph.
    fun getHorizontalPosition(
        offset: Int,
    ): Float {
        checkOffsetInclusive(offset)
        val paragraphInfo =
            paragraphInfos[
                if (offset >= intrinsics.text.lines.length) paragraphInfos.lastIndex else ObjectEquality.findIndex(offset, paragraphInfos),
            ]
        val startLocalOffset = paragraphInfo.localOffset(offset)
        val result = paragraphInfo.paragraph.getHorizontalPosition(startLocalOffset)
        return result
    }

    // Finds the global text range covered by rect. When rect ends inside the paragraph at its top,
    // or that paragraph is the last one, only that paragraph is asked. Otherwise the result joins
    // the first specified range, scanning down from the top paragraph, with the last specified
    // range, scanning up from the bottom paragraph.
    fun getRangeForRect(
        rect: Rect,
        granularity: Int,
        handler: InclusionStrategy?,
    ): TextRange {
        var firstParagraphIndex = ObjectEquality.findIndexForVertical(paragraphInfos, rect.top)
        var firstParagraphLastIndex = paragraphInfos.lastIndex
        val firstParagraphInfo = paragraphInfos[firstParagraphIndex]
        val lastLinkBottom = firstParagraphInfo.bottom
        // True only when rect reaches below the top paragraph's band and paragraphs remain below
        // it.
        val isNotLastParagraph = !(lastLinkBottom >= rect.bottom) && firstParagraphIndex != firstParagraphLastIndex
        if (isNotLastParagraph) {
            var lastParagraphIndex = ObjectEquality.findIndexForVertical(paragraphInfos, rect.bottom)
            // The scan advances firstParagraphIndex past each paragraph it asks, including the one
            // that matches.
            var firstRange = TextRange.unspecified
            // find the first paragraph with a specified range
            while (firstRange == TextRange.unspecified &&
                firstParagraphIndex <= lastParagraphIndex
            ) {
                val info = paragraphInfos[firstParagraphIndex]
                val localRect = info.localRect(rect)
                val localRange =
                    info.paragraph.getRangeForRect(
                        rect = localRect,
                        granularity = granularity,
                        handler = handler,
                    )
                val globalRange = info.globalRange(localRange, true)
                firstRange = globalRange
                firstParagraphIndex++
            }
            // No paragraph in the covered band gave a range, so the unspecified result is
            // returned.
            if (firstRange == TextRange.unspecified) {
                return firstRange
            }
            // This scan cannot ask again about the paragraph already matched, because
            // firstParagraphIndex has moved past it.
            var lastRange = TextRange.unspecified
            // find the last paragraph with a specified range
            while (lastRange == TextRange.unspecified &&
                firstParagraphIndex <= lastParagraphIndex
            ) {
                val info = paragraphInfos[lastParagraphIndex]
                val localRect = info.localRect(rect)
                val localRange =
                    info.paragraph.getRangeForRect(
                        rect = localRect,
                        granularity = granularity,
                        handler = handler,
                    )
                val globalRange = info.globalRange(localRange, true)
                lastRange = globalRange
                lastParagraphIndex--
            }
            if (lastRange == TextRange.unspecified) {
                // Only one paragraph matched, so its range alone is the answer.
                return firstRange
            }
            // Start comes from the topmost match and end from the bottommost match.
            val result = TextRange(firstRange.start, lastRange.end)
            return result
        }
        val info = paragraphInfos[firstParagraphIndex]
        val localRect = info.localRect(rect)
        val localRange =
            info.paragraph.getRangeForRect(
                rect = localRect,
                granularity = granularity,
                handler = handler,
            )
        val globalRange = info.globalRange(localRange, true)
        return globalRange
    }

    // Half-open check: valid character indices are 0 to length - 1.
    private fun checkOffset(offset: Int) {
        val length = intrinsics.text.lines.length
        val isOffsetNotInRange = !(offset in 0..<length)
        if (isOffsetNotInRange) {
            Preconditions.fail("offset($offset) is out of bounds [0, ${length})")
        }
    }

    // Inclusive check: also allows offset == length, the position after the last character.
    private fun checkOffsetInclusive(offset: Int) {
        val length = intrinsics.text.lines.length
        val isOffsetNotInRange = !(offset in 0..length)
        if (isOffsetNotInRange) {
            Preconditions.fail("offset($offset) is out of bounds [0, $length]")
        }
    }

    // Fills array with boxes for range; the start must be a real character index, while the end
    // may equal the text length.
    fun getRangeQuads(
        range: TextRange,
        array: FloatArray,
    ) {
        checkOffset(range.min)
        checkOffsetInclusive(range.max)

        var currentArrayStart = 0
        var currentHeight = 0f

        // Each paragraph writes its boxes after the previous ones, shifted by the height above it
        ObjectEquality.forEachRange(
            paragraphInfos,
            range,
        ) { paragraphInfo ->
            currentArrayStart = paragraphInfo.fillBoundingBoxes(range, array, currentArrayStart, currentHeight)
            // The next paragraph's boxes are shifted by the heights of the paragraphs already
            // written.
            currentHeight += paragraphInfo.paragraph.height
        }
    }

    // Valid line indices are 0 to lineCount - 1; lineCount counts only the lines actually laid
    // out.
    private fun checkLineIndex(lineIndex: Int) {
        val isInvalidValue = !(lineIndex in 0..<lineCount)
        if (isInvalidValue) {
            Preconditions.fail("lineIndex($lineIndex) is out of bounds [0, $lineCount)")
        }
    }

    fun paint(
        canvas: Canvas,
        color: Color = Color.Black,
        shadow: TextGeometry? = null,
        textDecoration: LetterSpacing? = null,
        drawStyle: DrawStyle? = null,
        blendMode: Int = DrawScope.DefaultBlendMode,
    ) {
        // save and restore undo the translations below, so the caller's canvas ends unchanged.
        canvas.save()
        for (i in paragraphInfos.indices) {
            val paragraphInfo = paragraphInfos[i]
            paragraphInfo.paragraph.paint(
                canvas = canvas,
                color = color,
                shadow = shadow,
                textDecoration = textDecoration,
                drawStyle = drawStyle,
                blendMode = blendMode,
            )
            // Moves down by this paragraph's height, so the next paragraph draws at the sum of
            // earlier heights, matching its recorded top.
            canvas.translate(0f, paragraphInfo.paragraph.height)
        }
        canvas.restore()
    }

    /**
     * Paints the paragraphs on canvas with a brush; the drawing itself is done by [Painter].
     */
    fun paintBrush(
        canvas: Canvas,
        brush: PaintBrush?,
        alpha: Float,
        shadow: TextGeometry?,
        textDecoration: LetterSpacing?,
        drawStyle: DrawStyle?,
        blendMode: Int = DrawScope.DefaultBlendMode,
    ) = Painter.paint(
        this,
        canvas,
        brush,
        alpha,
        shadow,
        textDecoration,
        drawStyle,
        blendMode,
    )
}
