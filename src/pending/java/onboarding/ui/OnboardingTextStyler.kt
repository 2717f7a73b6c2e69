/*
 * Layout listener that restyles annotated words in an onboarding title once its view has been laid
 * out. The kind picks the screen. Kind 0 colors the part marked "ai" in the ask screen title. Kind
 * 1 gives the part marked "pro" in the banner title a vertical gradient and bold style, which
 * needs the measured view height. Each case removes the listener first, so it runs on one layout
 * pass only.
 */
package onboarding.ui

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.bot.ui.GradientTextSpan
import com.cyridex.feature_onboarding.presentation.OnboardingAskFragment
import com.cyridex.feature_onboarding.presentation.banner.BannerFragment

internal class OnboardingTextStyler(
    private val target: Any,
    private val kind: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            0 -> {
                // Removing the listener first makes the styling run once; otherwise every later
                // layout would rebuild and reset the title.
                v.removeOnLayoutChangeListener(this)
                val fragment = target as OnboardingAskFragment
                val target = fragment.getText(R.string.onboarding_ask_title_2)
                // getText returns a SpannedString only when the resource has markup, so this
                // string must contain its annotation or the cast throws.
                val spanned = target as SpannedString
                val spans = spanned.getSpans(0, spanned.length, Annotation::class.java)
                // The resource text is immutable, so spans are added to a SpannableString copy
                // while start and end positions are read from the original.
                val styledText = SpannableString.valueOf(spanned)
                val colorMain = ContextCompat.getColor(fragment.requireContext(), R.color.color_green_main_2)
                if (spans != null) {
                    for (annotation in spans) {
                        val spanStart = spanned.getSpanStart(annotation)
                        val spanEnd = spanned.getSpanEnd(annotation)
                        // Only annotations with key id and value ai are colored; other annotations
                        // are ignored.
                        if (annotation.key == "id" && annotation.value == "ai") {
                            // INCLUSIVE_INCLUSIVE flags make the color span include text inserted
                            // at either edge.
                            styledText.setSpan(ForegroundColorSpan(colorMain), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                    }
                }
                fragment.getBinding().title.setText(styledText)
            }
            1 -> {
                v.removeOnLayoutChangeListener(this)
                val fragment = target as BannerFragment
                val target = fragment.getText(R.string.paywall_popup_title)
                val spanned = target as SpannedString
                val length = spanned.length
                var spans = spanned.getSpans(0, length, Annotation::class.java)
                val styledText = SpannableString.valueOf(spanned)
                for (annotation in spans) {
                    val spanStart = spanned.getSpanStart(annotation)
                    val spanEnd = spanned.getSpanEnd(annotation)
                    if (annotation.key == "id" && annotation.value == "pro") {
                        // The measured height is only known after layout, which is why this
                        // styling runs from a layout listener.
                        val heightF = v.measuredHeight.toFloat()
                        val gradColors = intArrayOf(Color.parseColor("#099562"), Color.parseColor("#15c79b"))
                        // The gradient runs from y = height up to y = 0, so the first color sits
                        // at the bottom and the second at the top. CLAMP repeats the edge colors
                        // beyond that range.
                        val grad = LinearGradient(0F, heightF, 0F, 0F, gradColors, null, Shader.TileMode.CLAMP)
                        styledText.setSpan(GradientTextSpan(grad), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        // Bold is added over the same range as the gradient, so the marked word
                        // gets both styles.
                        styledText.setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
                // The finished text replaces the title in one call, after all matching annotations
                // have been styled.
                fragment.getBinding().title.setText(styledText)
            }
        }
    }
}
