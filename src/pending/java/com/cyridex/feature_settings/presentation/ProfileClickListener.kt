/*
 * Forwards each click to the settings view model's onProfileClicked.
 */
package com.cyridex.feature_settings.presentation

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProfileClickListener(
    private val fragment: SettingsFragment,
    // Both variants open the profile.
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = fragment
        val viewModel = fragment.viewModel
        // Runs in viewModelScope on dispatcherIo, so the work outlives the fragment's view and
        // ends with the view model.
        with(viewModel) { viewModelScope.launch(dispatcherIo) { onProfileClicked() } }
    }
}
