package app.chat3

import android.net.Uri

/**
 * Действие для открытия камеры.
 */
data class OpenCameraAction(
    val uri: Uri,
) : ChatAction()
