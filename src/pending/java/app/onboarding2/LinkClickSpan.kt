package app.onboarding2

import android.content.Context
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.cyridex.feature_onboarding.presentation.OnboardingFragment

// type 0 opens the terms and type 1 the privacy policy, with target the fragment and extra its context;
// any other type wraps a URLSpan (extra) whose click runs only when the handler (target) does not consume the url
class LinkClickSpan(
    val type: Int,
    val target: Any,
    val extra: Any,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (type) {
            0 -> (target as OnboardingFragment).viewModel.sendAction(OpenUrl(Uri.parse("https://company.example/chat_android/terms")))
            1 -> (target as OnboardingFragment).viewModel.sendAction(OpenUrl(Uri.parse("https://company.example/chat_android/privacy")))
            else -> {
                // Here extra must be a URLSpan and target a (String) -> Boolean; a mismatch throws
                // ClassCastException.
                val span = extra as URLSpan
                val url: String = span.url
                @Suppress("UNCHECKED_CAST")
                if (!(target as (String) -> Boolean).invoke(url)) {
                    span.onClick(widget)
                }
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // For types 0 and 1 extra must be a Context; other types keep the default link drawing.
        when (type) {
            0, 1 -> {
                // super then copies this linkColor into the text color.
                ds.linkColor = (extra as Context).getColor(2131034185)
                super.updateDrawState(ds)
            }
            else -> super.updateDrawState(ds)
        }
    }
}
