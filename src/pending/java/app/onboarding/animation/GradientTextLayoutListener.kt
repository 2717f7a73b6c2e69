/*
 * A one-shot layout-change listener whose behavior is chosen by kind. Kinds 0 and 1 turn the title
 * and subtitle text of a Step1Fragment into gradient-painted spans. They do this after layout
 * because only then does the target view have the width the gradient spans. Any other kind sets
 * the enabled state of a list-detail fragment's callback from its sliding pane layout. Every
 * branch first removes this listener from the view that reported the change, so each instance acts
 * once.
 */
package app.onboarding.animation

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.AbstractListDetailFragment
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import app.onboarding.banner.GradientTextSpan
import com.cyridex.feature_onboarding.presentation.step1.Step1Fragment
import com.google.android.material.textview.MaterialTextView

class GradientTextLayoutListener(
    val host: Fragment,
    val view: View,
    val kind: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Both the `view` property and the callback parameter exist here: the parameter is the
        // view that fired the callback and is detached, while `this.view` supplies the width or
        // pane layout.
        when (kind) {
            0 -> {
                // Removing the listener first means later layout passes do not rebuild the span
                // again.
                view.removeOnLayoutChangeListener(this)
                val fragment = host as Step1Fragment
                // Rebuilding from toString() keeps only the plain characters, so any spans the
                // title already carried are dropped.
                val mainSpan =
                    SpannableString(
                        fragment.binding.titleTextView.text
                            .toString(),
                    )
                // The gradient runs horizontally from x 0 to the measured width; with a width of
                // 300 px, the first color sits at x 0 and the second at x 300, and CLAMP keeps the
                // end colors beyond that range.
                val mainGradient =
                    LinearGradient(
                        0f,
                        0f,
                        (this.view as MaterialTextView).width.toFloat(),
                        0f,
                        intArrayOf(
                            "#22e1be".toColorInt(),
                            "#0fbf89".toColorInt(),
                        ),
                        null,
                        Shader.TileMode.CLAMP,
                    )
                // The span covers the full text, from 0 to length, so every character takes the
                // gradient.
                mainSpan.setSpan(
                    GradientTextSpan(
                        mainGradient,
                        1,
                    ),
                    0,
                    mainSpan.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )
                fragment.binding.titleTextView.text = mainSpan
            }
            1 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment2 = host as Step1Fragment
                // The same steps as kind 0, applied to the subtitle and passing 2 instead of 1 to
                // GradientTextSpan.
                val subSpan =
                    SpannableString(
                        fragment2.binding.subtitleTextView.text
                            .toString(),
                    )
                val subGradient =
                    LinearGradient(
                        0f,
                        0f,
                        (this.view as MaterialTextView).width.toFloat(),
                        0f,
                        intArrayOf(
                            "#22e1be".toColorInt(),
                            "#0fbf89".toColorInt(),
                        ),
                        null,
                        Shader.TileMode.CLAMP,
                    )
                subSpan.setSpan(
                    GradientTextSpan(
                        subGradient,
                        2,
                    ),
                    0,
                    subSpan.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )
                fragment2.binding.subtitleTextView.text = subSpan
            }
            else -> {
                view.removeOnLayoutChangeListener(this)
                host as AbstractListDetailFragment
                // The `!!` throws a NullPointerException if the host's d is null at this point.
                val callback = host.d!!
                val slidingPaneLayout = this.view as SlidingPaneLayout
                // The callback is enabled only when the pane layout's v flag and its d() result
                // are both true.
                callback.isEnabled = slidingPaneLayout.v && slidingPaneLayout.d()
            }
        }
    }
}
