package com.cyridex.lib_utils.ui

import androidx.viewpager2.widget.ViewPager2
import tabs.TabBar

/**
 * All three callbacks default to no-ops, so callers pass only the events they handle.
 */
inline fun TabBar.addOnTabSelectedListener(
    crossinline onTabReselected: (TabBar.Tab?) -> Unit = {},
    crossinline onTabSelected: (TabBar.Tab?) -> Unit = {},
    crossinline onTabUnselected: (TabBar.Tab?) -> Unit = {},
) {
    addOnTabSelectedListener(
        object : TabBar.OnTabSelectedListener {
            override fun onTabReselected(tab: TabBar.Tab?) {
                onTabReselected.invoke(tab)
            }

            override fun onTabSelected(tab: TabBar.Tab?) {
                onTabSelected.invoke(tab)
            }

            override fun onTabUnselected(tab: TabBar.Tab?) {
                onTabUnselected.invoke(tab)
            }
        },
    )
}

/**
 * No bounds check here; the pager itself decides what happens past the last page.
 */
fun ViewPager2.selectNextItem(smoothScroll: Boolean) {
    setCurrentItem(currentItem + 1, smoothScroll)
}
