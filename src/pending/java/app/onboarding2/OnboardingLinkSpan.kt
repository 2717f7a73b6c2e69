/*
 * Makes a tappable onboarding link that, on click, asks the fragment's view model to open one of
 * two fixed pages through an OpenUrl action.
 */
package app.onboarding2

import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.cyridex.feature_onboarding.presentation.OnboardingFragment

// type 0 opens the privacy policy, any other value the terms
class OnboardingLinkSpan(
    val fragment: OnboardingFragment,
    val type: Int,
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        // requireContext throws if the fragment is detached, so this span must only be drawn while
        // its fragment is attached.
        ds.linkColor = ContextCompat.getColor(fragment.requireContext(), 2131034185)
        super.updateDrawState(ds)
    }

    override fun onClick(widget: View) {
        when (type) {
            0 -> fragment.viewModel.sendAction(OpenUrl(Uri.parse("https://company.example/chat_android/privacy")))
            else -> fragment.viewModel.sendAction(OpenUrl(Uri.parse("https://company.example/chat_android/terms")))
        }
    }
}
