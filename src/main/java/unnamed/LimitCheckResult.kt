package unnamed

/** What the chat's limit check answers for one send: pass (pro or free model) or the limit that stops it. */
enum class LimitCheckResult {
    PASS_PRO,
    PASS_FREE,
    PRO_MODEL_FREE_LIMIT,
    PRO_MODEL_DAILY_LIMIT,
    FREE_CHAT_LIMIT,
    ASSISTANT_FREE_LIMIT,
    ASSISTANT_PRO_LIMIT,
    IMAGE_UPLOAD_FREE_LIMIT,
    IMAGE_UPLOAD_PRO_LIMIT,
    COMMON_FILE_CHAT_LIMIT,
    DOC_MASTER_HISTORY_LIMIT,
    YOUTUBE_HISTORY_LIMIT,
    URL_MASTER_LIMIT,
}
