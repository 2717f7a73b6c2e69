package app.tasks

/**
 * Firebase installation id together with the auth token that belongs to it.
 */
data class InstallationId(val fid: String?, val authToken: String?) {
    /**
     * The auth token is printed in full, so this string carries the credential wherever it is
     * logged.
     */
    override fun toString(): String = "FirebaseInstallationId(fid=$fid, authToken=${authToken})"
}
