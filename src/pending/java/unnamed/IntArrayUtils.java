/*
 * Static helpers for int values: a fixed-size list view over an int array, checked and clamping
 * casts from long, big-endian assembly from four bytes, unboxing a collection into an array, and
 * parsing decimal text without exceptions. IntArrayList views the slice array[start, end). asList
 * and subList create these views, and toIntArray copies a view's slice directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayUtils extends IntUtilsBase {

    private IntArrayUtils() {}

    /**
     * The view shares iArr rather than copying it, so set writes into the caller's array. Empty
     * input gets the shared immutable empty list instead of an empty view.
     */
    public static List asList(int... iArr) {
        if (iArr.length != 0) {
            return new IntArrayList(iArr);
        }
        return Collections.EMPTY_LIST;
    }

    public static int checkedCast(long j) {
        // Narrowing keeps the low 32 bits, and widening back equals j only when j fits. For
        // example, 4294967296L narrows to 0 and fails the check.
        int i = (int) j;
        ArgumentChecks.checkArgument("Out of range: %s", j, ((long) i) == j);
        return i;
    }

    public static int fromBytes(byte b, byte b2, byte b3, byte b4) {
        // Masking b2 to b4 with 255 stops their sign bits spilling upward, and shifting b by 24
        // pushes its sign extension out. For example, bytes 0x12, 0x34, 0x56, 0x78 give
        // 0x12345678.
        return (b << 24) | ((b2 & 255) << 16) | ((b3 & 255) << 8) | (b4 & 255);
    }

    public static int saturatedCast(long j) {
        // Out-of-range values clamp to the nearest int bound; for example, 3000000000L gives
        // Integer.MAX_VALUE.
        if (j > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (j < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) j;
    }

    public static int[] toIntArray(Collection collection) {
        if (collection instanceof IntArrayList) {
            IntArrayList intArrayList = (IntArrayList) collection;
            return Arrays.copyOfRange(intArrayList.array, intArrayList.start, intArrayList.end);
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] iArr = new int[length];
        for (int i = 0; i < length; i++) {
            Object obj = array[i];
            // A null element throws here, and a non-Number element fails the cast on the next
            // line.
            obj.getClass();
            iArr[i] = ((Number) obj).intValue();
        }
        return iArr;
    }

    /**
     * Reads an optional leading minus and then characters whose DECODE_TABLE value is 0 to 9. It
     * returns an Integer only if the result fits an int. Empty input, a lone "-", any other
     * character and long overflow all give null rather than an exception.
     */
    public static Integer tryParse(String string) {
        string.getClass();
        Long parsed;
        parse: {
            if (!string.isEmpty()) {
                int start = 0;
                if (string.charAt(0) == '-') {
                    start = 1;
                }
                if (start != string.length()) {
                    int index = start + 1;
                    char charAt = string.charAt(start);
                    // Characters at or above 128 are rejected without indexing the table.
                    byte digit = charAt < 128 ? LongArrays2.HexDecoding.DECODE_TABLE[charAt] : (byte) -1;
                    if (digit >= 0 && digit < 10) {
                        // Accumulate negatively so that Long.MIN_VALUE can be represented.
                        long accum = -digit;
                        while (true) {
                            if (index >= string.length()) {
                                // A negative input keeps the accumulator as is, while a positive
                                // one is negated. Long.MIN_VALUE cannot be negated, so
                                // "9223372036854775808" is rejected.
                                if (start != 0) {
                                    parsed = accum;
                                    break parse;
                                }
                                if (accum == Long.MIN_VALUE) {
                                    break;
                                }
                                parsed = -accum;
                                break parse;
                            }
                            char charAt2 = string.charAt(index);
                            index++;
                            byte digit2 = charAt2 < 128 ? LongArrays2.HexDecoding.DECODE_TABLE[charAt2] : (byte) -1;
                            // -922337203685477580 is Long.MIN_VALUE / 10, so an accumulator below
                            // it would overflow when multiplied by 10.
                            if (digit2 < 0 || digit2 >= 10 || accum < -922337203685477580L) {
                                break;
                            }
                            long scaled = accum * 10L;
                            long digitValue = digit2;
                            // With accum -922337203685477580, scaled is -9223372036854775800, so
                            // digit 8 still fits but digit 9 would pass Long.MIN_VALUE and is
                            // rejected.
                            if (scaled < Long.MIN_VALUE + digitValue) {
                                break;
                            }
                            accum = scaled - digitValue;
                        }
                    }
                }
            }
            // Every rejected case falls through to here; a successful parse breaks out of the
            // labelled block and skips this line.
            parsed = null;
        }
        // Rejects values that fit a long but not an int; for example, "2147483648" parses but
        // returns null.
        if (parsed != null && parsed.longValue() == parsed.intValue()) {
            return parsed.intValue();
        }
        return null;
    }

    /**
     * Fixed-size list view of array[start, end) that boxes elements on read. set writes through to
     * the shared array, while add and remove keep AbstractList's UnsupportedOperationException.
     */
    public static class IntArrayList extends AbstractList implements RandomAccess, Serializable {

        public final int[] array;

        public final int end;

        public final int start;

        public IntArrayList(int[] iArr) {
            this(iArr, 0, iArr.length);
        }

        @Override
        public final boolean contains(Object obj) {
            return indexOf(obj) != -1;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Other list types go through AbstractList's element-wise equals; two views are
            // compared on their primitive values, each offset by its own start.
            if (!(obj instanceof IntArrayList)) {
                return super.equals(obj);
            }
            IntArrayList intArrayList = (IntArrayList) obj;
            int size = size();
            if (intArrayList.size() != size) {
                return false;
            }
            for (int i2 = 0; i2 < size; i2++) {
                int i3 = i2 + this.start;
                int i4 = this.array[i3];
                int i5 = i2 + intArrayList.start;
                int i6 = intArrayList.array[i5];
                if (i4 != i6) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final Object get(int i) {
            ArgumentChecks.checkElementIndex(i, size());
            int i2 = i + this.start;
            return Integer.valueOf(this.array[i2]);
        }

        @Override
        public final int hashCode() {
            // Uses the List.hashCode formula, and Integer's hash is its value, so an equal list of
            // any type hashes alike.
            int i2 = this.start;
            int i3 = 1;
            for (int i4 = i2; i4 < this.end; i4++) {
                i3 = (i3 * 31) + this.array[i4];
            }
            return i3;
        }

        @Override
        public final int indexOf(Object obj) {
            if (obj instanceof Integer) {
                int intValue = ((Integer) obj).intValue();
                int i = this.start;
                int i2 = this.end;
                int i3 = i;
                while (true) {
                    if (i3 >= i2) {
                        i3 = -1;
                        break;
                    }
                    if (this.array[i3] == intValue) {
                        break;
                    }
                    i3++;
                }
                // Converts the array position back to a list index; for example, start 2 with a
                // match at array[5] gives 3.
                if (i3 >= 0) {
                    return i3 - this.start;
                }
                return -1;
            }
            return -1;
        }

        @Override
        public final boolean isEmpty() {
            // This answer matches every view built by asList and subList, which return the empty
            // list instead of an empty slice.
            return false;
        }

        @Override
        public final int lastIndexOf(Object obj) {
            if (obj instanceof Integer) {
                int intValue = ((Integer) obj).intValue();
                for (int i = this.end - 1; i >= this.start; i--) {
                    if (this.array[i] == intValue) {
                        return i - this.start;
                    }
                }
                return -1;
            }
            return -1;
        }

        @Override
        public final Object set(int i, Object obj) {
            // A null value throws at getClass after the index check and before the array is
            // written, so the array is left unchanged.
            Integer num = (Integer) obj;
            ArgumentChecks.checkElementIndex(i, size());
            int[] iArr = this.array;
            int i2 = i + this.start;
            int i3 = iArr[i2];
            num.getClass();
            iArr[i2] = num.intValue();
            return Integer.valueOf(i3);
        }

        @Override
        public final int size() {
            return this.end - this.start;
        }

        @Override
        public final List subList(int i, int i2) {
            // Bounds are relative to this view and are shifted by start, so nested sublists share
            // one array; for example, start 2 and subList(1, 3) cover array[3..5).
            ArgumentChecks.checkPositionIndexes(i, i2, size());
            if (i == i2) {
                return Collections.EMPTY_LIST;
            }
            int[] iArr = this.array;
            int i3 = this.start;
            return new IntArrayList(iArr, i + i3, i3 + i2);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(size() * 5);
            sb.append('[');
            sb.append(this.array[this.start]);
            int i = this.start;
            while (true) {
                i++;
                if (i >= this.end) {
                    sb.append(']');
                    return sb.toString();
                }
                sb.append(", ");
                sb.append(this.array[i]);
            }
        }

        /**
         * Stores the array reference and bounds as given, without copying or checking them.
         */
        public IntArrayList(int[] iArr, int i, int i2) {
            this.array = iArr;
            this.start = i;
            this.end = i2;
        }
    }
}
