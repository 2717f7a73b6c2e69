/*
 * Runs a decode loop on its own thread that turns queued input buffers into output buffers, using
 * fixed pools that the subclass fills. A client dequeues an input buffer, fills it and queues it.
 * The decode thread pairs it with a free output buffer, calls decode, queues the output for
 * dequeueOutputBuffer and returns the input to its pool. All shared state is guarded by lock, and
 * the decode thread waits on lock until work is possible or release is called. A decode error is
 * stored and thrown by later client calls.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class SimpleDecoder implements Decoder {
    public final Object lock = new Object();
    public final Thread decodeThread;
    public final ArrayDeque<DecoderInputBuffer> queuedInputBuffers = new ArrayDeque<>();
    public final ArrayDeque<DecoderOutputBuffer> queuedOutputBuffers = new ArrayDeque<>();
    /**
     * Used as a stack: entries below availableInputBufferCount are free; dequeue pops from the top
     * and releasing pushes back.
     */
    public final DecoderInputBuffer[] availableInputBuffers;
    public int availableInputBufferCount;
    /**
     * Uses the same stack scheme for output buffers: the decode thread pops one per input, and
     * releaseOutputBuffer pushes it back.
     */
    public final DecoderOutputBuffer[] availableOutputBuffers;
    public int availableOutputBufferCount;
    /**
     * The single input buffer handed to the client but not yet queued, or null when none is out.
     */
    public DecoderInputBuffer inputBuffer;
    /**
     * Set only by the decode thread on failure and thrown from every later dequeue or queue call,
     * because nothing here clears it.
     */
    public DecoderException exception;
    /**
     * Set by flush and consumed by the decode thread, which passes it to decode as the reset flag
     * and drops output that finished while it was set.
     */
    public boolean flushed;
    public boolean released;
    public long outputStartTimeUs = C.TIME_UNSET;

    public SimpleDecoder(DecoderInputBuffer[] availableInputBuffers, DecoderOutputBuffer[] availableOutputBuffers) {
        this.availableInputBuffers = availableInputBuffers;
        availableInputBufferCount = availableInputBuffers.length;
        // Called from the constructor before subclass fields are initialized, so the factory
        // methods must not rely on them.
        for (int i = 0; i < availableInputBufferCount; i++) {
            this.availableInputBuffers[i] = createInputBuffer();
        }
        this.availableOutputBuffers = availableOutputBuffers;
        availableOutputBufferCount = availableOutputBuffers.length;
        for (int i = 0; i < availableOutputBufferCount; i++) {
            this.availableOutputBuffers[i] = createOutputBuffer();
        }
        decodeThread = new Thread("ExoPlayer:SimpleDecoder") {
            @Override
            public void run() {
                SimpleDecoder.this.run();
            }
        };
        decodeThread.start();
    }

    public abstract DecoderInputBuffer createInputBuffer();

    public abstract DecoderOutputBuffer createOutputBuffer();

    public abstract DecoderException decode(
            DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset);

    public abstract DecoderException createUnexpectedDecodeException(Throwable error);

    @Override
    public final DecoderInputBuffer dequeueInputBuffer() throws DecoderException {
        synchronized (lock) {
            maybeThrowException();
            Assertions.checkState(inputBuffer == null);
            // Returns null when every input buffer is queued or being decoded. For example, with 2
            // buffers, two dequeue-and-queue rounds bring the count to 0, and the next call
            // returns null.
            inputBuffer =
                    availableInputBufferCount == 0
                            ? null
                            : availableInputBuffers[--availableInputBufferCount];
            return inputBuffer;
        }
    }

    @Override
    public final DecoderOutputBuffer dequeueOutputBuffer() throws DecoderException {
        synchronized (lock) {
            maybeThrowException();
            if (queuedOutputBuffers.isEmpty()) {
                // Null means that no decoded output is ready yet. End of stream arrives instead as
                // a buffer flagged BUFFER_FLAG_END_OF_STREAM.
                return null;
            }
            return queuedOutputBuffers.removeFirst();
        }
    }

    @Override
    public final void queueInputBuffer(DecoderInputBuffer inputBuffer) throws DecoderException {
        synchronized (lock) {
            maybeThrowException();
            Assertions.checkArgument(inputBuffer == this.inputBuffer);
            queuedInputBuffers.addLast(inputBuffer);
            // Wakes the decode thread only if a free output buffer also exists.
            maybeNotifyDecodeLoop();
            this.inputBuffer = null;
        }
    }

    /**
     * Sets the output start time, in microseconds.
     *
     * <p>Any output buffers with timestamps earlier than the specified time are decoded, but not
     * rendered.
     */
    @Override
    public final void setOutputStartTimeUs(long outputStartTimeUs) {
        synchronized (lock) {
            // The start time may change only while no input buffer is out or queued, or after a
            // flush.
            Assertions.checkState(
                    availableInputBufferCount == availableInputBuffers.length || flushed);
            this.outputStartTimeUs = outputStartTimeUs;
        }
    }

    /**
     * Releases an output buffer back to the decoder.
     *
     * @param outputBuffer The output buffer being released.
     */
    public final void releaseOutputBuffer(DecoderOutputBuffer outputBuffer) {
        synchronized (lock) {
            releaseOutputBufferInternal(outputBuffer);
            maybeNotifyDecodeLoop();
        }
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            flushed = true;
            if (inputBuffer != null) {
                releaseInputBufferInternal(inputBuffer);
                // In this case we have a dequeued input buffer that hasn't been queued or released.
                // Clear inputBuffer to reflect that it has been released.
                inputBuffer = null;
            }
            while (!queuedInputBuffers.isEmpty()) {
                releaseInputBufferInternal(queuedInputBuffers.removeFirst());
            }
            while (!queuedOutputBuffers.isEmpty()) {
                queuedOutputBuffers.removeFirst().release();
            }
        }
    }

    @Override
    public final void release() {
        synchronized (lock) {
            released = true;
            // Wakes the decode thread so it sees released and exits. join then runs outside the
            // lock, since holding the lock would keep that thread from finishing.
            lock.notify();
        }
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still observe the interruption.
            Thread.currentThread().interrupt();
        }
    }

    private void maybeNotifyDecodeLoop() {
        if (canDecodeBuffer()) {
            lock.notify();
        }
    }

    private void run() {
        try {
            while (decodeBuffer()) {
                // Do nothing.
            }
        } catch (InterruptedException e) {
            ErrorHandler.handle(e);
        }
    }

    public final boolean decodeBuffer() throws InterruptedException {
        DecoderInputBuffer inputBuffer;
        DecoderOutputBuffer outputBuffer;
        boolean resetDecoder;

        synchronized (lock) {
            // Waits until there is a queued input and a free output buffer; the loop also absorbs
            // spurious wakeups.
            while (!released && !canDecodeBuffer()) {
                lock.wait();
            }
            if (released) {
                return false;
            }
            inputBuffer = queuedInputBuffers.removeFirst();
            outputBuffer = availableOutputBuffers[--availableOutputBufferCount];
            // A flush since the last decode asks the subclass to reset for this buffer, and the
            // flag is then cleared.
            resetDecoder = flushed;
            flushed = false;
        }

        // End of stream goes straight to the output without calling decode.
        if (inputBuffer.getFlag(C.BUFFER_FLAG_END_OF_STREAM)) {
            outputBuffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
        } else {
            outputBuffer.timeUs = inputBuffer.timeUs;
            if (inputBuffer.getFlag(C.BUFFER_FLAG_FIRST_SAMPLE)) {
                outputBuffer.addFlag(C.BUFFER_FLAG_FIRST_SAMPLE);
            }
            // Buffers before the output start time are still decoded but are marked to be skipped.
            if (!canOutputBuffer(inputBuffer.timeUs)) {
                outputBuffer.shouldBeSkipped = true;
            }
            DecoderException decodeError;
            // Runtime exceptions and out-of-memory errors are turned into a decoder exception, so
            // the thread stores an error instead of dying.
            try {
                decodeError = decode(inputBuffer, outputBuffer, resetDecoder);
            } catch (RuntimeException e) {
                decodeError = createUnexpectedDecodeException(e);
            } catch (OutOfMemoryError e) {
                decodeError = createUnexpectedDecodeException(e);
            }
            if (decodeError != null) {
                synchronized (lock) {
                    exception = decodeError;
                }
                return false;
            }
        }

        synchronized (lock) {
            // A flush during decode makes this output stale, so it is released instead of being
            // queued.
            if (flushed) {
                outputBuffer.release();
            } else if (outputBuffer.shouldBeSkipped) {
                outputBuffer.release();
            } else {
                queuedOutputBuffers.addLast(outputBuffer);
            }
            // The input goes back to the pool only after decoding, so the client cannot refill it
            // while decode is still reading it.
            releaseInputBufferInternal(inputBuffer);
        }
        return true;

    }

    private boolean canDecodeBuffer() {
        return !queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0;
    }

    private boolean canOutputBuffer(long timeUs) {
        // Read under the lock because setOutputStartTimeUs writes it from the client thread.
        synchronized (lock) {
            return outputStartTimeUs == C.TIME_UNSET || timeUs >= outputStartTimeUs;
        }
    }

    /**
     * Callers hold lock, and the buffer is cleared before it can be handed out again.
     */
    private void releaseInputBufferInternal(DecoderInputBuffer inputBuffer) {
        inputBuffer.clear();
        availableInputBuffers[availableInputBufferCount++] = inputBuffer;
    }

    private void releaseOutputBufferInternal(DecoderOutputBuffer outputBuffer) {
        outputBuffer.clear();
        availableOutputBuffers[availableOutputBufferCount++] = outputBuffer;
    }

    private void maybeThrowException() throws DecoderException {
        if (exception != null) {
            throw exception;
        }
    }
}
