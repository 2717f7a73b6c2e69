package unnamed

/**
 * Holds a release snapshot together with the session details.
 *
 * @property releaseSnapshot the snapshot of the release
 * @property details the details associated with the session
 */
class SessionSnapshot private constructor(
    val releaseSnapshot: ReleaseSnapshot,
    val details: SessionDetails,
) {
    /**
     * The details held by [releaseSnapshot].
     *
     * @return the details as an instance of [ReleaseDetails]
     */
    val releaseDetails: ReleaseDetails
        get() = releaseSnapshot.details

    /**
     * The constructor is private, so only this class or its companion can build instances.
     */
    companion object
}
