/*
 * Holds the fields of an LSTF list record with value equality, hashing and a labelled multi-line
 * dump, decoding the flags byte through hb1 masks.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Base of the LSTF record, which holds the basic formatting of a list.
 */
public abstract class ListStructureFormat {
    /**
     * The five single-bit masks cover 0x01 through 0x10 and reserved1Mask covers 0xE0, so together
     * they span all eight bits of flags (0x1F | 0xE0 = 0xFF).
     */
    public static final hb1 simpleListFlag = new hb1(0x00000001);
    public static final hb1 unused1Flag = new hb1(0x00000002);
    public static final hb1 autoNumFlag = new hb1(0x00000004);
    public static final hb1 unused2Flag = new hb1(0x00000008);
    public static final hb1 hybridFlag = new hb1(0x00000010);
    /**
     * Reserved bits in flags.
     */
    public static final hb1 reserved1Mask = new hb1(0xE0);
    public int lsid;
    public int tplc;
    /**
     * Starts as an empty array rather than null, so a fresh record prints [] for this field.
     */
    public short[] rgistdPara = new short[0];
    /**
     * Bit field read through the flag masks above.
     */
    public byte flags;
    public vr8 grfhic = new vr8();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final ListStructureFormat that = (ListStructureFormat) other;
        // Objects.equals boxes the primitive fields, and Arrays.equals compares rgistdPara by
        // content, so two records with different but equal arrays are equal.
        return Objects.equals(lsid, that.lsid) &&
                Objects.equals(tplc, that.tplc) &&
                Arrays.equals(rgistdPara, that.rgistdPara) &&
                Objects.equals(flags, that.flags) &&
                Objects.equals(grfhic, that.grfhic);
    }

    @Override
    public final int hashCode() {
        // deepHashCode hashes rgistdPara by content, which keeps hashCode consistent with the
        // content comparison in equals.
        return Arrays.deepHashCode(new Object[]{lsid, tplc, rgistdPara, flags, grfhic});
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[LSTF]\n    .lsid                 =  (");
        builder.append(lsid);
        builder.append(" )\n    .tplc                 =  (");
        builder.append(tplc);
        builder.append(" )\n    .rgistdPara           =  (");
        builder.append(Arrays.toString(rgistdPara));
        builder.append(" )\n    .flags                =  (");
        builder.append(flags);
        builder.append(" )\n         .fSimpleList              = ");
        // Each appendFlag call writes one flag's value and then the label of the next, so these
        // calls must stay in this order for labels and values to line up.
        FlagFormat.appendFlag(simpleListFlag, flags, builder, "\n         .unused1                  = ");
        FlagFormat.appendFlag(unused1Flag, flags, builder, "\n         .fAutoNum                 = ");
        FlagFormat.appendFlag(autoNumFlag, flags, builder, "\n         .unused2                  = ");
        FlagFormat.appendFlag(unused2Flag, flags, builder, "\n         .fHybrid                  = ");
        FlagFormat.appendFlag(hybridFlag, flags, builder, "\n         .reserved1                = ");
        // Finishes the reserved1 label left open by the last appendFlag, printing
        // reserved1Mask.a(flags) cast back to byte.
        return builder.append((byte) reserved1Mask.a(flags)).append("\n    .grfhic               =  (").append(grfhic)
                .append(" )\n[/LSTF]\n").toString();
    }
}
