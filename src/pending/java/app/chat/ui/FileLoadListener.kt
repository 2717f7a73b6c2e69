/*
 * Receives a loaded file for saving or sharing. On success, kind 0 passes the File to
 * chat.onSaveClicked and any other kind passes it to chat.onShareClicked; the cast requires the
 * resource to be a File. On failure, both kinds call kd.a_2.f().
 */
package app.chat.ui

import com.cyridex.feature_chat.presentation.chat.ChatAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import java.io.File

internal class FileLoadListener(
    private val chat: ChatAdapter,
    private val kind: Int
): d6.f_2 {

    override fun c(resource: Any, model: Any, dataSource: DataSource) {
        when (kind) {
            0 -> chat.onSaveClicked(resource as File)
            else -> chat.onShareClicked(resource as File)
        }
    }

    override fun f(e: GlideException?, target: e6.e_2) {
        when (kind) {
            0 -> kd.a_2.f()
            else -> kd.a_2.f()
        }
    }
}
