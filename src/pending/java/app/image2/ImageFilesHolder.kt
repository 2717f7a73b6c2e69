/*
 * Keeps a MessageCache as a public read-only property, adding no logic.
 */
package app.image2

import app.message.MessageCache

class ImageFilesHolder(val imageFilesRepository: MessageCache)
