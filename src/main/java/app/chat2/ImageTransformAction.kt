package app.chat2

import storage.KeyValueStorage

/**
 * Keeps a key-value storage as a private property and declares nothing else.
 */
internal class ImageTransformAction(private val keyValueStorage: KeyValueStorage)
