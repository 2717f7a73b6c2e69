package unnamed

/** The chat's voice input. */
class VoiceInputManager
