/*
 * Builds a table of text pieces from a source byte array. It parses descriptors from the target
 * table and finds the smallest descriptor offset relative to baseOffset. It then fetches each
 * range's bytes from src through a99.h and stores the entries in list b, sorted. A copy of b goes
 * into c, ordered by a second key.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class EncodedTextTable extends dji {
    public EncodedTextTable() {
    }

    public EncodedTextTable(byte[] src, byte[] target, int offset, int targetLength, int baseOffset, Charset charset) {
        cge table = new cge(target, offset, targetLength, 8);
        int coverageSize = table.a;
        nbe[] descriptors = new nbe[coverageSize];
        for (int i4 = 0; i4 < coverageSize; i4++) {
            p0f node = table.a(i4);
            descriptors[i4] = new nbe((byte[]) node.a, 0, charset);
        }
        // Seeds the minimum with the first descriptor, so an empty table (coverageSize 0) throws
        // ArrayIndexOutOfBoundsException here.
        this.a = descriptors[0].b - baseOffset;
        for (int i8 = 0; i8 < coverageSize; i8++) {
            int overlapMax = descriptors[i8].b - baseOffset;
            if (overlapMax < this.a) {
                this.a = overlapMax;
            }
        }
        for (int i4 = 0; i4 < coverageSize; i4++) {
            nbe descriptor = descriptors[i4];
            int cursor = descriptor.b;
            p0f range = table.a(i4);
            int OverlapCount = range.b;
            int maxOverlap = range.c;
            byte[] data;
            // single-byte text unless the descriptor or the charset needs two bytes per character
            if (!descriptor.d && (charset == null || !ie6.b.contains(charset))) {
                // The length is the range width times the bytes per character: a range from 10 to
                // 14 gives 4 bytes here and 8 in the two-byte branch, read from the descriptor's b
                // offset.
                data = a99.h(cursor, (maxOverlap - OverlapCount) * 1, dji.e, src);
            } else {
                data = a99.h(cursor, (maxOverlap - OverlapCount) * 2, dji.e, src);
            }
            lid entry = new lid(OverlapCount, maxOverlap, data, descriptor);
            this.b.add(entry);
        }
        // b is sorted by its entries' natural order, then c copies it and sorts by the key from
        // voh(6), so both lists hold the same entries in two orders.
        Collections.sort(this.b);
        this.c = new ArrayList(this.b);
        this.c.sort(Comparator.comparing(new voh(6)));
    }

    @Override
    public final int b(cji piece) {
        Charset charset = piece.i.e;
        // Uses two bytes per character when the piece's charset is in ie6.b, otherwise one; a null
        // charset counts as one.
        return charset != null && ie6.b.contains(charset) ? 2 : 1;
    }

    @Override
    public final cji d(int i, int i2, byte[] barr, nbe descriptor) {
        return new lid(i, i2, barr, descriptor);
    }
}
