/*
 * Exposes a single KeyValueStorage through one read-only constructor property.
 */
package app.chat2

import storage.KeyValueStorage

class KeyValueStorageProvider (val keyValueStorage: KeyValueStorage)
