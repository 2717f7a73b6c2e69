package unnamed

/**
 * Where a context ad stands in the chat, with the ad SDK's placement that serves it: before the
 * request (IN_CHAT), under the answer (POST_MESSAGE) or among the follow-up questions (FUO).
 */
enum class ContextType(val placementName: String, val placementId: String) {
    IN_CHAT("in_chat", "YOUR_VELOCITY_IN_CHAT_PLACEMENT_ID"),
    POST_MESSAGE("post_message", "YOUR_VELOCITY_POST_MESSAGE_PLACEMENT_ID"),
    FUO("fuo", "YOUR_VELOCITY_FUO_PLACEMENT_ID"),
}
