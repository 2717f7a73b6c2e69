package texts

import com.cyridex.chat.R

/** The texts shown when a permission is refused. */
object PermissionTexts {
    object Rationale {
        val recordAudio = R.string.permission_rationale_record_audio
    }
}
