package app.chat2

import config.ConfigAdapter

/**
 * Holds a ConfigAdapter reference; the holder itself reads no config keys.
 */
class ConfigAdapterHolderTwo(val configAdapter: ConfigAdapter)
