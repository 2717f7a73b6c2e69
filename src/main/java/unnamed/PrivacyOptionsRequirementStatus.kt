package unnamed

/** Whether the consent SDK asks for a privacy options entry point. */
enum class PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }
