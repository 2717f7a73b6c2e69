/*
 * A settings action carrying a URI and an optional alternative URI.
 */
package app.settings

import android.net.Uri

data class OpenUriAction(
    val uri: Uri,
    val altUri: Uri?,
) : SettingsAction()
