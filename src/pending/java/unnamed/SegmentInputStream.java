/*
 * Presents a sequence of segments from a ByteSource2 as one InputStream. Segments come from
 * nextSegment, which reads a tag byte from the source's stream and decodes an object. Each
 * segment's stream is drained before the next one is fetched. hasMoreSegments is cleared once the
 * first segment opens, so after the last segment ends and current returns to null, reads give -1
 * without touching the source again.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class SegmentInputStream extends InputStream {
    public InputStream current;
    public boolean hasMoreSegments = true;
    public final ByteSource2 source;

    @Override
    public final int read() throws IOException {
        // The first call opens the first segment; an empty source returns -1 and leaves
        // hasMoreSegments true.
        if (this.current == null) {
            if (!this.hasMoreSegments) {
                return -1;
            }
            SegmentNode nextSegment = nextSegment();
            if (nextSegment == null) {
                return -1;
            }
            this.hasMoreSegments = false;
            this.current = nextSegment.getInputStream();
        }
        while (true) {
            int read = this.current.read();
            if (read >= 0) {
                return read;
            }
            SegmentNode nextSegment2 = nextSegment();
            if (nextSegment2 == null) {
                this.current = null;
                return -1;
            }
            this.current = nextSegment2.getInputStream();
        }
    }

    public SegmentInputStream(ByteSource2 byteSource) {
        this.source = byteSource;
    }

    /**
     * Returns null at end of stream or when the decoded object is null; any other object that is
     * not a segment goes to Preconditions2.fail.
     */
    public final SegmentNode nextSegment() throws IOException {
        Object obj = null;
        ByteSource2 byteSource = this.source;
        int read = byteSource.stream.read();
        if (read >= 0) {
            obj = byteSource.readObject(read);
        }
        if (obj == null) {
            return null;
        }
        if (obj instanceof SegmentNode) {
            return (SegmentNode) obj;
        }
        Preconditions2.fail(obj.getClass(), "unknown object encountered: ");
        return null;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = 0;
        if (this.current == null) {
            if (!this.hasMoreSegments) {
                return -1;
            }
            SegmentNode nextSegment = nextSegment();
            if (nextSegment == null) {
                return -1;
            }
            this.hasMoreSegments = false;
            this.current = nextSegment.getInputStream();
        }
        while (true) {
            // Keeps filling across segment boundaries: a request for 10 bytes when the current
            // segment holds 4 reads those 4, then on -1 opens the next segment and reads 6 more.
            int read = this.current.read(bArr, i + i3, i2 - i3);
            if (read >= 0) {
                i3 += read;
                if (i3 == i2) {
                    return i3;
                }
            } else {
                SegmentNode nextSegment2 = nextSegment();
                if (nextSegment2 == null) {
                    this.current = null;
                    // Returns the bytes gathered so far, or -1 if none were read before the last
                    // segment ended.
                    if (i3 < 1) {
                        return -1;
                    }
                    return i3;
                }
                this.current = nextSegment2.getInputStream();
            }
        }
    }
}
