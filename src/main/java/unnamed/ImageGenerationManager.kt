package unnamed

/** Images generated in a chat. */
class ImageGenerationManager
