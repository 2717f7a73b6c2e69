/*
 * Defines a UI event that carries the Uri to be opened.
 */
package app.bot.ui

import android.net.Uri

data class OpenUrl(val uri: Uri) : UiEvent()
