package domain.tasks

/** The free messages left to a user without a subscription; [isInfinity] when there is no limit. */
data class FreeMessagesCount(val remaining: Int, val isInfinity: Boolean)
