package unnamed;

/**
 * Searches for a given time in a stream by doing a search over positions in the stream. The position
 * range to search is narrowed until it is small enough or the reader reports a final position.
 */
public abstract class BinarySearchSeeker {
    /**
     * A seek map that estimates positions from the search bounds.
     */
    public static class BinarySeekMap implements SeekPointMap {
        public final TimeToPositionMapper timeline;
        public final long durationUs;
        public final long dataStart;
        public final long dataEnd;
        public final long startPosition;
        public final long startTimeUs;
        public final long endTimeUs;

        public BinarySeekMap(
                TimeToPositionMapper timeline,
                long durationUs,
                long dataStart,
                long dataEnd,
                long startPosition,
                long startTimeUs,
                long endTimeUs) {
            this.timeline = timeline;
            this.durationUs = durationUs;
            this.dataStart = dataStart;
            this.dataEnd = dataEnd;
            this.startPosition = startPosition;
            this.startTimeUs = startTimeUs;
            this.endTimeUs = endTimeUs;
        }

        @Override
        public final boolean isSeekable() {
            return true;
        }

        @Override
        public final long getDurationUs() {
            return durationUs;
        }

        @Override
        public final SeekPointsHolder getSeekPoints(long timeUs) {
            // The result pairs the requested time with an estimated position, not an exact one.
            long targetPosition = timeline.timeToPosition(timeUs);
            long estimatedPosition =
                    SeekOperation.estimatePosition(targetPosition, dataStart, dataEnd, startPosition, startTimeUs, endTimeUs);
            return new SeekPointsHolder(new TimePosition(timeUs, estimatedPosition));
        }

    }

    /**
     * Result of one read step. Type 0 finishes the seek at {@link #nextOffset}, -1 and -2 narrow the
     * search range, -3 finishes the seek at the current estimate.
     */
    public static final class SeekResult {
        /**
         * NoneType -3 ends the seek at the current estimate, and doSeek reads neither offset field
         * for this type.
         */
        public static final SeekResult NONE = new SeekResult(-3, -9223372036854775807L, -1L);

        public final int type;

        public final long offset;

        public final long nextOffset;

        private SeekResult(int type, long offset, long nextOffset) {
            this.type = type;
            this.offset = offset;
            this.nextOffset = nextOffset;
        }

        /**
         * Type -1. doSeek copies offset into lowerTimeUs and timeUs, kept as nextOffset, into
         * upperSearchBytes.
         */
        public static SeekResult positionFound(long offset, long timeUs) {
            return new SeekResult(-1, offset, timeUs);
        }

        /**
         * Type 0. Only nextOffset is read, and the offset value is never used.
         */
        public static SeekResult positionReached(long nextDataPosition) {
            return new SeekResult(0, -9223372036854775807L, nextDataPosition);
        }

        /**
         * Type -2. doSeek copies estimatedPosition into upperBytes and positionForInput into
         * lowerSearchBytes.
         */
        public static SeekResult readFrom(long estimatedPosition, long positionForInput) {
            return new SeekResult(-2, estimatedPosition, positionForInput);
        }
    }

    /**
     * Stores all the information regarding a single seek operation performed within a stream.
     */
    public static class SeekOperation {
        /**
         * The target time.
         */
        public final long targetTimeUs;
        public final long lowerBytes;
        public long upperBytes;
        public long lowerTimeUs;
        public long lowerSearchBytes;
        public long upperSearchBytes;
        public final long upperTimeUs;
        /**
         * The position of the next read to perform during this operation.
         */
        public long estimatedPosition;

        /**
         * The first estimate is computed from the constructor arguments, so it is ready before any
         * read.
         */
        public SeekOperation(long targetTimeUs, long lowerBytes, long upperBytes, long lowerTimeUs, long lowerSearchBytes, long upperSearchBytes, long upperTimeUs) {
            this.targetTimeUs = targetTimeUs;
            this.lowerBytes = lowerBytes;
            this.upperBytes = upperBytes;
            this.lowerTimeUs = lowerTimeUs;
            this.lowerSearchBytes = lowerSearchBytes;
            this.upperSearchBytes = upperSearchBytes;
            this.upperTimeUs = upperTimeUs;
            estimatedPosition =
                    estimatePosition(lowerBytes, upperBytes, lowerTimeUs, lowerSearchBytes, upperSearchBytes, upperTimeUs);
        }

        /**
         * For example, with arguments (500, 0, 1000, 100, 1100, 10) the ratio is 1000 / 1000 and
         * the estimate is 500. The result is 500 + 100 - 10 - 25 = 565, within the bounds 100 and
         * 1099. The last argument and a twentieth of the estimate are subtracted before bounding.
         */
        public static long estimatePosition(
                long timeUs,
                long bytesAtLowerTime,
                long timeAtLowerTimeUs,
                long bytesAtHigherTime,
                long timeAtHigherTimeUs,
                long bytesAtTimeUs) {
            // If either pair is less than two apart, bytesAtHigherTime is returned at once. This
            // also avoids dividing by zero.
            if (bytesAtHigherTime + 1 >= timeAtHigherTimeUs || bytesAtLowerTime + 1 >= timeAtLowerTimeUs) {
                return bytesAtHigherTime;
            }
            long timeDeltaUs = timeAtHigherTimeUs - bytesAtHigherTime;
            // The ratio is computed in float, so very large spans lose precision before the cast
            // to long truncates.
            long byteDeltaEstimate =
                    (long) ((timeUs - bytesAtLowerTime) * ((float) timeDeltaUs / (timeAtLowerTimeUs - bytesAtLowerTime)));
            // Clamp the estimate so that it's a valid seek position.
            return NumberUtil.clamp(
                    byteDeltaEstimate + bytesAtHigherTime - bytesAtTimeUs - byteDeltaEstimate / 20,
                    bytesAtHigherTime,
                    timeAtHigherTimeUs - 1);
        }

    }

    /**
     * Maps each time to the same position.
     */
    public static final class IdentityMapper implements TimeToPositionMapper {
        @Override
        public final long timeToPosition(long timeUs) {
            // Returns its input, so startSeek's lowerBytes equals the target time.
            return timeUs;
        }
    }

    public SeekOperation seekOperation;
    public final TimestampReader seekInputReader;
    public final int minimumSearchRange;
    public final BinarySeekMap seekMap;

    /**
     * Creates a new instance to seek by doing a search over positions in the stream.
     *
     * @param minimumSearchRange The byte range at or below which the search stops.
     */
    public BinarySearchSeeker(
            TimeToPositionMapper timeline,
            TimestampReader seekInputReader,
            long durationUs,
            long floorTimeUs,
            long ceilingTimeUs,
            long floorBytes,
            long ceilingBytes,
            long approxBytesPerFrame,
            int minimumSearchRange) {
        this.seekInputReader = seekInputReader;
        this.minimumSearchRange = minimumSearchRange;
        // Arguments land in fields by position, not by name. floorTimeUs goes to dataStart,
        // ceilingTimeUs to dataEnd, floorBytes to startPosition, ceilingBytes to startTimeUs and
        // approxBytesPerFrame to endTimeUs.
        seekMap =
                new BinarySearchSeeker.BinarySeekMap(
                        timeline,
                        durationUs,
                        floorTimeUs,
                        ceilingTimeUs,
                        floorBytes,
                        ceilingBytes,
                        approxBytesPerFrame);
    }

    /** Starts a seek operation, unless one for the same target is already in progress. */
    public final void startSeek(long targetTimeUs) {
        // The same target keeps the narrowed bounds of the running operation. Any other target
        // restarts from the seek map's full range.
        if (seekOperation == null || seekOperation.targetTimeUs != targetTimeUs) {
            this.seekOperation =
                    new SeekOperation(
                            targetTimeUs,
                            seekMap.timeline.timeToPosition(targetTimeUs),
                            seekMap.dataStart,
                            seekMap.dataEnd,
                            seekMap.startPosition,
                            seekMap.startTimeUs,
                            seekMap.endTimeUs);
        }
    }

    /**
     * Continues a seek operation.
     *
     * @param input The input from which to read.
     * @param seekPositionHolder Updated to hold the position of the next required seek when 1 is returned.
     * @return 0 if the input is already at the needed position, 1 if a seek is needed.
     */
    public final int doSeek(StreamInput input, SeekPosition seekPositionHolder) {
        // startSeek must run first, because a null seekOperation throws here. Each pass either
        // returns or narrows the bounds and loops.
        while (true) {
            SeekOperation seekOperation = this.seekOperation;
            long lowerSearchBytes = seekOperation.lowerSearchBytes;
            long upperSearchBytes = seekOperation.upperSearchBytes;
            long estimatedPosition = seekOperation.estimatedPosition;
            // A range at or below minimumSearchRange ends at lowerSearchBytes and clears the
            // operation, so the next startSeek builds a new one.
            if (upperSearchBytes - lowerSearchBytes <= minimumSearchRange) {
                this.seekOperation = null;
                seekInputReader.onSeekFinished();
                return setSeekPosition(input, lowerSearchBytes, seekPositionHolder);
            }
            long bytesToSkip = estimatedPosition - input.getPosition();
            // Forward gaps up to 256 * 1024 = 262144 bytes are skipped in place. A backward or
            // larger gap returns 1 but keeps the operation, so the next call resumes it.
            if (bytesToSkip < 0 || bytesToSkip > 256 * 1024) {
                // The estimated position is outside the current request, so we need to seek elsewhere.
                return setSeekPosition(input, estimatedPosition, seekPositionHolder);
            }
            // The cast to int is exact, since bytesToSkip is at most 262144 here.
            input.skip((int) bytesToSkip);
            input.resetPeek();
            // The reader always gets lowerBytes, the position startSeek took from the timeline.
            SeekResult seekResult = seekInputReader.findTimestamp(input, seekOperation.lowerBytes);
            switch (seekResult.type) {
                case 0:
                    long nextDataPosition = seekResult.nextOffset;
                    bytesToSkip = nextDataPosition - input.getPosition();
                    // The input is advanced only when the final position is close ahead; otherwise
                    // the caller must seek.
                    if (0 <= bytesToSkip && bytesToSkip <= 256 * 1024) {
                        input.skip((int) bytesToSkip);
                    }
                    this.seekOperation = null;
                    seekInputReader.onSeekFinished();
                    return setSeekPosition(input, nextDataPosition, seekPositionHolder);
                case -1:
                    seekOperation.lowerTimeUs = seekResult.offset;
                    seekOperation.upperSearchBytes = seekResult.nextOffset;
                    // The narrowed bounds produce the estimate for the next pass.
                    seekOperation.estimatedPosition = SeekOperation.estimatePosition(seekOperation.lowerBytes, seekOperation.upperBytes, seekOperation.lowerTimeUs, seekOperation.lowerSearchBytes, seekOperation.upperSearchBytes, seekOperation.upperTimeUs);
                    break;
                case -2:
                    seekOperation.upperBytes = seekResult.offset;
                    seekOperation.lowerSearchBytes = seekResult.nextOffset;
                    // The narrowed bounds produce the estimate for the next pass.
                    seekOperation.estimatedPosition = SeekOperation.estimatePosition(seekOperation.lowerBytes, seekOperation.upperBytes, seekOperation.lowerTimeUs, seekOperation.lowerSearchBytes, seekOperation.upperSearchBytes, seekOperation.upperTimeUs);
                    break;
                case -3:
                    this.seekOperation = null;
                    seekInputReader.onSeekFinished();
                    // Ends at the estimate this pass read from, not a recomputed one.
                    return setSeekPosition(input, estimatedPosition, seekPositionHolder);
                default:
                    // An unknown result type returns 0 if failState returns.
                    Checks.failState("Invalid case");
                    return 0;
            }
        }
    }

    public static int setSeekPosition(
            StreamInput input, long position, SeekPosition seekPositionHolder) {
        // Already at the position, so the holder is left untouched and no seek is needed.
        if (position == input.getPosition()) {
            return 0;
        }
        seekPositionHolder.position = position;
        return 1;
    }
}
