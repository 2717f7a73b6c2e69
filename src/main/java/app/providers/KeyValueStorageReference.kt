/*
 * Carries a KeyValueStorage and exposes it as a public read-only property.
 */
package app.providers

import storage.KeyValueStorage

class KeyValueStorageReference(val keyValueStorage: KeyValueStorage)
