/*
 * Holds a KeyValueStorage that callers read stored backend subscription flags from.
 */
package app.subscription

import storage.KeyValueStorage

class BackendSubscriptionsChecker(
    val keyValueStorage: KeyValueStorage,
)
