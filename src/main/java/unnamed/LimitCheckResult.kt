package unnamed

/** What the chat's limit check answers for one send: pass (pro or free model) or the limit that stops it. */
enum class LimitCheckResult {
    PASS_PRO,
    PASS_FREE,
    PRO_MODEL_LIMIT,
    FREE_CHAT_LIMIT,
    COMMON_FILE_CHAT_LIMIT,
    DOC_MASTER_HISTORY_LIMIT,
    YOUTUBE_HISTORY_LIMIT,
    URL_MASTER_LIMIT,
}
