/*
 * Exposes a single ChatFileStore through one read-only constructor property.
 */
package app.chat2

import app.chat.data.ChatFileStore

class TextFilesRepositoryProvider (val textFilesRepository: ChatFileStore)
