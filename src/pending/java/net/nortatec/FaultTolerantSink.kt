/*
 * Forwards writes, flushes and close to the wrapped delegate until one of them throws an
 * IOException. After that, writes only skip their bytes, flush and close return at once, and
 * onException has run for that first failure.
 */
package net.nortatec

import java.io.IOException
import jc.b_2
import jc.g
import jc.j_2

/**
 * [j_2] which consumes all write requests, if at least one of them failed.
 */
class FaultTolerantSink(delegate: b_2, val onException: (IOException) -> Unit) : j_2(delegate) {
    var failed: Boolean = false

    override fun K(source: g, byteCount: Long) {
        // After a failure, source.skip(byteCount) is called in place of the delegate write, and
        // the caller sees no exception.
        if (failed) return source.skip(byteCount)

        try {
            super.K(source, byteCount)
        } catch (e: IOException) {
            // failed is set before onException runs, so a write, flush or close made from inside
            // the callback already returns early.
            failed = true
            onException(e)
        }
    }

    override fun close() {
        if (failed) return
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun flush() {
        if (failed) return
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}
