package app.chatsettings

import app.analytics.AuthAnalytics
import com.cyridex.lib_config.ConfigManager
import com.cyridex.feature_chat_settings_dialog.presentation.DefaultChatSettingsFragment
import org.koin.android.ext.android.inject

// viewId selects what is supplied: 0 the config manager, 1 the analytics, otherwise the fragment itself.
class InjectLazyFactory(val fragment: DefaultChatSettingsFragment, val viewId: Int) :
    () -> Any? {
    /**
     * Each call resolves through Koin anew; an unregistered ConfigManager or AuthAnalytics makes
     * this throw at invoke time.
     */
    override fun invoke(): Any? = when (viewId) {
        0 -> fragment.inject<ConfigManager>().value
        1 -> fragment.inject<AuthAnalytics>().value
        else -> fragment
    }

}
