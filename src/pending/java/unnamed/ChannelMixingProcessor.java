/*
 * Passes audio through unchanged while measuring it. Each queued buffer is copied to the output as
 * is. A read-only view of the same bytes is mixed, frame by frame, through a channel matrix into a
 * scratch buffer, and the per-channel minimum and maximum are collected from it. When a channel
 * has gathered enough samples, its min/max pair is published into a shared state flow and its
 * statistics restart. The formats, the matrix and the window length all live in the shared
 * MixingConfig, and updateMixingMatrix rebuilds them on flush, end of stream and reset. queueInput
 * therefore relies on one of those having run first.
 */
package unnamed;

import android.util.SparseArray;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChannelMixingProcessor extends BaseAudioProcessor {
    /**
     * Every use casts this to MixingConfig, so any other MixingConfigBase subtype fails with
     * ClassCastException at first use.
     */
    public final MixingConfigBase config;

    public ChannelMixingProcessor(MixingConfigBase mixingConfigBase) {
        // Calling getClass throws NullPointerException for a null config here at construction
        // rather than later.
        mixingConfigBase.getClass();
        this.config = mixingConfigBase;
    }

    @Override // unnamed.BaseAudioProcessor
    public final AudioFormat createOutputFormat(AudioFormat audioFormat) {
        return audioFormat;
    }

    @Override // unnamed.BaseAudioProcessor
    public final void queueInput(ByteBuffer byteBuffer) {
        // The byte count is taken before any reading because the whole original buffer is copied
        // into an output buffer requested with exactly this size. An empty buffer returns at once
        // and produces no output.
        int remaining = byteBuffer.remaining();
        if (remaining == 0) {
            return;
        }
        String unused = Util.INFO_STRING;
        // Reading goes through a read-only duplicate with the same byte order, so the mixing pass
        // leaves the original buffer's position untouched for the final copy.
        ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
        asReadOnlyBuffer.order(byteBuffer.order());
        MixingConfig mixingConfig = (MixingConfig) this.config;
        SparseArray sparseArray = mixingConfig.channelStats;
        ByteBuffer byteBuffer2 = mixingConfig.outputBuffer;
        AudioFormat audioFormat = mixingConfig.inputFormat;
        // These getClass calls throw NullPointerException right away if updateMixingMatrix has not
        // yet filled in the formats and matrix.
        audioFormat.getClass();
        AudioFormat audioFormat2 = mixingConfig.outputFormat;
        audioFormat2.getClass();
        ChannelMatrix channelMatrix = mixingConfig.mixingMatrix;
        channelMatrix.getClass();
        // Each pass of the loop consumes one frame, one sample per input channel. A trailing
        // partial frame makes getShort or getFloat throw BufferUnderflowException.
        while (asReadOnlyBuffer.hasRemaining()) {
            ((Buffer) byteBuffer2).rewind();
            AudioFormat audioFormat3 = mixingConfig.inputFormat;
            AudioFormat audioFormat4 = mixingConfig.outputFormat;
            ChannelMatrix channelMatrix2 = mixingConfig.mixingMatrix;
            // Encoding 2 is read and written as 16-bit shorts, and any other encoding as 32-bit
            // floats. Each sample is converted to the output's representation as it is read.
            boolean z = audioFormat3.encoding == 2;
            boolean z2 = audioFormat4.encoding == 2;
            int i = channelMatrix2.inputChannels;
            int i2 = channelMatrix2.outputChannels;
            // Fresh arrays are made for each frame. Each fArr2 slot is also zeroed after it is
            // written, so accumulation starts from 0.
            float[] fArr = new float[i];
            float[] fArr2 = new float[i2];
            for (int i3 = 0; i3 < i; i3++) {
                float f = 0.0f;
                if (z2) {
                    if (z) {
                        f = asReadOnlyBuffer.getShort();
                    } else {
                        // Float-to-short scaling multiplies by 32767 for non-negative samples and
                        // 32768 for negative ones, then clamps. For example, 0.5 gives 16383.5 and
                        // -1.0 gives -32768.
                        float f2 = asReadOnlyBuffer.getFloat();
                        if (f2 >= 0.0f) {
                            f = 32767.0f;
                        } else {
                            f = 32768.0f;
                        }
                        f = Util.clamp(f * f2, -32768.0f, 32767.0f);
                    }
                } else if (z) {
                    // Short-to-float conversion divides by the matching limit, mapping
                    // -32768..32767 onto -1..1. For example, -16384 becomes -0.5 and 32767 becomes
                    // 1.0.
                    f = asReadOnlyBuffer.getShort();
                    if (f >= 0) {
                        f /= 32767.0f;
                    } else {
                        f /= 32768.0f;
                    }
                } else {
                    f = asReadOnlyBuffer.getFloat();
                }
                fArr[i3] = f;
            }
            for (int i4 = 0; i4 < i2; i4++) {
                for (int i5 = 0; i5 < i; i5++) {
                    // Coefficients are stored row by row per input channel, at index input *
                    // outputChannels + output. For 2 inputs, 1 output and coefficients {0.5, 0.5},
                    // a frame of 0.2 and 0.6 mixes to 0.4.
                    fArr2[i4] = (fArr[i5] * channelMatrix2.coefficients[(i5 * i2) + i4]) + fArr2[i4];
                }
                // Results are clamped to the output range, so float output always passes the range
                // check on the statistics below.
                if (z2) {
                    byteBuffer2.putShort((short) Util.clamp(fArr2[i4], -32768.0f, 32767.0f));
                } else {
                    byteBuffer2.putFloat(Util.clamp(fArr2[i4], -1.0f, 1.0f));
                }
                fArr2[i4] = 0.0f;
            }
            ((Buffer) byteBuffer2).rewind();
            // The scratch buffer is read back as one float per statistics entry, and each entry is
            // looked up by the key i6. updateMixingMatrix sets the output channel count to the
            // number of entries.
            for (int i6 = 0; i6 < sparseArray.size(); i6++) {
                MixingConfig.ChannelStats channelStats = (MixingConfig.ChannelStats) sparseArray.get(i6);
                float f3 = byteBuffer2.getFloat();
                channelStats.getClass();
                Assertions.checkArgument(f3 >= -1.0f && f3 <= 1.0f);
                channelStats.min = Math.min(channelStats.min, f3);
                channelStats.max = Math.max(channelStats.max, f3);
                channelStats.count++;
                // A window closes after samplesPerUpdate samples of that channel. For example, at
                // 48000 Hz with 10 windows per second, it closes every 4800 frames.
                if (channelStats.count >= mixingConfig.samplesPerUpdate) {
                    ModelConfig modelConfig = (ModelConfig) ((SwitchingCallback) mixingConfig.callback).target;
                    MutableStateFlow mutableStateFlow = modelConfig.stateFlow;
                    // retry until the state update is applied
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        // compareAndSet replaces the state only if no other writer changed it
                        // since getValue. If it fails, the copy is rebuilt from the newer value,
                        // so concurrent changes to other fields are kept.
                        if (mutableStateFlow.compareAndSet(value, PlaybackStateData.copy((PlaybackStateData) value, null, null, 0L, new Pair((float) (double) channelStats.min, (float) (double) channelStats.max), 7))) {
                            break;
                        }
                    }
                    // A fresh ChannelStats replaces the closed one, so the next window's min, max
                    // and count start over.
                    sparseArray.put(i6, new MixingConfig.ChannelStats());
                }
            }
        }
        ((Buffer) replaceOutputBuffer(remaining).put(byteBuffer)).flip();
    }

    @Override // unnamed.BaseAudioProcessor
    public final void onFlush() {
        updateMixingMatrix();
    }

    @Override // unnamed.BaseAudioProcessor
    public final void onQueueEndOfStream() {
        updateMixingMatrix();
    }

    @Override // unnamed.BaseAudioProcessor
    public final void onReset() {
        updateMixingMatrix();
    }

    public final void updateMixingMatrix() {
        float[] fArr;
        // When the processor is inactive, nothing is rebuilt and the previous configuration stays.
        if (isActive()) {
            AudioFormat audioFormat = this.pendingInputFormat;
            int i = audioFormat.sampleRate;
            int i2 = audioFormat.channelCount;
            int i3 = audioFormat.encoding;
            MixingConfig mixingConfig = (MixingConfig) this.config;
            // This is integer division, so 44100 Hz at 20 windows per second gives 2205 samples
            // per window. A windowsPerSecond of 0 throws ArithmeticException.
            mixingConfig.samplesPerUpdate = i / mixingConfig.windowsPerSecond;
            mixingConfig.inputFormat = new AudioFormat(i, i2, i3);
            int size = mixingConfig.channelStats.size();
            // The output format always has one channel per statistics entry and encoding 4,
            // whatever the input encoding is.
            mixingConfig.outputFormat = new AudioFormat(i, size, 4);
            size = mixingConfig.channelStats.size();
            // Equal channel counts get the identity matrix, with ones at index size * i + i. For
            // example, 2 channels give {1, 0, 0, 1}.
            if (i2 == size) {
                float[] fArr2 = new float[size * size];
                for (int i4 = 0; i4 < size; i4++) {
                    fArr2[(size * i4) + i4] = 1.0f;
                }
                fArr = fArr2;
            } else if (i2 == 1 && size == 2) {
                fArr = new float[]{1.0f, 1.0f};
            } else if (i2 == 2 && size == 1) {
                fArr = new float[]{0.5f, 0.5f};
            } else {
                // Any other channel combination is reported and the method returns early, so
                // mixingMatrix keeps its previous value while the formats have already been
                // updated.
                ErrorLogger.report(Exceptions2.format("Default channel mixing coefficients for ", i2, "->", size, " are not yet implemented."));
                return;
            }
            mixingConfig.mixingMatrix = new ChannelMatrix(i2, size, fArr);
        }
    }
}
