/*
 * Presents a ProfileStore as a RemoteClipApi by casting it to ProfileStoreImpl and passing each
 * call straight through. The store's events flow is wrapped so that each collection goes through
 * EventMappingCollector. Every member needs the store to be a ProfileStoreImpl.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileRepository(val store: ProfileStore) : RemoteClipApi {
    val flowAdapter = SharedFlowAdapter((store as ProfileStoreImpl).events)
    override suspend fun getClip(id: String) = (store as ProfileStoreImpl).getClip(id)
    override suspend fun getClipByUrl(url: String) = (store as ProfileStoreImpl).getClipByUrl(url)
    /**
     * Reduces each record to a ClipSummary made of its id, title and prompt.
     */
    override suspend fun getClips() = (store as ProfileStoreImpl).getClips().map { record -> ClipSummary(record.id, record.title, record.prompt) }
    override suspend fun deleteClip(id: String) = (store as ProfileStoreImpl).deleteClip(id)
    override suspend fun updateClip(id: String, title: String?, prompt: String?) = (store as ProfileStoreImpl).updateClip(id, title, prompt)
    override suspend fun uploadClip(file: Uri, privacy: String) = (store as ProfileStoreImpl).uploadClip(file, privacy)

    class SharedFlowAdapter(private val source: Flow<Any?>) : Flow<Any?> {
        // A new EventMappingCollector wraps each collector, so every collection maps its own
        // events separately.
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(EventMappingCollector(collector))
        }
    }
}
