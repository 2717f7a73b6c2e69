/*
 * One page-change callback class whose behaviour is fixed by the kind chosen at construction, with
 * target holding the object that kind acts on. Each callback switches on kind and casts target to
 * the matching type, so a target of the wrong type throws ClassCastException on the first event of
 * that kind. Kind 1 forwards each event to its list in insertion order. Kinds other than 1 ignore
 * onPageScrolled.
 */
package onboarding.listeners

import android.graphics.Color
import android.view.View
import com.cyridex.feature_onboarding.presentation.OnboardingFragment
import events.AnalyticsEvent
import pager.OnPageChangeCallback
import trackers.AnalyticsTracker
import java.util.ArrayList
import java.util.ConcurrentModificationException

// Shared page callback: kind 0 refreshes the page lifecycle, kind 1 dispatches to a list of
// callbacks, any other kind drives the onboarding screen.
@Suppress("UNCHECKED_CAST")
class OnboardingPageListener : OnPageChangeCallback {
    /**
     * Set once per instance and never changed; it decides how target is cast in every callback.
     */
    @JvmField
    val kind: Int

    /**
     * A PageLifecycleUpdater for kind 0, an ArrayList of OnPageChangeCallback for kind 1, or an
     * OnboardingFragment for any other kind.
     */
    @JvmField
    val target: Any

    /**
     * Starts kind 1 with an empty list sized for three callbacks; the list grows if more are
     * added.
     */
    constructor() : super() {
        kind = 1
        target = ArrayList<OnPageChangeCallback>(3)
    }

    constructor(kind: Int, target: Any) : super() {
        this.kind = kind
        this.target = target
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            // Every scroll-state value, whatever it is, triggers the same refresh as a page
            // selection.
            0 -> (target as PageLifecycleUpdater).update(false)
            1 -> try {
                for (callback in target as ArrayList<OnPageChangeCallback>) {
                    callback.onPageScrollStateChanged(state)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
            else -> {}
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Only the kind-1 list receives scroll offsets; other kinds drop them.
        when (kind) {
            1 -> try {
                for (callback in target as ArrayList<OnPageChangeCallback>) {
                    callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
            else -> {}
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> (target as PageLifecycleUpdater).update(false)
            1 -> try {
                for (callback in target as ArrayList<OnPageChangeCallback>) {
                    callback.onPageSelected(position)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
            else -> {
                val fragment = target as OnboardingFragment
                val viewModel = fragment.viewModel
                // Pager positions start at 0 and analytics steps at 1, so position 0 logs step "1"
                // and position 3 logs step "4".
                val step = position + 1
                val analytics = viewModel.analytics
                if (step <= 4) {
                    val stepValue = step.toString()
                    val event = AnalyticsEvent("onboarding_screen_show")
                    AnalyticsEvent.putParam(event, "step", stepValue)
                    AnalyticsEvent.putParam(event, "onboarding_id", "002_native")
                    (analytics.tracker as AnalyticsTracker).logEvent(event)
                }
                // Position 4 (step 5) logs subscription_show instead; positions beyond 4 log
                // nothing.
                if (step == 5) {
                    val event = AnalyticsEvent("subscription_show")
                    AnalyticsEvent.putParam(event, "type", "embedded")
                    AnalyticsEvent.putParam(event, "id", "002_native")
                    AnalyticsEvent.putParam(event, "placement", "native_onboarding_banner")
                    (analytics.tracker as AnalyticsTracker).logEvent(event)
                }
                // Views are only hidden or shown here, never restored, so leaving position 1 or 4
                // keeps the changed layout.
                if (position == 1) {
                    fragment.binding.termsAndPrivacy.visibility = View.GONE
                    fragment.binding.stepperView.visibility = View.VISIBLE
                } else if (position == 4) {
                    fragment.binding.continueButton.visibility = View.GONE
                    fragment.binding.stepperView.visibility = View.GONE
                    fragment.binding.group3.visibility = View.VISIBLE
                    fragment.binding.root.setBackgroundColor(Color.parseColor("#222027"))
                }
            }
        }
    }
}
