package unnamed

/** Answers' likes and dislikes. */
class FeedbackRepository
