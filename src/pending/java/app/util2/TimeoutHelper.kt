/*
 * Gathers unrelated helpers under one class that implements many interfaces, most of them with
 * fixed answers. The companion keeps a timeout queue as a heap indexed from 1 over
 * TimeoutNode.queue. enterTimeout sets a node's deadline, inserts it and wakes the waiting thread
 * when the node becomes the head. awaitTimeout waits on the shared condition and hands back the
 * expired head. Other members scan markdown children, read a cached byte table and decode a
 * back-reference compressed stream.
 */
package app.util2

import app.bounds.RangeInfo
import app.bytes.ByteOutputBuilder
import app.codes.ByteCodeLookup
import app.components.ComponentFactory
import app.callbacks.ContextHolder
import app.errors.ErrorConsumer
import app.factory.EmptyState
import app.factory.InstanceFactory
import app.failures.UnhandledErrorException
import app.io.ShowSurveyFormAction
import app.io.TimeoutNode
import app.logging.LogLevel
import app.lookup.LookupEntry
import app.markdown.MarkdownNode
import app.memory.RequestSender
import app.parts.DefaultComponent
import app.queue.ListResetter
import app.range.RangeState
import app.sink.ShortValueSink
import app.stream.ToggleSource
import app.text.RecognizedText
import app.threads.WatchdogThread
import markdown.MarkdownDefaults
import app.values.DefaultValue
import com.google.android.gms.internal.mlkit_vision_text_common.zzu
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj
import java.util.Collections
import java.util.concurrent.TimeUnit

class Watchdog : ListResetter, ErrorConsumer, ByteCodeLookup, ShortValueSink, InstanceFactory, zzu<Any?, Any?>,
    ComponentFactory, RangeState, kotlin.coroutines.f_2, EmptyState {

    companion object {
        @Volatile
        @JvmField
        var instance: Watchdog? = null

        @JvmStatic
        fun hasMultipleRuns(node: MarkdownNode): Boolean {
          // runCount counts line breaks since the last content node, and textCount notes whether
          // any content node has been seen yet.
          var runCount = 0;
          var textCount = 0;
          (node.children() as List<MarkdownNode>).forEach {
            if (it.type == MarkdownDefaults.LINE_BREAK) {
              runCount++;
            } else if (it.type != MarkdownDefaults.WHITE_SPACE &&
              it.type != MarkdownDefaults.INDENT &&
              it.type != MarkdownDefaults.SPACER) {
                // For text, break, break, text, the second text arrives with textCount 1 and
                // runCount 2, so this returns true. A single break between texts returns false.
                // Whitespace, indent and spacer nodes neither count nor reset the run.
                if (textCount != 0 && runCount > 1) return true;
                runCount = 0;
                textCount = 1;
            }
          }
          return false;
        }

        // Returns the node whose deadline has passed, the watchdog itself after an idle period, or null.
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): TimeoutNode? {
            val queue = TimeoutNode.queue
            // Slot 1 is the heap head, and an empty slot means no timeouts are queued.
            val node = queue.nodes[1]
            if (node == null) {
                val startNanos = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                // The watchdog is returned only if the queue is still empty and a full idle period
                // really elapsed. Otherwise null tells the caller to check again.
                return (if (queue.nodes[1] == null && (System.nanoTime() - startNanos >= TimeoutNode.idleTimeoutNanos)) TimeoutNode.watchdog else null)
            }

            val waitNanos = node.deadline - System.nanoTime()
            if (waitNanos > 0) {
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                // Returns null after waiting, so the caller re-reads the head, which may have
                // changed or been removed meanwhile.
                return null
            }
            // The expired head leaves the queue and its state is set to 2 before it is returned.
            queue.remove(node)
            node.state = 2
            return node
        }

        // Messages are discarded.
        @JvmStatic
        fun log(level: LogLevel, msg: String) {
        }

        @JvmStatic
        fun isNotClassFile(jarEntry: ShowSurveyFormAction): Boolean {
            return !jarEntry.fileName().endsWith(".class", true)
        }

        @JvmStatic
        fun enterTimeout(node: TimeoutNode, timeoutNanos: Long, hasDeadline: Boolean) {
            // The watchdog node and its daemon thread are created on first use. As a daemon, the
            // thread does not keep the process alive.
            if (TimeoutNode.watchdog == null) {
                TimeoutNode.watchdog = TimeoutNode()
                val thread = WatchdogThread("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }

            val start = System.nanoTime()
            when {
                timeoutNanos != 0L && hasDeadline -> {
                    // The earlier of the two limits wins. With a 5 s timeout and a deadline 3 s
                    // away, the deadline becomes start plus 3 s.
                    node.deadline = start + minOf(timeoutNanos, node.deadlineNanoTime() - start)
                }
                timeoutNanos != 0L -> {
                    node.deadline = start + timeoutNanos
                }
                hasDeadline -> {
                    node.deadline = node.deadlineNanoTime()
                }
                else -> {
                    // Callers must supply a nonzero timeout, a deadline, or both.
                    throw AssertionError()
                }
            }

            // The queue is a heap indexed from 1; grow its storage when full.
            val queue = TimeoutNode.queue
            val index = queue.size + 1
            queue.size = index
            val nodes = queue.nodes
            // Capacity doubles once the new index reaches the array length. With length 8 and size
            // 7, index 8 grows the array to 16, since slot 0 is unused.
            if (index == nodes.size) {
                val grown = arrayOfNulls<TimeoutNode>(index * 2)
                nodes.copyInto(grown)
                queue.nodes = grown
            }
            queue.insertAt(index, node)

            // Only a new head can shorten the current wait, so only then is the waiting thread
            // signalled.
            if (node.index == 1) {
                TimeoutNode.condition.signal()
            }
        }

        @JvmStatic
        fun lookupBytes(identifier: Int): ByteArray? {
            // The map is built once under the class lock and then shared read-only. An unknown
            // identifier yields null, otherwise the first three values of the entry's c() become
            // bytes.
            val entries = synchronized(LookupEntry::class.java) {
                if (LookupEntry.cachedEntries == null) {
                    LookupEntry.cachedEntries = Collections.unmodifiableMap(LookupEntry.buildEntries())
                }
                LookupEntry.cachedEntries
            }
            val segment: LookupEntry? = entries[identifier]
            return segment?.let {
                val bytes = segment.c()
                byteArrayOf(bytes[0].toByte(), bytes[1].toByte(),
                  bytes[2].toByte())
            }
        }
    }

    override fun isEmpty(): Boolean = true
    override fun zza(from: Any?): Any? {
        // The source must be a zzvj. Its fields fill a RecognizedText with an empty fourth
        // argument.
        val from2 = from as zzvj;
        val segment = RecognizedText(from2.zzd(), from2.zzc(), from2.zze(), "");
        from2.zzb();
        from2.zza();
        return segment;
    }
    override fun upperBound(): Float = 1f
    override fun currentRange(): RangeInfo { throw IllegalStateException("not implemented") }
    override fun tryUpdate(value: Float): Boolean { throw IllegalStateException("not implemented") }
    override fun matches(value: Float): Boolean = false
    override fun lowerBound(): Float = 0f
    override fun create(): Any { return DefaultValue(); }
    /**
     * The list is cleared in place, and any other value fails the cast.
     */
    override fun reset(value: Any?) { (value as MutableList<*>).clear(); }
    override fun lookup(length: Int): ByteArray? { return lookupBytes(length); }

    public  fun logIfEnabled(level: LogLevel, msg: String) {
        // The message is forwarded only when NONE does not compare above the given level.
        if (LogLevel.NONE.compareTo(level) <= 0) {
            log(level, msg)
        }
    }
    public fun debug(msg: String) {
        logIfEnabled(LogLevel.DEBUG, msg)
    }

  override fun createFactory(target: ContextHolder): Any {
    return DefaultComponent()
  }

  override fun onValue(
    destinationPosition: Int,
    transferredOutputs: Short
  ) {

  }
  override fun accept(e: Any?) {
    // The argument must be a Throwable, and it is wrapped before being passed on.
    com.bumptech.glide.f_2.P(UnhandledErrorException(e as Throwable))
  }

  // Decodes a stream of flag bytes, literals and back-references into a 4 KiB ring buffer.
  fun unzip(input: ToggleSource): ByteArray {
        val output = ByteOutputBuilder(1).build()
        val buffer = ByteArray(4096)
        val tempBuf = RequestSender.newBuffer(1000000, 16L + 3)
        var pos = 0
        while (true) {
            val b = input.read()
            if (b == -1) break
            // Each flag byte covers eight items, read from its lowest bit upward. A set bit means
            // one literal byte, and a clear bit means a two-byte back-reference.
            var i = 1
            while (i < 256) {
                if ((b and i) > 0) {
                    val r = input.read()
                    if (r != -1) {
                        // Masking with 4095 wraps the write position around the 4096-byte history.
                        buffer[4095 and pos++] = r.toByte()
                        output.writeByte(r)
                    }
                } else {
                    val b1 = input.read()
                    val b2 = input.read()
                    // A truncated reference ends this flag byte, and the outer loop then reads the
                    // next flag or stops at end of stream.
                    if (b1 == -1 || b2 == -1) break
                    val length = (b2 and 0x0F) + 3
                    var outPos = (b2 and 0xF0 shl 4) + b1
                    outPos = if (outPos > 4078) outPos - 4078 else outPos + 18
                    for (k in 0 until length) {
                        // Bytes are copied one at a time through the history, so a reference that
                        // overlaps the bytes it is writing repeats them.
                        tempBuf[k] = buffer[4095 and outPos + k]
                        buffer[4095 and pos + k] = tempBuf[k]
                    }
                    output.write(tempBuf, 0, length)
                    pos += length
                }
                i = i shl 1
            }
        }
        return output.toByteArray()
    }
}
