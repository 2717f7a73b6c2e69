/*
 * Carries fourteen public short fields and prints them as a bracketed block with one field per
 * line, for debugging output.
 */
package unnamed;

/**
 * Reserved fields and lidFE of the FibRgW97 block.
 */
public abstract class FibRgW97 {
    /**
     * Plain public shorts with no checks; because Java shorts are signed, a stored 16-bit value
     * with its top bit set prints as a negative number.
     */
    public short reserved1;
    public short reserved2;
    public short reserved3;
    public short reserved4;
    public short reserved5;
    public short reserved6;
    public short reserved7;
    public short reserved8;
    public short reserved9;
    public short reserved10;
    public short reserved11;
    public short reserved12;
    public short reserved13;
    public short lidFE;

    /**
     * Final, so subclasses cannot change the layout of the dump.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("[FibRgW97]\n");
        // Each line pads the field name to a fixed column and wraps the value, so reserved1 = 5
        // prints as "    .reserved1            =  (5 )".
        builder.append("    .reserved1            =  (").append(reserved1)
                .append(" )\n");
        builder.append("    .reserved2            =  (").append(reserved2)
                .append(" )\n");
        builder.append("    .reserved3            =  (").append(reserved3)
                .append(" )\n");
        builder.append("    .reserved4            =  (").append(reserved4)
                .append(" )\n");
        builder.append("    .reserved5            =  (").append(reserved5)
                .append(" )\n");
        builder.append("    .reserved6            =  (").append(reserved6)
                .append(" )\n");
        builder.append("    .reserved7            =  (").append(reserved7)
                .append(" )\n");
        builder.append("    .reserved8            =  (").append(reserved8)
                .append(" )\n");
        builder.append("    .reserved9            =  (").append(reserved9)
                .append(" )\n");
        builder.append("    .reserved10           =  (").append(reserved10)
                .append(" )\n");
        builder.append("    .reserved11           =  (").append(reserved11)
                .append(" )\n");
        builder.append("    .reserved12           =  (").append(reserved12)
                .append(" )\n");
        builder.append("    .reserved13           =  (").append(reserved13)
                .append(" )\n");
        builder.append("    .lidFE                =  (").append(lidFE)
                .append(" )\n");

        // The closing tag mirrors the opening tag, so several dumps can be concatenated and still
        // be split apart.
        builder.append("[/FibRgW97]\n");
        return builder.toString();
    }
}
