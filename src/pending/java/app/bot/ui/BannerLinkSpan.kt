/*
 * A clickable link span whose role is set by the constructor used. Built from an ActionTarget, it
 * forwards clicks to that target's handler. Built from a BannerFragment with TYPE_PRIVACY or
 * TYPE_TERMS, it asks the fragment's view model to open the matching legal page and colors the
 * link from a color resource.
 */
package app.bot.ui

import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.di2.ActionTarget
import com.cyridex.feature_onboarding.presentation.banner.BannerFragment
import compat.ResourceCompat

class BannerLinkSpan : ClickableSpan {
    companion object {
        const val TYPE_PRIVACY = 0
        const val TYPE_TERMS = 1
        const val TYPE_ACTION = 2
    }

    private val type: Int
    /**
     * Holds either an ActionTarget or a BannerFragment, and type decides which cast is used. A
     * fragment built with any type other than 0 or 1 therefore reaches the ActionTarget cast in
     * onClick.
     */
    private val target: Any

    constructor(target: ActionTarget) : super() {
        this.type = TYPE_ACTION
        this.target = target
    }

    constructor(fragment: BannerFragment, type: Int) : super() {
        this.type = type
        this.target = fragment
    }

    override fun onClick(widget: View) {
        when (type) {
            TYPE_PRIVACY -> (target as BannerFragment).viewModel
                .sendEvent(OpenUrlEvent(Uri.parse("https://legal.example/chat_android/privacy")))

            TYPE_TERMS -> (target as BannerFragment).viewModel
                .sendEvent(OpenUrlEvent(Uri.parse("https://legal.example/chat_android/terms")))

            else -> (target as ActionTarget).handler()?.handle(target)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (type) {
            TYPE_PRIVACY -> {
                ds.linkColor = ResourceCompat.getColor((target as BannerFragment).requireContext(), 2131099752)
                // linkColor is set before super because ClickableSpan.updateDrawState copies it
                // into the paint color and underlines the text.
                super.updateDrawState(ds)
            }

            TYPE_TERMS -> {
                ds.linkColor = ResourceCompat.getColor((target as BannerFragment).requireContext(), 2131099752)
                super.updateDrawState(ds)
            }

            else -> super.updateDrawState(ds)
        }
    }
}
