/*
 * Shared state for reading frames from a data source: subclasses implement locate and readFrame,
 * while reset and setPosition adjust the common position and state fields.
 */
package unnamed;

public abstract class SampleReader {


    public final SampleBuffer sampleBuffer = new SampleBuffer();
    public Frame frame = new Frame();
    public boolean hasFrame;
    public boolean seekMapSet;
    public long bytesRead;
    public z97 extractorOutput;
    public int sampleSize;
    public int state;
    public PositionedReader seekMap;
    public long sampleTimeUs;
    public long currentPosition;
    public long seekTimeUs;
    public tti trackOutput;

    public SampleReader() {
    }

    public abstract long locate(m3e data);

    public abstract boolean readFrame(m3e data, long position, Frame target) throws y3e;

    /**
     * A full reset discards the frame, returns to state 0 and clears bytesRead; otherwise state
     * becomes 1 and bytesRead is kept. Both paths set seekTimeUs to -1 and currentPosition to 0.
     */
    public void reset(boolean reset) {
        if (reset) {
            this.frame = new Frame();

            this.state = 0;
            this.bytesRead = 0;
        } else {
            this.state = 1;
        }

        this.seekTimeUs = -1;
        this.currentPosition = 0L;
    }

    public void setPosition(long position) {
        currentPosition = position;
    }

    public static class Frame {
        public Source2 cursor;
        public Tracks.Track track;

        public Frame() {
        }
    }

    /**
     * Only SampleReader can construct this; readAt always returns -1 and seek ignores its
     * argument.
     */
    public static final class UnseekableSeekMap implements PositionedReader {

        private UnseekableSeekMap() {
        }

        @Override
        public final long readAt(x97 dataSource) {
            return -1L;
        }

        @Override
        public final scg getSource() {
            return new SingleSeekPoints(-9223372036854775807L);
        }

        @Override
        public final void seek(long position) {
        }
    }
}
