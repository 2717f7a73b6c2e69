/*
 * Navigation directions for the openRenameChat action, passing chatId in the arguments.
 */
package app.history

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyridex.feature_history.R

data class OpenRenameChat(
    val chatId: String,
) : NavDirections {

    override val actionId: Int = R.id.openRenameChat

    /**
     * A fresh bundle is built on each access.
     */
    override val arguments: Bundle
        get() = bundleOf("chatId" to chatId)
}
