/*
 * A settings action carrying the `ChatFlow` item to return with.
 */
package app.settings

import whatsnew.ChatFlow

data class PopWithResultAction(
    val whatsNewItem: ChatFlow,
) : SettingsAction()
