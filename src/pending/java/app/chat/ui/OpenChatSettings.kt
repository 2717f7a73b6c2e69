/*
 * Navigation direction that fires the global chat-settings action and carries one ChatSettings
 * value in a bundle under the key chatSettings.
 */
package app.chat.ui

import android.os.Bundle
import android.os.Parcelable
import app.navigation.NavigationDirection
import com.cyridex.feature_chat.R
import com.cyridex.lib_chat_settings.model.ChatSettings
import java.io.Serializable

internal data class OpenChatSettings(val chatSettings: ChatSettings) : NavigationDirection {
    override val actionId: Int
        get() = R.id.action_global_chat_settings

    override fun toBundle(): Bundle {
        val result = Bundle()
        // The branch is chosen by the declared class, not by the value: Parcelable is preferred
        // over Serializable, and a type implementing neither makes toBundle throw.
        if (Parcelable::class.java.isAssignableFrom(ChatSettings::class.java)) {
            result.putParcelable("chatSettings", this.chatSettings as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatSettings::class.java)) {
            result.putSerializable("chatSettings", this.chatSettings as Serializable?)
        } else {
            throw UnsupportedOperationException(ChatSettings::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
