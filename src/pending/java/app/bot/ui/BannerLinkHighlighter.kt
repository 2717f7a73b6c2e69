/*
 * Restyles a banner text view once, on its next layout change. It reloads a styled string resource
 * and copies it into a mutable SpannableString. Each annotation marked id="bold" gets bold type
 * and a day/night color, and the result is set on the text view.
 */
package app.bot.ui

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.cyridex.feature_onboarding.presentation.banner.BannerFragment
import com.google.android.material.textview.MaterialTextView

class BannerLinkHighlighter(
    private val fragment: BannerFragment,
    private val textResId: Int,
    private val textView: MaterialTextView,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // The listener is removed first so that the layout caused by setting the text below does
        // not run it again.
        v.removeOnLayoutChangeListener(this)
        // The resource must carry markup. Only then does getText return a SpannedString, and plain
        // text would make this cast throw.
        val textSpanned = fragment.getText(textResId) as SpannedString
        val spans =
            textSpanned.getSpans(
                0, textSpanned.length, Annotation::class.java
            )
        // The copy has the same characters and spans, so offsets read from textSpanned are valid
        // in spannableString.
        val spannableString = SpannableString.valueOf(textSpanned)
        val context = textView.context
        val uiMode = context.resources.configuration.uiMode
        // Bold parts are white in night mode and black otherwise
        val primaryColor = if (uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
        ) {
            Color.WHITE
        } else {
            Color.BLACK
        }
        if (spans != null) {
            for (span in spans) {
                val start = textSpanned.getSpanStart(span)
                val end = textSpanned.getSpanEnd(span)
                // Only annotations with key id and value bold are styled, and others stay
                // unchanged. For example, <annotation id="bold">Terms</annotation> gets bold and
                // the primary color over exactly the word Terms.
                if (span.key == "id" && span.value == "bold") {
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(primaryColor),
                        start,
                        end,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }
        textView.text = spannableString
    }
}
