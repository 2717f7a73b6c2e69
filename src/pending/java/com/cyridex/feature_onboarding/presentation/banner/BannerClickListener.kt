/*
 * Forwards a click to a fragment view-model handler picked by the fixed index.
 */
package com.cyridex.feature_onboarding.presentation.banner

import android.view.View

class BannerClickListener(
    private val fragment: BannerFragment,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any index besides 0, 1 and 2 reaches the year-plan handler.
        when (index) {
            0 -> fragment.viewModel.onContinueClicked(fragment.requireActivity())
            1 -> fragment.viewModel.onWeekPlanClicked()
            2 -> fragment.viewModel.onTrialClicked()
            else -> fragment.viewModel.onYearPlanClicked()
        }
    }
}
