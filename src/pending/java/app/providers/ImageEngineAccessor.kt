package app.providers

import app.image.ImageEngineProvider

/**
 * Holds a single ImageEngineProvider; the class declares no members of its own.
 */
class ImageEngineAccessor(private val imageEngineProvider: ImageEngineProvider)
