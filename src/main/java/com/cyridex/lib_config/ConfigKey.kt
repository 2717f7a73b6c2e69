package com.cyridex.lib_config

/**
 * defaultValue is typed Any, so each entry's default also fixes the type expected for its remote
 * value: Int, String or Boolean.
 */
enum class ConfigKey(val defaultValue: Any, val remoteKey: String, val remote: Boolean) {
    PROMPTS("", "prompts", false),
    PROMPTS_LOCALIZED("", "prompts_localized", false),
    DEBUG_API_KEY("YOUR_DEBUG_API_KEY", "debug_key", false),
    RELEASE_API_KEY("YOUR_RELEASE_API_KEY", "prod_key", false),
    FREE_REQUEST_LIMIT(3, "free_questions", true),
    FREE_AVAILABLE_TOKENS(256, "free_available_tokens", true),
    PAID_AVAILABLE_TOKENS(1_000, "paid_available_tokens", true),
    MAIN_SCREEN_TYPE("prompts", "main_screen_type", true),
    REVIEW_AFTER_N_SESSIONS(1, "review_after_N_sessions", true),
    REVIEW_AFTER_N_CHATS(2, "review_after_N_chats", true),
    REVIEW_DIALOG_PLACE("session", "review_dialog_place", true),
    STREAM_BOT_ANSWER(false, "stream_bot_answer", true),
    INCLUDE_MESSAGE_HISTORY(false, "include_message_history", true),
    ;

    companion object {
        /**
         * Keyed by remoteKey rather than by enum name, so every remoteKey must stay unique or a
         * later entry silently replaces an earlier one.
         */
        val defaultValues = ConfigKey.values().associateBy({ it.remoteKey }, { it.defaultValue })
    }
}
