/*
 * Returns a value when invoked: any nonzero kind yields the wrapped fragment, and kind 0 yields
 * the result of f_2.F(fragment).a called with two nulls and the ConfigManager class.
 */
package app.chatsettings

import com.cyridex.lib_config.ConfigManager
import com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsFragment
import com.bumptech.glide.f_2
import kotlin.jvm.functions.Function0

class ChatSettingsFragmentProvider(private val fragment: ChatSettingsFragment, private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        if (kind != 0) {
            return fragment
        }

        val scope = f_2.F(fragment)
        return scope.a(null, null, ConfigManager::class)
    }
}
