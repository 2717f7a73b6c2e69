package unnamed

/** Saves a chat's images. */
class MediaSaver
