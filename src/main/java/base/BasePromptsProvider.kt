package base

import android.content.res.Configuration
import androidx.annotation.RawRes
import app.system.ContextProvider
import json.JsonParser
import java.util.Locale

/**
 * Reads the prompts files from the raw resources: the localized copy for the app's language, or
 * the English one that the localized texts are laid over.
 */
abstract class BasePromptsProvider(
    jsonParser: JsonParser,
    private val contextProvider: ContextProvider,
) {
    protected val parser: Any = jsonParser

    protected fun readRawResource(@RawRes resId: Int, localized: Boolean): String? {
        val context = contextProvider.context
        val resources = if (localized) {
            context.resources
        } else {
            val english = Configuration(context.resources.configuration).apply { setLocale(Locale.ENGLISH) }
            context.createConfigurationContext(english).resources
        }
        return runCatching { resources.openRawResource(resId).bufferedReader().use { it.readText() } }.getOrNull()
    }
}
