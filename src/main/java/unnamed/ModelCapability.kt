package unnamed

/**
 * What a chat model can do beyond text; the catalogue gives each a licence tier.
 */
enum class ModelCapability {
    ATTACHMENTS,
    VISION,
    IMAGE_GEN,
    WEB_SEARCH,
    IMAGE_TRANSFORM,
}
