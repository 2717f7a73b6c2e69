/*
 * Packs an int position and an optional CursorAffinity into one long. The position goes in the
 * high 32 bits and an affinity code goes in the low 32 bits. fromPackedValue reads back only the
 * low word.
 */
package unnamed;

public final class CursorWedgeAffinity {
    public final long packed;

    private CursorWedgeAffinity(long j) {
        this.packed = j;
    }

    public static final CursorAffinity fromPackedValue(long j) {
        // The cast keeps only the low word, so a stored 0xFFFFFFFF reads as -1 and maps to null.
        // Code 0 maps to Start, and any other non-negative code maps to End.
        int i = (int) (j & 4294967295L);
        if (i < 0) {
            return null;
        }
        return i == 0 ? CursorAffinity.Start : CursorAffinity.End;
    }

    public static long packAffinity(int i, CursorAffinity affinity) {
        int i2;
        int i3 = -1;
        if (affinity == null) {
            i2 = -1;
        } else {
            i2 = WhichPlaceholder.$SwitchMap$unnamed$CursorAffinity[affinity.ordinal()];
        }
        if (i2 != -1) {
            if (i2 == 1) {
                i3 = 0;
            } else if (i2 != 2) {
                CoroutineErrors.noWhenBranchMatched();
                return 0L;
            } else {
                i3 = 1;
            }
        }
        return ((long) i << 32) | (i3 & 4294967295L);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof CursorWedgeAffinity) && this.packed == ((CursorWedgeAffinity) obj).packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return "CursorAndWedgeAffinity(value=" + this.packed + ')';
    }
}
