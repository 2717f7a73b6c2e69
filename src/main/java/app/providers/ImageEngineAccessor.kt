/*
 * Holds an ImageEngineProvider in a private property and exposes no members.
 */
package app.providers

import image.engine.ImageEngineProvider

class ImageEngineAccessor(private val imageEngineProvider: ImageEngineProvider)
