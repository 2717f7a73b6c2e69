/*
 * Adapts ViewPager2 page events to one of three receivers, chosen once at construction by the type
 * code. On every event that uses it, target is cast to the class that code expects. Code 0 fans
 * each scroll, selection and scroll-state event out to a callback list in list order. Code 1
 * reacts only to selection, by restyling the children of an indicator. Any other code also reacts
 * only to selection, by recording the shown banner and logging it. A target of the wrong class for
 * its code throws ClassCastException on the first event that uses it.
 */
package app.dashboard.pager

import androidx.viewpager2.widget.ViewPager2
import com.cyridex.feature_dashboard.presentation.DashboardDiscoveryFragment
import me.relex.circleindicator.CircleIndicator3
import java.util.ConcurrentModificationException

/**
 * Page change callback whose behaviour depends on [type]:
 * 0 dispatches to a list of nested callbacks held in [target],
 * 1 updates a [CircleIndicator3],
 * any other value reports the selected hype banner of a [DashboardDiscoveryFragment].
 */
class PageChangeHandler(
    private val target: Any,
    private val type: Int,
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Builds a type-0 handler over a new, empty list with initial capacity 3, so each event is
     * dispatched to no callbacks.
     */
    constructor() : this(ArrayList<ViewPager2.OnPageChangeCallback>(3), 0)

    // ViewPager2.OnPageChangeCallback
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callbacks = target as ArrayList<ViewPager2.OnPageChangeCallback>
                // ArrayList iteration is fail-fast: if a callback adds to or removes from this
                // list while the loop runs, the next step throws ConcurrentModificationException.
                // That exception is rewrapped as IllegalStateException, with the original as its
                // cause.
                try {
                    for (callback in callbacks) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not " +
                                "supported", e
                    )
                }
            }

            else -> {
            }
        }
    }

    // ViewPager2.OnPageChangeCallback
    override fun onPageSelected(position: Int) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callbacks = target as ArrayList<ViewPager2.OnPageChangeCallback>
                try {
                    for (callback in callbacks) {
                        callback.onPageSelected(position)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not " +
                                "supported", e
                    )
                }
            }

            1 -> {
                val indicator = target as CircleIndicator3
                // Proceeds only when position differs from the stored H, the adapter exists and
                // its a() is above zero. For example, reselecting position 2 while H is 2 changes
                // nothing.
                if (position != indicator.H && indicator.I.adapter != null &&
                    indicator.I.adapter.a() > 0 && indicator.H != position
                ) {
                    // If i or f is still running, it is ended and then cancelled before it is
                    // given a new target below.
                    if (indicator.i.isRunning) {
                        indicator.i.end()
                        indicator.i.cancel()
                    }
                    if (indicator.f.isRunning) {
                        indicator.f.end()
                        indicator.f.cancel()
                    }
                    val lastPosition = indicator.H
                    // A negative H skips the old child, so only the newly selected child is
                    // restyled. A null from getChildAt for an out-of-range index is skipped in the
                    // same way.
                    if (lastPosition >= 0) {
                        val lastChild = indicator.getChildAt(lastPosition)
                        if (lastChild != null) {
                            lastChild.setBackgroundResource(indicator.e)
                            indicator.i.setTarget(lastChild)
                            indicator.i.start()
                        }
                    }
                    val selectedChild = indicator.getChildAt(position)
                    if (selectedChild != null) {
                        selectedChild.setBackgroundResource(indicator.d)
                        indicator.f.setTarget(selectedChild)
                        indicator.f.start()
                    }
                    // H is written only after both children are handled, so the check at the top
                    // compares the next selection against this position.
                    indicator.H = position
                }
            }

            else -> {
                val viewModel = (target as DashboardDiscoveryFragment).viewModel
                // When the state's selectedBannerPosition already equals position, nothing is
                // stored or logged. getOrNull makes an out-of-range position, such as 3 with three
                // banners, a no-op.
                if (viewModel.state.value.selectedBannerPosition != position) {
                    val item = viewModel.state.value.hypeBanners.getOrNull(position)
                    if (item != null) {
                        // The position goes to the store before logging, and the event carries the
                        // banner's id under hype_banner_name.
                        viewModel.bannerPositionStore.position.value = position
                        val hypeBannerId = item.banner.id
                        viewModel.analyticsLogger.logEvent(
                            "hype_banner_shown",
                            "hype_banner_name" to hypeBannerId
                        )
                    }
                }
            }
        }
    }

    // ViewPager2.OnPageChangeCallback
    override fun onPageScrollStateChanged(scrollState: Int) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callbacks = target as ArrayList<ViewPager2.OnPageChangeCallback>
                try {
                    for (callback in callbacks) {
                        callback.onPageScrollStateChanged(scrollState)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not " +
                                "supported", e
                    )
                }
            }

            else -> {
            }
        }
    }
}
