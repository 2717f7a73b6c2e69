/*
 * Serves as a callback for several interfaces, and the meaning of f and s depends on which method
 * is called; each method casts them to the types it needs. As an insets listener it places the
 * settings sheet below an anchor view, and as a result listener it forwards a sign-in or
 * subscription outcome as chat settings. Its other two methods pass h on to two targets and time a
 * call inside a trace section. It must be built with f and s matching the method it will be called
 * through, or the casts throw ClassCastException.
 */
package app.chatsettings

import A.u_2
import android.app.Activity
import android.os.Bundle
import android.os.Trace
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.m0_2
import androidx.fragment.app.s0_2
import com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsFragment
import ie.a_2
import ie.b_2
import ud.d_2
import util.sync.dpToPx

internal class ChatSettingsListener(private val kind: Int, private val f: Any, private val s: Any) :
    s0_2, OnApplyWindowInsetsListener, a_2, d_2 {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        with(this.f as ChatSettingsFragment) {
            val anchorView = this@ChatSettingsListener.s as View
            val bottomSheet = binding.content

            val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            val statusBarTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top

            // Place the content right below the anchor view
            params.gravity = Gravity.TOP
            // For example, a status bar top of 24, an anchor bottom of 100 and a dpToPx(4) of 12
            // give a top margin of 112.
            params.topMargin = statusBarTop + anchorView.bottom - dpToPx(4)
            bottomSheet.layoutParams = params
        }

        // Returns the insets unchanged, so they are not consumed here.
        return insets
    }

    override fun h(sink: b_2) {
        with(this.f as a_2) {
            h(sink)
        }

        with(this.s as a_2) {
            h(sink)
        }
    }

    override fun d(input: u_2): Any? {
        val name = this.f as String
        val tracer = this.s as ud.b_2

        try {
            Trace.beginSection(name)
            return tracer.f.d(input)
        } finally {
            Trace.endSection()
        }
    }

    // kind 0 handles the sign-in result, any other kind the subscription result
    override fun a(bundle: Bundle, requestKey: String) {
        when (kind) {
            0 -> with(this.f as m0_2) {
                val action = this@ChatSettingsListener.s as NavigateToAuthorizationAction
                if (bundle.getBoolean("SUCCESS_KEY")) {
                    val result = bundleOf(
                        "CHAT_SETTINGS_REQUEST_KEY" to action.settings,
                        "CHAT_SETTINGS_MODEL_REQUEST_KEY" to action.llm
                    )
                    d0(result, "CHAT_SETTINGS_REQUEST_KEY")
                }
                e("PRO_MODELS_SIGN_IN_REQUEST_KEY")
            }
            else -> with(this.f as m0_2) {
                val action = this@ChatSettingsListener.s as NavigateToSubscriptionAction
                // A missing key reads as 0, which is not RESULT_OK, so only an explicit OK
                // forwards the selection; e runs in every case.
                when (bundle.getInt("SUBSCRIPTION_REQUEST_KEY")) {
                    Activity.RESULT_OK -> {
                        val result = bundleOf(
                            "CHAT_SETTINGS_REQUEST_KEY" to action.settings,
                            "CHAT_SETTINGS_MODEL_REQUEST_KEY" to action.llm
                        )
                        d0(result, "CHAT_SETTINGS_REQUEST_KEY")
                    }
                }
                e("SUBSCRIPTION_REQUEST_KEY")
            }
        }
    }
}
