package com.cyridex.lib_utils.textview

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import android.text.method.LinkMovementMethod

/**
 * Intercepts clicks on all URLs of this [TextView] based on a specific rule.
 *
 * @param onClicked a lambda to process clicks. If it returns true, the link won't be opened.
 */
public fun TextView.handleUrlClicks(
    onClicked: (url: String) -> Boolean = { false },
) {
    // Works on a copy of the text so spans can be swapped without touching the displayed text
    // until it is reassigned.
    with(SpannableStringBuilder.valueOf(text)) {
        getSpans(0, length, URLSpan::class.java).forEach { span ->
            setSpan(
                object : ClickableSpan() {
                    // The original span is captured here, so its url and default click still work
                    // after it is removed below.
                    override fun onClick(widget: View) {
                        if (!onClicked(span.url)) {
                            // if onClicked returned false, the default URL opening mechanism should be applied
                            span.onClick(widget)
                        }
                    }
                },
                getSpanStart(span),
                getSpanEnd(span),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            // Removed so only the wrapping span handles the click and the link is not opened
            // twice.
            removeSpan(span)
        }
        // Setting the text is what makes the replaced spans visible.
        this@handleUrlClicks.text = this
    }
    // Without a movement method, ClickableSpan clicks are not delivered.
    movementMethod = LinkMovementMethod.getInstance()
}
