package unnamed

internal class PersistAndNotifyCoroutine(
    private val viewModel: CreativeLabDetailViewModel,
    private val key: String,
    private val value: String,
    private val notify: Boolean,
) {
    suspend operator fun invoke() {
        (((viewModel.feedbackRepository as FeedbackRepositoryHolder).repository as FeedbackRepository).store as FeedbackStore)
            .save(key, value)
        // Navigation happens only after save returns, so a failing save leaves the screen open.
        if (notify) {
            viewModel.handleAction(CreativeLabDetailViewModel.DetailAction.NavigateBackAction)
        }
    }
}
