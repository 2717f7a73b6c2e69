/*
 * Shared state for an audio processor. configure records the input format and asks the
 * createOutputFormat hook for the output format, and the processor is active only when that result
 * is not NOT_SET. Output passes through one buffer that getOutput hands over once before resetting
 * it to EMPTY_BUFFER; subclasses refill it through replaceOutputBuffer. flush keeps the configured
 * formats and copies them into the pending fields, while reset returns every format to NOT_SET and
 * both buffers to empty, then calls its hook.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    public AudioFormat inputAudioFormat;
    public AudioFormat outputAudioFormat;
    public AudioFormat pendingInputFormat;
    public AudioFormat pendingOutputFormat;
    public ByteBuffer scratchBuffer;
    public ByteBuffer outputBuffer;
    public boolean inputEnded;

    public BaseAudioProcessor() {
        this.scratchBuffer = AudioProcessor.EMPTY_BUFFER;
        this.outputBuffer = this.scratchBuffer;
        this.inputAudioFormat = AudioFormat.NOT_SET;
        this.outputAudioFormat = AudioFormat.NOT_SET;
        this.pendingInputFormat = AudioFormat.NOT_SET;
        this.pendingOutputFormat = AudioFormat.NOT_SET;
    }

    
    @Override 
    public final AudioFormat configure(AudioFormat audioFormat) throws UnhandledFormatException {
        this.inputAudioFormat = audioFormat;
        this.outputAudioFormat = createOutputFormat(audioFormat);
        // Callers get NOT_SET for an inactive processor, for example with the default
        // createOutputFormat, which always yields NOT_SET.
        return isActive() ? this.outputAudioFormat : AudioFormat.NOT_SET;
    }

    
    public AudioFormat createOutputFormat(AudioFormat inputAudioFormat) throws UnhandledFormatException {
        return AudioFormat.NOT_SET;
    }

    
    @Override 
    public boolean isActive() {
        return this.outputAudioFormat != AudioFormat.NOT_SET;
    }

    @Override 
    public final void flush(StreamMetadata streamMetadata) {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        this.pendingInputFormat = this.inputAudioFormat;
        this.pendingOutputFormat = this.outputAudioFormat;
        onFlush();
    }

    @Override 
    public final void reset() {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        this.scratchBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputAudioFormat = AudioFormat.NOT_SET;
        this.outputAudioFormat = AudioFormat.NOT_SET;
        this.pendingInputFormat = AudioFormat.NOT_SET;
        this.pendingOutputFormat = AudioFormat.NOT_SET;
        onReset();
    }

    @Override 
    public boolean isEnded() {
        // True only after end of stream was queued and the last output was taken, since getOutput
        // resets the field to EMPTY_BUFFER.
        return this.inputEnded && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    
    @Override 
    public ByteBuffer getOutput() {
        ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override 
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    
    public void onQueueEndOfStream() {
    }

    
    public void onFlush() {
    }

    
    public void onReset() {
    }

    
    public final ByteBuffer replaceOutputBuffer(int requiredSize) {
        // The scratch buffer grows only when too small, and a new one is direct with native byte
        // order. Otherwise it is cleared and reused, so callers must be finished with output
        // returned earlier before the next call.
        if (this.scratchBuffer.capacity() < requiredSize) {
            this.scratchBuffer = ByteBuffer.allocateDirect(requiredSize).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.scratchBuffer).clear();
        }
        this.outputBuffer = this.scratchBuffer;
        return this.outputBuffer;
    }
}
