/*
 * The key is read from b under a fixed name or, if absent, generated as a random UUID and written
 * back, so later holders built on the same b get the same key.
 */
package unnamed

import java.util.UUID

class SaveableBackStackEntryHolder(b: androidx.lifecycle.b0) : ClearableModel() {
    lateinit var saveableStateHolderRef: HolderRef
    val key: String = b.b("SaveableStateHolder_BackStackEntryKey") as String?
        ?: UUID.randomUUID().toString().also { b.c(it,
            "SaveableStateHolder_BackStackEntryKey"
        ) }

    /**
     * saveableStateHolderRef must be set before this runs; the key's entry is dropped only if the
     * store is still referenced.
     */
    override fun onClear() {
        (saveableStateHolderRef.ref.get() as EntryStateStore?)?.dropEntry(key)
        saveableStateHolderRef.ref.clear()
    }
}
