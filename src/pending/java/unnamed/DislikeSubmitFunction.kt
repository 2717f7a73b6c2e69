/*
 * Handles submitting the dislike sheet by closing it, sending one negative-review analytics event
 * per item and marking the feedback as sent when that item is still shown. Only a submittable
 * sheet passes. A DISLIKE_SENT entry in dislikeStates blocks a second report for the same item,
 * although the sheet still closes.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal fun CreativeLabDetailViewModel.dislikeSubmitAction(): () -> Unit = this::onDislikeSubmitClicked

internal fun CreativeLabDetailViewModel.onDislikeSubmitClicked() {
    val snapshot = state().value
    val sheet = snapshot.dislikeSheet?.takeIf { it.isSubmittable } ?: return
    mutableState().update { it.copy(dislikeSheet = null) }
    val item = snapshot.loadedItems.find { it.id == sheet.itemId } ?: return
    if (dislikeStates[item.id] == CreativeLabDetailViewModel.DislikeStatus.DISLIKE_SENT) return

    val answerType = item.answerType()
    // Reason keys keep the sheet's order, not the order they were picked in, and an empty
    // selection is reported as not_chosen.
    val selectedReasonIds =
        sheet.reasons.map { it.reasonKey }.filter { it in sheet.selectedIds }
    analytics.track(
        "csat_negative_review",
        "answer_type" to answerType.label,
        "reason" to
            selectedReasonIds.joinToString(", ").ifEmpty { "not_chosen" },
        "input_text" to
            sheet.otherText.trim().takeIf(String::isNotEmpty),
        "request_model" to
            item.model.takeIf { answerType == AnswerType.IMAGE_GENERATION },
    )
    dislikeStates[item.id] = CreativeLabDetailViewModel.DislikeStatus.DISLIKE_SENT
    if (snapshot.currentItem()?.id == item.id) {
        updateFeedbackState(FeedbackState.FEEDBACK_SENT, FeedbackState.DISLIKE_COLLAPSED)
    }
}
