/*
 * Handles fragment results for SettingsFragment. The type, not requestKey, decides which result is
 * read: 0 reads the profile email, 1 reads a ChatFlow to show as what's new, and any other value
 * reads chat settings together with an LLM. Each branch passes the value to the fragment's view
 * model, then clears that key's result from the parent fragment manager.
 */
package app.settings

import android.os.Build
import android.os.Bundle
import app.whatsnew.model.ChatFlow
import com.cyridex.feature_settings.presentation.SettingsFragment
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.LLM
import presentation.voiceinput.ProfileEmailAction

internal class SettingsResultListener(
    private val fragment: SettingsFragment,
    private val type: Int,
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        when (type) {
            0 -> {
                // The email may be null if the key is missing, and it is passed on as is.
                fragment.viewModel.sendAction(
                    ProfileEmailAction(
                        value = result.getString("PROFILE_EMAIL_REQUEST_KEY")
                    )
                )
                fragment.parentFragmentManager.clearFragmentResult("PROFILE_EMAIL_REQUEST_KEY")
            }

            1 -> {
                // From API 33 on the typed getter is used. Older versions use the untyped getter
                // with a safe cast, so a value of the wrong type becomes null.
                val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getSerializable("WHATS_NEW_REQUEST_KEY", ChatFlow::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.getSerializable("WHATS_NEW_REQUEST_KEY") as? ChatFlow
                }

                // A missing item opens nothing, but the result is still cleared.
                if (item != null) {
                    fragment.viewModel.openWhatsNews(item)
                }
                fragment.parentFragmentManager.clearFragmentResult("WHATS_NEW_REQUEST_KEY")
            }
            else -> {
                val newModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getParcelable("CHAT_SETTINGS_REQUEST_KEY", ChatSettings::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.getParcelable("CHAT_SETTINGS_REQUEST_KEY") as? ChatSettings
                }

                val newLLM = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getSerializable("CHAT_SETTINGS_MODEL_REQUEST_KEY", LLM::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.getSerializable("CHAT_SETTINGS_MODEL_REQUEST_KEY") as? LLM
                }

                // If either value is missing, the method returns before anything is applied and
                // the stored result is not cleared.
                if (newModel == null || newLLM == null) return

                fragment.viewModel.applyDefaultSettings2(
                    settings = newModel,
                    model = newLLM,
                )
                fragment.parentFragmentManager.clearFragmentResult("CHAT_SETTINGS_REQUEST_KEY")
            }
        }
    }
}
