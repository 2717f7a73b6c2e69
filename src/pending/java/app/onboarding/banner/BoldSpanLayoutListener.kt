/*
 * A one-shot layout listener that fills one feature row's TextView from the string resource named
 * by its index and bolds the annotated runs. If the text is missing or is not a SpannedString, the
 * view is left empty.
 */
package app.onboarding.banner

import android.graphics.Typeface
import android.text.Annotation
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyridex.feature_onboarding.presentation.banner.BannerFragment

class BoldSpanLayoutListener(private val container: LinearLayout,
    private val fragment: BannerFragment,
    private val textView: View,
    private val index: Int) : View.OnLayoutChangeListener {
   override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
      view.removeOnLayoutChangeListener(this)
      // Looks up the "feature_N" string resource by name for this row
      val textResId = try {
         container.resources.getIdentifier("feature_${index + 1}", "string", container.context.packageName).takeIf { it != 0 }
      } catch (e: Throwable) {
         null
      }

      (textView as TextView).text = textResId?.let(fragment::getText)?.let {
         // A plain String carries no annotation spans, so that text is dropped rather than shown
         // unstyled, and the TextView gets null.
         if (it !is SpannedString) return@let null

         val annotations = it.getSpans(0, it.length, Annotation::class.java)
         val spannableString = SpannableString.valueOf(it)
         annotations.forEach { annotation ->
            val spanStart = it.getSpanStart(annotation)
            val spanEnd = it.getSpanEnd(annotation)
            // Only annotations with key id and value bold are styled; the others stay in the copy
            // but change nothing visible.
            if (annotation.key == "id" && annotation.value == "bold") {
               spannableString.setSpan(
                  StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE
               )
            }
         }
         spannableString
      }
   }
}
