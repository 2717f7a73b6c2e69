/*
 * Routes a switch or chip check change to the matching setting update, chosen by `kind`. Kinds 0
 * to 3 expect `target` to be the settings fragment, and any other kind expects a `Chip`; a target
 * of the wrong type throws `ClassCastException`.
 */
package app.settings

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_settings.presentation.SettingsFragment
import com.google.android.material.chip.Chip
import kotlinx.coroutines.launch

class SwitchCheckedListener(
    private val target: Any,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        // Kind 0 reads the view model's state. Kinds 1 to 3 read the delegate's state and launch
        // in the delegate's scope.
        when (kind) {
            0 -> {
                val fragment = target as SettingsFragment
                val viewModel = fragment.viewModel
                val state = viewModel.state.value
                // The update is skipped when the stored flag already matches, so writing the state
                // back into the switch does not launch a repeat update.
                if (state.followUpEnabled != isChecked) {
                    viewModel.viewModelScope.launch(viewModel.dispatcher) {
                        viewModel.updateFollowUpToQuestions(isChecked)
                    }
                }
            }

            1 -> {
                val fragment = target as SettingsFragment
                val delegate = fragment.viewModel.delegate
                // A null state counts as a change, so the update is launched anyway.
                val state = delegate.currentState() as SettingsUiState?
                if (state == null || state.fullAnalyticsEnabled != isChecked) {
                    // When `scope()` returns null the toggle is dropped with no error.
                    delegate.scope()?.launch(delegate.dispatcher) {
                        delegate.toggleFullAnalytics(isChecked)
                    }
                }
            }

            2 -> {
                val fragment = target as SettingsFragment
                val delegate = fragment.viewModel.delegate
                val state = delegate.currentState() as SettingsUiState?
                if (state == null || state.alwaysSubscribedEnabled != isChecked) {
                    // As with the other kinds, the update runs on the delegate's dispatcher after
                    // the callback returns.
                    delegate.scope()?.launch(delegate.dispatcher) {
                        delegate.toggleAlwaysSubscribed(isChecked)
                    }
                }
            }

            3 -> {
                val fragment = target as SettingsFragment
                val delegate = fragment.viewModel.delegate
                val state = delegate.currentState() as SettingsUiState?
                if (state == null || state.bannerInfoEnabled != isChecked) {
                    delegate.scope()?.launch(delegate.dispatcher) {
                        // The field that is checked is `bannerInfoEnabled`, while the call toggles
                        // the attach photo tips banner. Both are tied together in this branch.
                        delegate.toggleAttachPhotoTipsBanner(isChecked)
                    }
                }
            }

            else -> {
                // The event goes on to `w` with the same button and value. When `w` is null, the
                // change is ignored.
                val chip = target as Chip
                chip.w?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}
