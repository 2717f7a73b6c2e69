package presentation.voiceinput

import com.cyridex.feature_voice_input.presentation.VoiceInputBottomSheet
import app.language.list.LanguageAdapter

/**
 * Lazy value source for the sheet: mode 0 resolves a [LanguageAdapter] from the sheet's scope,
 * any other mode returns the sheet itself.
 */
class VoiceInputProvider(val sheet: VoiceInputBottomSheet, val mode: Int) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> {
            // Mode 0 creates a new lookup each call; callers wrap this in a lazy delegate to
            // resolve it once.
            val scope = com.bumptech.glide.f_2.F(sheet)
            scope.a(null, null, LanguageAdapter::class)
        }
        else -> sheet
    }
}
