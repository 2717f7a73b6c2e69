/*
 * An ImageSource backed by an optional buffered source, together with a file system and a metadata
 * factory. One lock guards a closed flag. Once close has run, openHandle and source throw
 * IllegalStateException. openHandle otherwise returns null, so callers read through source.
 */
package app.image4

import app.io.BufferedSource
import app.io.FileSystem
import app.io.ResourceHandle
import app.metadata.AnnotatorFactory

class ImageSourceImpl(
    private val bufferedSource: BufferedSource?,
    override val fileSystem: FileSystem,
    override val metadata: AnnotatorFactory
) : ImageSource {
    /**
     * Only set to true, and only inside close; it is read under the same lock in the accessors.
     */
    private var closed = false
    private val lock = Any()

    override fun close() {
        synchronized(lock) {
            closed = true
            val bufferedSource = this.bufferedSource
            if (bufferedSource != null) {
                try {
                    // A checked exception from closing is swallowed, while a RuntimeException
                    // propagates, after the flag has already been set.
                    bufferedSource.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (ignored: Exception) {
                }
            }
        }
    }

    override fun openHandle(): ResourceHandle? {
        synchronized(lock) {
            if (closed) {
                throw IllegalStateException("closed")
            }
        }
        return null
    }

    override fun source(): BufferedSource {
        synchronized(lock) {
            if (closed) {
                throw IllegalStateException("closed")
            }
            // there is no file to reopen when no buffered source was given
            return bufferedSource ?: throw NullPointerException()
        }
    }
}
