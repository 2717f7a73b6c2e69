/*
 * Parses and rewrites a record made of an 8-byte header followed by a body of 32-bit words. The
 * body is exposed as a map from integer keys to int values, which writeTo re-encodes into runs of
 * consecutive keys.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.stream.BaseStream;

public final class SlideLocationsTable extends RecordBase {
    public static final BitMask lowMask;
    public static final BitMask highMask;
    public final long size;
    public final HashMap table;
    public final byte[] header;
    public byte[] data;

    public SlideLocationsTable(final byte[] array, final int n, final int n2) {
        super();
        // Lengths below 8 are raised to 8, so the body length n3 - 8 is never negative.
        final int n3 = (n2 < 8) ? 8 : n2;
        this.header = Arrays.copyOfRange(array, n, n + 8);
        // The unsigned 16-bit field at header offset 2 is kept in size and returned from getType.
        this.size = ByteReader.readUShort(2, this.header);
        this.table = new HashMap();
        this.data = ByteHelper.safeCopy(n + 8, n3 - 8, 1000000, array);
        // Each run is a word holding its first key and entry count, followed by one word per entry
        for (int i = 0; i < this.data.length;) {
            final int a = ByteReader.readInt(i, this.data);
            final int n4 = SlideLocationsTable.lowMask.extract(a);
            final int n5 = SlideLocationsTable.highMask.extract(a);
            i += 4;
            for (int j = 0; j < n5; ++j) {
                // For a run word holding first key 5 and count 3, keys 5, 6 and 7 take the next
                // three words in order.
                this.table.put(n4 + j, (int)ByteReader.readUInt(i, this.data));
                i += 4;
            }
        }
    }

    @Override
    public final long getType() {
        return this.size;
    }

    @Override
    public final void writeTo(final OutputStream outputStream) {
        try {
            // Two slots per entry cover the worst case, in which every key starts its own run.
            final int[] array = new int[this.table.size() * 2];
            final BaseStream stream = this.table.entrySet().stream().sorted(Comparator.comparingInt(new IntKeyFunction(3)));
            stream.getClass();
            int last = -1;
            int previousKey = -1;
            int runStart = -1;
            int runIndex = 0;
            int count = 0;
            // Consecutive keys share one run header that is rewritten as the run grows
            for (final Iterator iterator = stream.iterator(); iterator.hasNext();) {
                final Map.Entry entry = (Map.Entry) iterator.next();
                final int intValue = (Integer) entry.getKey();
                // A key that does not follow the previous one starts a new run. Keys 3, 4 and 7
                // give a run header at slot 0 counting 2 from key 3, values at slots 1 and 2, then
                // a header at slot 3 counting 1 from key 7 with its value at slot 4, for 20 bytes.
                if (++previousKey < intValue) {
                    runIndex = ++last;
                    count = 0;
                    runStart = intValue;
                }
                ++count;
                array[runIndex] = SlideLocationsTable.highMask.insert(SlideLocationsTable.lowMask.insert(0, runStart), count);
                array[++last] = (Integer) entry.getValue();
                previousKey = intValue;
            }
            this.data = new byte[(last + 1) * 4];
            for (int i = 0; i <= last; ++i) {
                ByteReader.writeInt(i * 4, array[i], this.data);
            }
            // The new body length goes into header offset 4 before the header is written.
            ByteReader.writeInt(4, this.data.length, this.header);
            ((TrackingOutputStream) outputStream).write(this.header, 0, this.header.length);
            outputStream.write(this.data);
        }
        catch (Throwable t) {
            // Rethrows the original throwable unchanged, including a checked IOException, without
            // wrapping it.
            throw rethrow(t);
        }
    }

    @Override
    public final Map getProperties() {
        return Collections.singletonMap("slideLocations", new PropertySupplier(this, 15));
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

    static {
        // 1048575 covers bits 0 to 19 and -1048576 covers bits 20 to 31, so the two masks never
        // overlap.
        lowMask = BitMasks.of(1048575);
        highMask = BitMasks.of(-1048576);
    }
}
