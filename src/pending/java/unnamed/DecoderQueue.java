/*
 * Base for a decoder that buffers timed input and releases decoded output only as playback reaches
 * each input's time. It keeps two fixed pools: ten input buffers and two output buffers. Callers
 * take one input buffer, fill it and queue it back. Queued inputs stay sorted, and
 * dequeueOutputBuffer drains those whose time is not after the playback position. It hands each to
 * the subclass's decode and wraps any produced format in a pooled output buffer. Output buffers
 * come back to the pool through OutputBufferWrapper.onRelease, and flush returns every input
 * buffer without touching outputs the caller still holds.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class DecoderQueue implements SimpleDecoder {
   /**
    * The input buffer currently lent to the caller; at most one is out at a time, and it is null
    * otherwise.
    */
   public TimedBuffer currentBuffer;
   public long playbackPositionUs;
   /**
    * Gives each queued buffer its sequence number, which breaks ties between equal times in
    * arrival order.
    */
   public long sequenceCounter;
   public final ArrayDeque freeBuffers = new ArrayDeque();
   public final ArrayDeque freeOutputBuffers;
   public final ArrayDeque queuedBuffers;
   public long releaseTimeUs;

   public DecoderQueue() {
      for(int i = 0; i < 10; ++i) {
         this.freeBuffers.add(new TimedBuffer((AccessMarker)null));
      }

      this.freeOutputBuffers = new ArrayDeque();

      for(int i = 0; i < 2; ++i) {
         this.freeOutputBuffers.add(new OutputBufferWrapper(new DecoderOwner(this, 3)));
      }

      this.queuedBuffers = new ArrayDeque();
      // This initial value means no release time is set, and it disables dropping in
      // queueInputBuffer. flush does not reset it.
      this.releaseTimeUs = -9223372036854775807L;
   }

   public abstract Format getOutputFormat();

   public abstract boolean hasOutputFormat();

   /**
    * Resets the counters and returns every queued input and the lent input to the free pool after
    * clearing them.
    */
   @Override
   public void flush() {
      this.sequenceCounter = 0L;
      this.playbackPositionUs = 0L;

      while(!this.queuedBuffers.isEmpty()) {
         TimedBuffer queued = (TimedBuffer)this.queuedBuffers.poll();
         queued.clear();
         this.freeBuffers.add(queued);
      }

      TimedBuffer current = this.currentBuffer;
      if (current != null) {
         current.clear();
         this.freeBuffers.add(current);
         this.currentBuffer = null;
      }

   }

   public abstract void decode(TimedBuffer buffer);

   @Override
   public OutputBuffer dequeueOutputBuffer() {
      // With no free output buffer nothing is taken from the queue, so ready inputs wait until an
      // output is released.
      if (this.freeOutputBuffers.isEmpty()) {
         return null;
      } else {
         while(true) {
            if (!this.queuedBuffers.isEmpty()) {
               DecoderInputBuffer nextBuffer = (TimedBuffer)this.queuedBuffers.peek();
               // Buffers are taken in time order, and only once the playback position has reached
               // their time.
               if (nextBuffer.timeUs <= this.playbackPositionUs) {
                  TimedBuffer buffer = (TimedBuffer)this.queuedBuffers.poll();
                  // A flag-4 input produces a flag-4 output buffer directly, without calling
                  // decode.
                  if (buffer.hasFlag(4)) {
                     OutputBuffer endOfStreamBuffer = (OutputBuffer)this.freeOutputBuffers.pollFirst();
                     endOfStreamBuffer.setFlags(4);
                     buffer.clear();
                     this.freeBuffers.add(buffer);
                     return endOfStreamBuffer;
                  }

                  this.decode(buffer);
                  // An input that yields no output format is recycled, and the loop moves on to
                  // the next ready input. For example, with the position at 100 and queued times
                  // [50, 80, 150], both 50 and 80 can be consumed in one call, while 150 stays
                  // queued.
                  if (this.hasOutputFormat()) {
                     Format format = this.getOutputFormat();
                     OutputBuffer outputBuffer = (OutputBuffer)this.freeOutputBuffers.pollFirst();
                     long timeUs = buffer.timeUs;
                     outputBuffer.timeUs = timeUs;
                     outputBuffer.format = format;
                     outputBuffer.decodeTimeUs = timeUs;
                     buffer.clear();
                     this.freeBuffers.add(buffer);
                     return outputBuffer;
                  }

                  buffer.clear();
                  this.freeBuffers.add(buffer);
                  continue;
               }
            }

            // Reached when the queue is empty or its head is later than the playback position.
            return null;
         }
      }
   }

   @Override
   public final Object dequeueInputBuffer() {
      // Fails if the previous input buffer was neither queued nor flushed; null is returned only
      // when all ten inputs are queued.
      Assertions.checkState(this.currentBuffer == null);
      if (this.freeBuffers.isEmpty()) {
         return null;
      } else {
         TimedBuffer buffer = (TimedBuffer)this.freeBuffers.pollFirst();
         this.currentBuffer = buffer;
         return buffer;
      }
   }

   @Override
   public void release() {
   }

   @Override
   public final void setPlaybackPositionUs(long positionUs) {
      this.playbackPositionUs = positionUs;
   }

   @Override
   public final void setReleaseTimeUs(long releaseTimeUs) {
      this.releaseTimeUs = releaseTimeUs;
   }

   /**
    * The argument must be the buffer lent by dequeueInputBuffer, and the lent slot is cleared on
    * either path.
    */
   @Override
   public final void queueInputBuffer(DecoderInputBuffer inputBuffer) {
      Assertions.checkArgument(inputBuffer == this.currentBuffer);
      TimedBuffer buffer = (TimedBuffer)inputBuffer;
      if (!buffer.hasFlag(4)) {
         long timeUs = buffer.timeUs;
         // Example: with releaseTimeUs 5000, a non-flag-4 input at time 3000 is cleared and pooled
         // without getting a sequence number. Inputs at Long.MIN_VALUE are never dropped this way.
         if (timeUs != Long.MIN_VALUE && this.releaseTimeUs != -9223372036854775807L && timeUs < this.releaseTimeUs) {
            buffer.clear();
            this.freeBuffers.add(buffer);
            this.currentBuffer = null;
            return;
         }
      }

      buffer.sequenceNumber = this.sequenceCounter++;
      this.insertSorted(buffer);
      this.currentBuffer = null;
   }

   // Keeps queuedBuffers ordered as TimedBuffer.compareTo defines.
   private void insertSorted(TimedBuffer buffer) {
      // Moves every tail buffer that sorts after the new one aside, appends the new buffer and
      // puts them back in their order. Example: times [10, 30, 40] plus 20 gives [10, 20, 30, 40].
      // A buffer with an equal time sorts after those already queued, because its sequence number
      // is higher.
      ArrayDeque larger = new ArrayDeque();
      while(!this.queuedBuffers.isEmpty() && ((TimedBuffer)this.queuedBuffers.peekLast()).compareTo(buffer) > 0) {
         larger.addFirst(this.queuedBuffers.pollLast());
      }

      this.queuedBuffers.add(buffer);
      this.queuedBuffers.addAll(larger);
   }

   public static final class OutputBufferWrapper extends OutputBuffer {
      public final OutputOwner outputOwner;

      public OutputBufferWrapper(OutputOwner outputOwner) {
         this.outputOwner = outputOwner;
      }

      /**
       * Hands this buffer back to the decoder that created it, through its DecoderOwner, so a
       * later dequeueOutputBuffer can reuse it.
       */
      @Override
      public final void onRelease() {
         DecoderQueue decoder = (DecoderQueue)((DecoderOwner)this.outputOwner).decoder;
         this.clear();
         decoder.freeOutputBuffers.add(this);
      }
   }

   /**
    * Pooled input buffer with a sequence number, giving queuedBuffers a total order.
    */
   public static final class TimedBuffer extends DecoderInputBuffer implements Comparable {
      public long sequenceNumber;

      public TimedBuffer(AccessMarker marker) {
         this();
      }

      private TimedBuffer() {
      }

      // End-of-stream buffers sort last; others by time, then by queue order.
      @Override
      public final int compareTo(Object other) {
         TimedBuffer otherBuffer = (TimedBuffer)other;
         if (this.hasFlag(4) != otherBuffer.hasFlag(4)) {
            return !this.hasFlag(4) ? -1 : 1;
         } else {
            // Example: two buffers without flag 4, both at time 100 with sequence numbers 3 and 5,
            // give delta -2, so the first sorts before the second.
            long timeDelta = this.timeUs - otherBuffer.timeUs;
            long delta = timeDelta;
            if (timeDelta == 0L) {
               delta = this.sequenceNumber - otherBuffer.sequenceNumber;
               if (delta == 0L) {
                  return 0;
               }
            }

            return delta <= 0L ? -1 : 1;
         }
      }
   }
}
