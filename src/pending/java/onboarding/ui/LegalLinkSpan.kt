/*
 * Click handler for the legal links in the sign-in screen text. The kind chosen at construction
 * picks which page opens, and both cases send an OpenUrl effect through the fragment's view model
 * rather than opening a browser directly.
 */
package onboarding.ui

import android.content.Context
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.cyridex.feature_onboarding.presentation.OnboardingSignInFragment

internal class LegalLinkSpan(
    private val fragment: OnboardingSignInFragment,
    private val context: Context,
    private val kind: Int,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Kind 0 sends the terms address; every other value, not just 1, falls through to the
        // privacy address.
        when (kind) {
            0 -> {
                this.fragment.getViewModel().sendAction(OpenUrl(Uri.parse("https://company.example/chat_android/terms")))
            }
            else -> {
                this.fragment.getViewModel().sendAction(OpenUrl(Uri.parse("https://company.example/chat_android/privacy")))
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Both branches are the same. linkColor is set before super because
        // ClickableSpan.updateDrawState copies linkColor into the paint color and turns on
        // underline.
        when (kind) {
            0 -> {
                val context = context
                ds.linkColor = context.getColor(R.color.color_white_50)
                super.updateDrawState(ds)
            }
            else -> {
                val context = context
                ds.linkColor = context.getColor(R.color.color_white_50)
                super.updateDrawState(ds)
            }
        }
    }
}
