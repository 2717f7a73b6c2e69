/*
 * Copies a preference snapshot's entries into a fresh mutable snapshot, runs the block on that
 * copy and returns it.
 */
package unnamed

class MapSnapshotContinuation(
    private val block: suspend (MutablePreferenceSnapshot) -> Unit,
) {

    suspend fun run(source: PreferenceSnapshot): MutablePreferenceSnapshot {
        val mutablePreferences =
            MutablePreferenceSnapshot(LinkedHashMap(source.asMap()), false)
        block(mutablePreferences)
        return mutablePreferences
    }
}
