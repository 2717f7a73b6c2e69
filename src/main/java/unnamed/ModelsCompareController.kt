package unnamed

/** The chat's models comparison. */
class ModelsCompareController
