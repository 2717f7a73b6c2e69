package app.docresult

/**
 * Outcome of reading a document: [Success] or [Failure].
 */
sealed class DocResult
