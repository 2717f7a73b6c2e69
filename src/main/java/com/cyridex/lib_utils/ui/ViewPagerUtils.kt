/*
 * Kotlin extensions for tab and pager widgets: one wraps three lambdas, each a no-op by default,
 * into a TabLayout listener; the other advances a ViewPager2 by one page.
 */
package com.cyridex.lib_utils.ui

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * crossinline is needed because the lambdas run inside the anonymous listener object, not directly
 * in the inlined body.
 */
inline fun TabLayout.addOnTabSelectedListener(
    crossinline onTabReselected: (TabLayout.Tab?) -> Unit = {},
    crossinline onTabSelected: (TabLayout.Tab?) -> Unit = {},
    crossinline onTabUnselected: (TabLayout.Tab?) -> Unit = {},
) {
    addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                onTabReselected.invoke(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabSelected.invoke(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                onTabUnselected.invoke(tab)
            }
        },
    )
}

fun ViewPager2.selectNextItem(smoothScroll: Boolean) {
    // The target is relative to the current item.
    setCurrentItem(currentItem + 1, smoothScroll)
}
