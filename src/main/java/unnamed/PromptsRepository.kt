package unnamed

/** The chat's prompt suggestions. */
class PromptsRepository
