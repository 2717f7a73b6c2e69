/*
 * A constant-bitrate seek map that also exposes a data size, a duration value and the bitrate
 * through PositionSeeker. It maps a byte position to a playback time in microseconds, treating the
 * data as a stream at a fixed bitrate. withDataSize makes a copy whose first argument is the new
 * size and whose seeking is disabled.
 */
package unnamed;

public final class ConstantBitrateSeekMap2 extends ConstantBitrateSeekMap implements PositionSeeker {
    public final int bitrate;
    public final int blockSize;
    public final long dataSize;
    public final long durationUs2;
    public final boolean isVbr;

    private ConstantBitrateSeekMap2(long dataStartPosition, long dataEndPosition, int bitrate, int blockSize, boolean isVbr, boolean allowSeeking) {
        super(dataStartPosition, dataEndPosition, bitrate, blockSize, isVbr, allowSeeking);

        this.durationUs2 = dataEndPosition;
        this.bitrate = bitrate;
        this.blockSize = blockSize;
        this.isVbr = isVbr;
        // The conditional yields dataStartPosition in both branches, so -1 passes through
        // unchanged.
        this.dataSize = dataStartPosition == -1 ? -1 : dataStartPosition;
    }

    public ConstantBitrateSeekMap2(long dataStartPosition, long dataEndPosition, int bitrate, int blockSize, boolean isVbr) {
        this(dataStartPosition, dataEndPosition, bitrate, blockSize, isVbr, true);
    }

    public ConstantBitrateSeekMap2(long dataStartPosition, long durationUs2, AudioFrameUtil.Header format, boolean allowSeeking) {
        this(dataStartPosition, durationUs2, format.bitrate, format.frameSize, allowSeeking, true);
    }

    @Override // unnamed.PositionSeeker
    public long getDataSize() {
        return dataSize;
    }

    @Override // unnamed.PositionSeeker
    public long getTimeUs(long position) {
        // Bytes past the data start are multiplied by 8 bits and by 1,000,000 microseconds, then
        // divided by bits per second. For example, with bitrate 128000 and a position 16000 bytes
        // past the start, 16000 * 8000000 / 128000 gives 1000000 µs. Positions before the start
        // clamp to time 0, and a zero bitrate makes the division throw.
        return Math.max(0L, position - dataStartPosition) * 8000000L / bitrate;
    }

    @Override
    public long getDurationUs2() {
        return durationUs2;
    }

    @Override
    public int getBitrate() {
        return bitrate;
    }

    public ConstantBitrateSeekMap2 withDataSize(long dataSize) {
        // Passes the new size as dataStartPosition and false for allowSeeking; the other values
        // are carried over from this map.
        return new ConstantBitrateSeekMap2(dataSize, durationUs2, bitrate, blockSize, isVbr, false);
    }
}
