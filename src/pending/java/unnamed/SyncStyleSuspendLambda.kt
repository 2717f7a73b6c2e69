/*
 * Syncs to the request's version only when the source's current version differs.
 */
package unnamed

private suspend fun SyncRequest.sync(syncer: FlowParams) {
	if (syncer.repository.source.currentVersion() != version) {
		syncer.syncTo(version)
	}
}
