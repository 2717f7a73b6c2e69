package freemessages

/**
 * True when the free-messages counter is shown to this user.
 */
interface CheckFreeMessagesBadgeRequired {
    suspend operator fun invoke(): Boolean
}
