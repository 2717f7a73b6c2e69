/*
 * A ChatAction whose replaceUri may be null, unlike the replace-photo action.
 */
package app.chat.ui

import android.net.Uri

data class NavigateToTakePhotoAction(val replaceUri: Uri?) : ChatAction()
