// Stand-in for Play Integrity, which needs the Play Store and so does not run under Robolectric
// (the first commit's PlayIntegrityClient waits in src/pending for the classes it lacks).
package app.integrity

import timber.log.Timber

/** Integrity without Play: no token can be prepared, and no verdict comes back. */
class NoPlayIntegrityClient : IntegrityClient {
    override suspend fun prepareToken() {
        Timber.i("Play Integrity: no Play Store here, no token prepared")
    }

    override suspend fun fetchIntegrityVerdict() {
        Timber.i("Play Integrity: no Play Store here, no verdict")
    }
}
