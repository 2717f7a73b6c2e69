package unnamed

import storage.KeyValueStorage

/** The store that holds the signed-in profile's email. */
class ProfileEmailSource(val store: KeyValueStorage)
