/*
 * Turns a radio button selection on the debug view into an environment or engine update on the
 * settings view model's delegate. The constructor's `kind` picks the group: 0 for the API
 * environment, 1 for the search engine, 2 for the image engine, and any other value for the server
 * environment. Each branch maps the checked button id to an enum value, then launches the matching
 * delegate update in the delegate's scope.
 */
package app.settings

import android.widget.RadioGroup
import apienv.ApiEnv
import com.cyridex.feature_settings.databinding.LayoutDebugViewBinding
import com.cyridex.feature_settings.presentation.SettingsFragment
import imageengine.ImageEngine
import kotlinx.coroutines.launch
import searchengine.SearchEngine
import webapienv.ServerEnvironment

class DebugRadioGroupListener(
    private val binding: LayoutDebugViewBinding,
    private val fragment: SettingsFragment,
    private val kind: Int,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup,
        checkedId: Int,
    ) {
        // A listener built with one kind ignores button ids that belong to the other groups,
        // because they fall through to null.
        when (kind) {
            0 -> {
                val env =
                    when (checkedId) {
                        binding.fourthRadioButton.id -> ApiEnv.DEV
                        binding.ninthRadioButton.id -> ApiEnv.ISOLATED
                        binding.eleventhRadioButton.id -> ApiEnv.STAGING
                        binding.tenthRadioButton.id -> ApiEnv.PROD
                        else -> null
                    }
                // An id with no mapping gives null, and nothing is launched. This includes -1,
                // which `RadioGroup` reports when the selection is cleared.
                if (env != null) {
                    val delegate = fragment.viewModel.delegate
                    // When `scope()` returns null the change is dropped silently. Otherwise the
                    // update runs later, after this callback has already returned.
                    delegate.scope()?.launch { delegate.updateApiEnvironment(env) }
                }
            }

            1 -> {
                val engine =
                    when (checkedId) {
                        binding.firstRadioButton.id -> SearchEngine.AUTO
                        binding.fifthRadioButton.id -> SearchEngine.GOOGLE
                        binding.secondRadioButton.id -> SearchEngine.BING
                        binding.thirdRadioButton.id -> SearchEngine.BY_SERVER
                        else -> null
                    }
                if (engine != null) {
                    val delegate = fragment.viewModel.delegate
                    delegate.scope()?.launch { delegate.updateSearchEngine(engine) }
                }
            }

            2 -> {
                val engine =
                    when (checkedId) {
                        binding.sixthRadioButton.id -> ImageEngine.BY_SERVER
                        binding.seventhRadioButton.id -> ImageEngine.DREAMSTUDIO
                        binding.eighthRadioButton.id -> ImageEngine.FLUX
                        else -> null
                    }
                if (engine != null) {
                    val delegate = fragment.viewModel.delegate
                    delegate.scope()?.launch { delegate.updateImageEngine(engine) }
                }
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, so a wrong kind value still reacts to
                // these three buttons.
                val env =
                    when (checkedId) {
                        binding.twelfthRadioButton.id -> ServerEnvironment.DEV
                        binding.fourteenthRadioButton.id -> ServerEnvironment.STAGING
                        binding.thirteenthRadioButton.id -> ServerEnvironment.PROD
                        else -> null
                    }
                if (env != null) {
                    val delegate = fragment.viewModel.delegate
                    delegate.scope()?.launch { delegate.updateServerEnvironment(env) }
                }
            }
        }
    }
}
