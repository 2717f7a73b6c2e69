/*
 * Gives the maximum document file size in megabytes from config, using 5 whenever the stored value
 * is not positive.
 */
package app.document

import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManagerImpl

class MaxFileSizeProvider(
    val configManager: ConfigManagerImpl,
) {

    fun getMaxFileSizeMb(): Int {
        val rawInt = configManager.getLong(ConfigKey.DOC_MASTER_MAX_FILE_SIZE).toInt()
        return rawInt.takeIf { it > 0 } ?: 5
    }
}
