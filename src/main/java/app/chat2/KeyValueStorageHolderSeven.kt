/*
 * Holds a KeyValueStorage so it can be passed as one object.
 */
package app.chat2

import storage.KeyValueStorage

class KeyValueStorageHolderSeven(val keyValueStorage: KeyValueStorage)
