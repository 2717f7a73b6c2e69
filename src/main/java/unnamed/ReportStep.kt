package unnamed

/** Where the report sheet stands: its introduction, the types, sending, and the outcome. */
enum class ReportStep {
    INITIAL,
    TYPE_SELECTION,
    PROCESSING,
    FINAL_SUCCESS,
    FINAL_ERROR,
}
