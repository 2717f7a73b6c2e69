/*
 * A ChatAction whose only data is a required, non-null replaceUri.
 */
package app.chat.ui

import android.net.Uri

data class NavigateToReplacePhotoAction(val replaceUri: Uri) : ChatAction()
