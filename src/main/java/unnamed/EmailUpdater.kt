package unnamed

/**
 * Keeps the profile e-mail that the user signed in with.
 */
interface EmailUpdater {
    fun updateEmail(email: String)
}
