package app.providers

import app.image.ImageEngineProvider

/**
 * Exposes its ImageEngineProvider publicly and adds no behaviour.
 */
class ImageEngineHolder(val imageEngineProvider: ImageEngineProvider)
