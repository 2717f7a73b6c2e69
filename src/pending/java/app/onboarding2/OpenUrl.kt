/*
 * Action carrying the Uri a link click asks to open.
 */
package app.onboarding2

import android.net.Uri

data class OpenUrl(val uri: Uri) : Action()
