package app.config

import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager

class FileSizeLimit(
    val configManager: ConfigManager,
) {

    fun getMaxFileSize(): Int {
        // Falls back to 30 when the remote value is zero or negative.
        return configManager
            .getLong(ConfigKey.MAX_FILE_SIZE)
            .toInt()
            .takeIf { it > 0 }
            ?: 30
    }
}
