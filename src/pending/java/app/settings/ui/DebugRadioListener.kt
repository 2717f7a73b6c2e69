/*
 * Turns radio selections on the debug panel into environment and engine settings on the settings
 * view model. The integer kind picks which of four groups of option ids the checked id is matched
 * against. Each match becomes one enum value, which is passed to a single view-model setter. The
 * binding and the fragment must belong to the same screen, because option ids are read from the
 * binding and the view model from the fragment.
 */
package app.settings.ui

import android.widget.RadioGroup
import com.cyridex.feature_settings.databinding.LayoutDebugViewBinding
import com.cyridex.feature_settings.presentation.SettingsFragment
import com.cyridex.lib_open_ai.network.env.ApiEnv
import com.cyridex.lib_open_ai.network.image.ImageEngineType
import com.cyridex.lib_open_ai.network.search.SearchEngineType
import com.cyridex.lib_web_api.network.env.WebApiEnv

class DebugRadioListener(
    val binding: LayoutDebugViewBinding,
    val fragment: SettingsFragment,
    val kind: Int,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        with(fragment) {
            // Kinds 0 to 2 are named below; every other kind is handled by the else branch as the
            // web API environment group.
            when (kind) {
                OpenApiEndpoint -> {
                    // Stays null when checkedId matches no listed option, for example -1 after the
                    // group is cleared, so no setter is called.
                    var x: ApiEnv? = null
                    if (checkedId == binding.firstGroupOption4.id) {
                        x = ApiEnv.DEV
                    } else if (checkedId == binding.thirdGroupOption1.id) {
                        x = ApiEnv.ISOLATED
                    } else if (checkedId == binding.fourthGroupOption1.id) {
                        x = ApiEnv.STAGING
                    } else if (checkedId == binding.thirdGroupOption2.id) {
                        x = ApiEnv.PROD
                    }
                    if (x != null) {
                        viewModel.setApiEnv(x)
                    }
                }

                SearchEngine -> {
                    // The search options are spread across several layout groups, so their ids
                    // come from both first-group and second-group fields.
                    var x: SearchEngineType? = null
                    if (checkedId == binding.firstGroupOption1.id) {
                        x = SearchEngineType.AUTO
                    } else if (checkedId == binding.secondGroupOption1.id) {
                        x = SearchEngineType.GOOGLE
                    } else if (checkedId == binding.firstGroupOption2.id) {
                        x = SearchEngineType.BING
                    } else if (checkedId == binding.firstGroupOption3.id) {
                        x = SearchEngineType.BY_SERVER
                    }
                    if (x != null) {
                        viewModel.setSearchEngineType(x)
                    }
                }

                ImageEngine -> {
                    // Only three image engine options are mapped here; secondGroupOption1 is
                    // handled by the search engine branch instead.
                    var x: ImageEngineType? = null
                    if (checkedId == binding.secondGroupOption2.id) {
                        x = ImageEngineType.BY_SERVER
                    } else if (checkedId == binding.secondGroupOption3.id) {
                        x = ImageEngineType.DREAMSTUDIO
                    } else if (checkedId == binding.secondGroupOption4.id) {
                        x = ImageEngineType.PROXY
                    }
                    if (x != null) {
                        viewModel.setImageEngineType(x)
                    }
                }

                else -> {
                    // Three of the fourth group's options map here; fourthGroupOption1 belongs to
                    // the API endpoint branch instead.
                    var x: WebApiEnv? = null
                    if (checkedId == binding.fourthGroupOption2.id) {
                        x = WebApiEnv.DEV
                    } else if (checkedId == binding.fourthGroupOption4.id) {
                        x = WebApiEnv.STAGING
                    } else if (checkedId == binding.fourthGroupOption3.id) {
                        x = WebApiEnv.PROD
                    }
                    if (x != null) {
                        viewModel.setWebApiEnv(x)
                    }
                }
            }
        }
    }

    companion object {
        private const val OpenApiEndpoint = 0
        private const val SearchEngine = 1
        private const val ImageEngine = 2
    }

}
