/*
 * Shows a one-line, centered message with a count put into a string resource, inside a box that
 * calls onProClick when tapped. Annotation spans in the resource locate the count placeholder,
 * falling back to the first "%s", and the range to highlight. After the count replaces the
 * placeholder, the highlight range is moved by the change in length and drawn in the highlight
 * color. The built text is remembered per count and color.
 */
package unnamed

import android.text.Annotation
import android.text.Spanned
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun AnnotatedCountText(count: Int, onProClick: () -> Unit) {
    val context = LocalContext.current
    val resources = LocalResources.current
    val highlightColor = colorResource(R.color.amoled_red)
    val spacing = LocalSpacing.current
    // Keyed on count and color only, so the resource is read again only when one of them changes.
    val annotatedText = remember(count, highlightColor) {
        // getText keeps the resource's Annotation spans, which getString would strip.
        val original = resources.getText(R.string.atomic_hearts_remaining_annotated) as Spanned
        val template = original.toString()
        val spans = original.getSpans(0, original.length, Annotation::class.java)
        // Both tags are Annotation spans with key "id"; a missing tag leaves its variable null.
        val countTag = spans.firstOrNull { it.key == "id" && it.value == "count" }
        val proTag = spans.firstOrNull { it.key == "id" && it.value == "pro" }

        // Without a "count" annotation the first "%s" marks where the number goes.
        val placeholderStart: Int? = if (countTag != null) {
            original.getSpanStart(countTag)
        } else {
            template.indexOf("%s").takeIf { it >= 0 }
        }
        val placeholderEnd: Int? = if (countTag != null) {
            original.getSpanEnd(countTag)
        } else {
            // A "%s" placeholder is two characters long, so it ends at start + 2.
            placeholderStart?.plus(2)
        }

        val countString = count.toString()
        // Only a non-empty placeholder range is replaced; otherwise the template is shown
        // unchanged.
        val text = if (placeholderStart != null && placeholderEnd != null && placeholderStart < placeholderEnd) {
            template.substring(0, placeholderStart) +
                countString +
                template.substring(placeholderEnd)
        } else {
            template
        }
        // How far text after the placeholder moved once the count was inserted.
        val delta = if (placeholderStart != null && placeholderEnd != null) {
            // Count 12 in a "%s" placeholder gives 2 - 2 = 0, while 125 gives 3 - 2 = 1 and moves
            // later offsets right by one.
            countString.length - (placeholderEnd - placeholderStart)
        } else {
            0
        }

        val proRange = proTag?.let {
            val start = original.getSpanStart(it)
            val end = original.getSpanEnd(it)
            // Only offsets strictly after the placeholder move; a pro span before the count keeps
            // its positions.
            val shiftedStart = if (placeholderStart != null && placeholderEnd != null && start > placeholderEnd) {
                start + delta
            } else {
                start
            }
            val shiftedEnd = if (placeholderStart != null && placeholderEnd != null && end > placeholderEnd) {
                end + delta
            } else {
                end
            }
            shiftedStart to shiftedEnd
        }

        buildAnnotatedString {
            append(text)
            proRange?.let { (start, end) ->
                if (start >= 0 && start < end && end <= length) {
                    addStyle(
                        SpanStyle(color = highlightColor),
                        start,
                        end,
                    )
                }
            }
        }
    }

    // The whole padded box is the click target, not only the highlighted span.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background))
            .clickable(onClick = onProClick)
            .padding(spacing.medium + spacing.small),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = annotatedText,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.labelMedium,
        )
    }
}
