package unnamed

/** Reports an answer. */
class ReportManager
