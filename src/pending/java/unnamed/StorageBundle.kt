/*
 * Groups the storage backends. Each defaults to one built from the application context and the
 * shared config, and @JvmOverloads lets Java callers omit trailing defaults. config only feeds
 * those defaults and is not kept.
 */
package unnamed

import android.content.Context
import android.os.Build

class StorageBundle @JvmOverloads constructor(
    val context: Context,
    config: StorageConfig,
    val fileStore: StorageBackend = FileStore(context.applicationContext, config),
    val cacheStore: CacheStore = CacheStore(context.applicationContext, config),
    // Only created below Android P
    val secondaryStore: StorageBackend? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        LegacyStoreFactory.create(context.applicationContext, config)
    } else {
        null
    },
    val tertiaryStore: StorageBackend = TertiaryStore(context.applicationContext, config),
)
