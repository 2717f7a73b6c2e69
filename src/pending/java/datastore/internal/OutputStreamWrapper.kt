/*
 * Adapts either a FileOutputStream or a jc.g buffer to the OutputStream API. The target is fixed
 * at construction, and every write dispatches on mode.
 */
package datastore.internal

import java.io.FileOutputStream
import java.io.OutputStream

// Mode 0 writes to a FileOutputStream, mode 1 writes to a jc.g; closing never closes the target.
class OutputStreamWrapper : OutputStream {
    @JvmField
    val mode: Int

    @JvmField
    val target: Any

    constructor(fileOutputStream: FileOutputStream) : super() {
        mode = 0
        target = fileOutputStream
    }

    constructor(buffer: jc.g) : super() {
        mode = 1
        target = buffer
    }

    private fun releaseResources() = Unit

    private fun discardPending() = Unit

    private fun resetState() = Unit

    /**
     * In mode 1, the base OutputStream.write(byte[]) calls write(b, 0, b.length), which then
     * routes to jc.g.s below.
     */
    override fun write(b: ByteArray) {
        when (mode) {
            0 -> (target as FileOutputStream).write(b)
            else -> super.write(b)
        }
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        when (mode) {
            0 -> (target as FileOutputStream).write(b, off, len)
            else -> (target as jc.g).s(b, off, len)
        }
    }

    override fun write(b: Int) {
        when (mode) {
            0 -> (target as FileOutputStream).write(b)
            else -> (target as jc.g).t(b)
        }
    }

    override fun toString(): String = when (mode) {
        // Describes mode 1 by the target's text followed by ".outputStream()".
        1 -> "$target.outputStream()"
        else -> super.toString()
    }

    /**
     * Mode 1 has nothing to flush, so the call does nothing.
     */
    override fun flush() {
        when (mode) {
            0 -> (target as FileOutputStream).flush()
            else -> {}
        }
    }

    // Does not close the underlying target.
    override fun close() {
    }
}
