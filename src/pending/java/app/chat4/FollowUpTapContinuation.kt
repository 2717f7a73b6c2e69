/*
 * Logs the tap with a one-based position, so index 0 is sent as "1". It then passes crumbs to the
 * observer with null and an empty list.
 */
package app.chat4

import app.chat3.ErrorReporter

suspend fun FollowUpHandler.followUpTap(index: Int, onActionObserver: ErrorReporter, crumbs: String) {
    analyticsAdapter.logEvent(
        "follow_up_questions_tap",
        "n" to (index + 1).toString(),
    )
    onActionObserver(crumbs, null, emptyList())
}
