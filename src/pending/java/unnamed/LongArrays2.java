/*
 * Static helpers for long arrays: concat joins arrays, in argument order, into one new array, and
 * hash folds a long into an int. The nested class holds a 128-entry table that gives the value of
 * each ASCII digit or letter.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrays2 {
    private LongArrays2() {
    }

    public static long[] concat(long[]... arrays) {
        long total = 0;
        for (long[] array : arrays) {
            total += (long) array.length;
        }
        // The total is summed as a long so overflow is visible: any total above Integer.MAX_VALUE
        // changes under the int cast, and the check is passed false.
        int size = (int) total;
        Checks.checkArgument("the total number of elements (%s) in the arrays must fit in an int", total, total == (long) size);
        long[] result = new long[size];
        int offset = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    public static int hash(long value) {
        // XORs the high 32 bits into the low 32; 1L << 32 hashes to 1 and -1L hashes to 0.
        return (int) (value ^ value >>> 32);
    }

    public static final class HexDecoding {
        // Value of each ASCII digit or letter (0-35), -1 for any other character
        public static final byte[] digitValues;

        static {
            int n;
            byte[] table = new byte[128];
            Arrays.fill(table, (byte) -1);
            for (n = 0; n < 10; ++n) {
                // Codes 48 to 57 get 0 to 9; index 51 holds 3.
                table[n + 48] = (byte) n;
            }
            for (n = 0; n < 26; ++n) {
                // Both cases of a letter share one value: indexes 65 and 97 hold 10, and 90 and
                // 122 hold 35.
                byte b = (byte) (n + 10);
                table[n + 65] = b;
                table[n + 97] = b;
            }
            digitValues = table;
        }

        private HexDecoding() {
        }
    }
}
