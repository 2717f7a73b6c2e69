/*
 * Exposes one ContentUriResolver through its read-only contentDetailsProvider property.
 */
package app.attachment

import app.system.ContentUriResolver

class ContentDetailsWrapper(
    val contentDetailsProvider: ContentUriResolver,
)
