/*
 * Stores a range as two equal-length int arrays holding the start and end bytes as unsigned values
 * from 0 to 255; the empty constructor leaves size 0 and both arrays null.
 */
package unnamed;

public class ByteRange {
    public int size;
    public int[] starts;
    public int[] ends;

    public ByteRange() {
        this.size = 0;
    }

    public ByteRange(byte[] start, byte[] end) {
        int i;
        this.size = 0;
        // A one-byte zero start is widened to zeros: start {0} with end {5, 6} gives starts {0,
        // 0}. Any other length mismatch logs an error and throws NullPointerException.
        if (start.length != end.length && start.length == 1 && start[0] == 0) {
            start = new byte[end.length];
        } else if (start.length != end.length) {
            ErrorLogger.log("The start and the end values must not have different lengths.");
            throw null;
        }
        this.starts = new int[start.length];
        this.ends = new int[end.length];
        for (i = 0; i < start.length; i++) {
            this.starts[i] = start[i] & 255;
            this.ends[i] = end[i] & 255;
        }
        this.size = ends.length;
    }
}
