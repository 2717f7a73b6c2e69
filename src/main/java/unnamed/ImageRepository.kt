package unnamed

/** Handed to the settings, language and theme screens' content; they call none of its members. */
class ImageRepository
