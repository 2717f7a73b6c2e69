/*
 * Renders markdown with formulas: each match in the text becomes a MathRange, and MathAnnotator
 * swaps it for an inline placeholder. A subcompose layout measures every formula alone first, then
 * hands those sizes to the placeholders given to the Markdown composable, so the text reserves the
 * space each formula draws in. The dots slot is always registered, with zero width when
 * animatedDots is false.
 */
package app.markdown.math

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.sp
import com.mikepenz.markdown.compose.Markdown
import com.mikepenz.markdown.model.MarkdownState
import com.mikepenz.markdown.model.markdownAnnotator
import com.mikepenz.markdown.model.markdownInlineContent
import kotlin.ranges.IntRange

/**
 * Kept at top level so the same lambda instance is passed to AnimatedVisibility on every
 * composition.
 */
private val dotsContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    AnimatedDots()
}

@Composable
internal fun RenderMathText(
    text: String,
    markdownState: MarkdownState,
    animatedDots: Boolean,
    onSpannedTextFail: (Throwable) -> Unit
) {
    // Recomputed only when the text changes, so the annotator and measured sizes stay tied to the
    // same range list.
    val mathRanges = remember(text) {
        val ranges = mutableListOf<MathRange>()
        val matches = MathPatterns.pattern.findAll(text)

        matches.forEachIndexed { index, result ->
            val raw = result.value
            val start = result.range.first
            val end = result.range.last
            // The second character marks block math, and two characters are trimmed from each end;
            // for a seven-character match at offset 10, range becomes 10..16 and latex comes from
            // characters 2 to 4.
            val isBlock = raw[1] == '['
            val latex = raw.substring(2, raw.length - 2).trim()
            // Index and start offset together keep ids distinct, which matters because ids key
            // both the size map and the inline content map.
            val mathId = "math_${if (isBlock) "b" else "i"}_${index}_${start}"

            ranges.add(
                MathRange(
                    id = mathId,
                    latex = latex,
                    range = IntRange(start, end),
                    isBlock = isBlock
                )
            )
        }

        // Sorting by start means the annotator's firstOrNull lookups find the earliest matching
        // range.
        ranges.sortedBy { it.range.first }
    }

    // Annotator that replaces formulas with inline content placeholders
    val annotator = remember(mathRanges, animatedDots) {
        markdownAnnotator(
            annotate = MathAnnotator(mathRanges, animatedDots)
        )
    }

    // Pre-compute sizes for all math expressions
    SubcomposeLayout { constraints ->
        val sizes = mathRanges.mapIndexed { index, mathRange ->
            val measured = subcompose("math_measure_$index") {
                MathFormula(mathRange)
            }.first().measure(constraints.copy(minWidth = 0, minHeight = 0))
            // Minimum constraints were dropped so each formula reports its natural size, converted
            // to sp because placeholders are sized in text units.
            mathRange.id to AppThemeHolder(measured.width.toSp(), measured.height.toSp())
        }.toMap()

        // Subcompose actual markdown
        val markdownPlaceables = subcompose("markdown") {
            val contentMap = buildMap<String, InlineTextContent> {
                // Dots
                put(
                    "[animated_dots]",
                    InlineTextContent(
                        placeholder = Placeholder(
                            if (animatedDots) 20.sp else 0.sp,
                            17.sp,
                            PlaceholderVerticalAlign.TextBottom
                        ),
                        children = { AnimatedVisibility(animatedDots, content = dotsContent) }
                    )
                )

                // Add each math expression
                mathRanges.forEach { mathRange ->
                    val size = sizes[mathRange.id] ?: AppThemeHolder(20.sp, 20.sp)
                    // Ids are wrapped in brackets to match the id strings MathAnnotator appends; a
                    // missing measurement falls back to 20 by 20 sp.
                    put(
                        "[${mathRange.id}]",
                        InlineTextContent(
                            placeholder = Placeholder(size.width, size.height, PlaceholderVerticalAlign.TextCenter),
                            children = { MathFormula(mathRange) }
                        )
                    )
                }
            }

            Markdown(
                markdownState = markdownState,
                colors = MathPatterns.markdownColors(),
                typography = MathPatterns.markdownTypography(),
                modifier = Modifier.fillMaxWidth(),
                annotator = annotator,
                inlineContent = markdownInlineContent(contentMap),
                onSpannedTextFail = { onSpannedTextFail(it) }
            )
        }

        // The layout takes the markdown's measured size; the formula measurements are only used
        // for sizing and are never placed.
        val placeable = markdownPlaceables.first().measure(constraints)
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
