package unnamed;

/**
 * A {@link SeekMap} that assumes the stream has a constant bitrate.
 */
public class ConstantBitrateSeekMap implements SeekMap {

    // Length of the media data, or -1 if it is unknown.
    public final long dataLength;
    // Duration of the stream in microseconds, or -9223372036854775807 if it is unknown.
    public final long durationUs;
    /**
     * Bits per second. When the end position is known, the duration is divided by it, so zero
     * throws ArithmeticException.
     */
    public final int bitrate;

    // The start point of the media contents.
    public final long dataStartPosition;
    public final long dataEndPosition;

    // Block size for the stream; seek positions are aligned to multiples of it.
    public final int blockSizeBytes;

    public final boolean isLiveStream;
    public final boolean allowsSeekWithoutLength;


    public ConstantBitrateSeekMap(long dataEndPosition, long dataStartPosition, int bitrate, int blockSizeBytes,
            boolean allowsSeekWithoutLength, boolean isLiveStream) {
        this.dataEndPosition = dataEndPosition;
        this.dataStartPosition = dataStartPosition;
        // -1 is treated as a block of one byte, so positions stay byte-exact and the alignment in
        // getSeekPoints never divides by zero.
        if (blockSizeBytes == -1) {
            blockSizeBytes = 1;
        }

        this.blockSizeBytes = blockSizeBytes;
        this.bitrate = bitrate;
        this.allowsSeekWithoutLength = allowsSeekWithoutLength;
        this.isLiveStream = isLiveStream;
        if (dataEndPosition == -1L) {
            this.durationUs = -9223372036854775807L;
            this.dataLength = -1L;
        } else {
            this.dataLength = dataEndPosition - dataStartPosition;
            // Negative lengths clamp to zero. For example, 1,000,000 bytes at 128,000 bits/s gives
            // 1,000,000 * 8,000,000 / 128,000 = 62,500,000 us.
            this.durationUs = Math.max(0L, this.dataLength) * 8000000L / (long) bitrate;
        }

    }

    public ConstantBitrateSeekMap(long dataEndPosition, long dataStartPosition, int bitrate, int blockSizeBytes,
            boolean allowsSeekWithoutLength) {
        this(dataEndPosition, dataStartPosition, bitrate, blockSizeBytes, allowsSeekWithoutLength, true);
    }

    public ConstantBitrateSeekMap(long dataEndPosition, long dataStartPosition, int bitrate, int blockSizeBytes) {
        this(dataEndPosition, dataStartPosition, bitrate, blockSizeBytes, false);
    }

    @Override
    public boolean isSeekable() {
        boolean seekable;
        if (this.dataLength != -1L || this.allowsSeekWithoutLength) {
            seekable = true;
        } else {
            seekable = false;
        }

        return seekable;
    }

    @Override
    public boolean isTimeFixed() {
        return this.isLiveStream;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        long dataLength = this.dataLength;
        long dataStartPosition = this.dataStartPosition;
        SeekPoint seekPoint;
        if (dataLength != -1L || this.allowsSeekWithoutLength) {
            // Calculating the target seek position in bytes, aligned down to a whole block
            int bitrate = this.bitrate;
            // For example, 2,000,000 us at 128,000 bits/s is 32,000 bytes; with 417-byte blocks
            // this aligns down to 76 * 417 = 31,692.
            long position = bitrate * timeUs / 8000000L;
            long blockSize = this.blockSizeBytes;
            position = position / blockSize * blockSize;
            if (dataLength != -1L) {
                // This keeps at least one whole block before the end. It goes negative for data
                // shorter than a block, which the max below clamps to zero.
                position = Math.min(position, dataLength - blockSize);
            }
            // Calculating the total byte position as offset
            long offset = Math.max(position, 0L);
            long seekPosition = offset + dataStartPosition;
            // Determining the absolute timestamp in microseconds
            offset = Math.max(0L, seekPosition - dataStartPosition);
            // The time comes from the aligned position, so it can fall before the requested time.
            long seekTimeUs = offset * 8000000L / (long) bitrate;
            seekPoint = new SeekPoint(seekTimeUs, seekPosition);
            // A second point is added only when the length is known and the first point falls
            // short of the request.
            if (dataLength != -1L && seekTimeUs < timeUs) {
                long nextPosition = seekPosition + blockSize;
                // Avoid the creation of a seek point beyond the end of the file.
                if (nextPosition < this.dataEndPosition) {
                    long nextOffset = Math.max(0L, nextPosition - dataStartPosition);
                    long nextTimeUs = nextOffset * 8000000L / bitrate;
                    SeekPoint nextSeekPoint = new SeekPoint(nextTimeUs, nextPosition);
                    return new SeekPoints(seekPoint, nextSeekPoint);
                }
            }
        } else {
            // Without a length or permission to seek, the only point offered is the start of the
            // data.
            seekPoint = new SeekPoint(0L, dataStartPosition);
        }

        return new SeekPoints(seekPoint);
    }
}
