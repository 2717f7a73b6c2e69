/*
 * Wraps an ImageEngineProvider and exposes it as a public read-only property.
 */
package app.providers

import image.engine.ImageEngineProvider

class ImageEngineHolder(val imageEngineProvider: ImageEngineProvider)
