/*
 * Base for subscription screens that fixes hasBottomNav to true, leaving view state, action types
 * and layout to subclasses.
 */
package com.cyridex.feature_subscription.presentation

import androidx.annotation.LayoutRes
import com.cyridex.lib_base.presentation.BaseFragment
import com.cyridex.lib_base.presentation.BaseViewModel

abstract class BaseSubscriptionFragment<VS : BaseViewModel.ViewState, A : BaseViewModel.Action>(
    @LayoutRes layoutRes: Int
) : BaseFragment<VS, A>(layoutRes) {

    override val hasBottomNav: Boolean = true
}
