/*
 * Carries one ChatFileStore through the read-only textFilesRepository property.
 */
package app.attachment

import textfiles.ChatFileStore

class TextFilesHolder(
    val textFilesRepository: ChatFileStore,
)
