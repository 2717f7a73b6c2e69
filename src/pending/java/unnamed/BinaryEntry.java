/*
 * Decodes a fixed 32-byte record from a byte array and compares records field by field.
 */
package unnamed;

import java.util.Objects;

public class BinaryEntry extends EntryRecord {
    public BinaryEntry() {
    }

    /**
     * Reads from offset i: shorts at 0 to 12, an int at 14, single bytes at 18 and 19, shorts at
     * 20 and 22, and ints at 24 and 28, so bArr needs at least i + 32 bytes; the raw byte reads at
     * i + 18 and i + 19 throw ArrayIndexOutOfBoundsException when the array ends before them.
     */
    public BinaryEntry(byte[] bArr, int i) {
        part1 = ByteReader.readShort(i, bArr);
        part2 = ByteReader.readShort(i + 2, bArr);
        part3 = ByteReader.readShort(i + 4, bArr);
        part4 = ByteReader.readShort(i + 6, bArr);
        part5 = ByteReader.readShort(i + 8, bArr);
        part6 = ByteReader.readShort(i + 10, bArr);
        part7 = ByteReader.readShort(i + 12, bArr);
        part8 = ByteReader.readInt(i + 14, bArr);
        part9 = bArr[i + 18];
        part10 = bArr[i + 19];
        part11 = ByteReader.readShort(i + 20, bArr);
        part12 = ByteReader.readShort(i + 22, bArr);
        part13 = ByteReader.readInt(i + 24, bArr);
        part14 = ByteReader.readInt(i + 28, bArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so a subclass instance never equals a BinaryEntry.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EntryRecord obj2 = (BinaryEntry) obj;
        if (part10 != obj2.part10 || part11 != obj2.part11 || part12 != obj2.part12 || part13 != obj2.part13 || part14 != obj2.part14 || part1 != obj2.part1 || part2 != obj2.part2 || part3 != obj2.part3 || part4 != obj2.part4 || part5 != obj2.part5 || part6 != obj2.part6 || part7 != obj2.part7 || part8 != obj2.part8) {
            return false;
        }
        return part9 == obj2.part9;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(part1, part2, part3, part4, part5, part6, part7, part8, part9, part10, part11, part12, part13, part14);
    }
}
