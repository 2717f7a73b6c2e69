package app.providers

import imageengine.ImageEngineProvider

/**
 * Exposes its ImageEngineProvider publicly and adds no behaviour.
 */
class ImageEngineHolder(val imageEngineProvider: ImageEngineProvider)
