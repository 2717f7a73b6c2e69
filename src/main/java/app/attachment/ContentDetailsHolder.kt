/*
 * Wraps one ContentUriResolver in a single read-only property.
 */
package app.attachment

import app.system.ContentUriResolver

class ContentDetailsHolder(
    val contentDetailsProvider: ContentUriResolver,
)
