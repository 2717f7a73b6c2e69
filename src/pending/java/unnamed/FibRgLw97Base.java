/*
 * Holds the twenty-two int fields of a FibRgLw97 record and gives them value semantics. equals
 * compares every field, hashCode hashes the same fields in the same order, and toString prints one
 * line per field between [FibRgLw97] and [/FibRgLw97] markers. The fields are public and mutable,
 * so an instance used as a key in a hashed collection can no longer be found once any field
 * changes.
 */
package unnamed;

import java.util.Objects;

public abstract class FibRgLw97Base {
    /**
     * Every field starts at 0 and is written directly by callers or subclasses; nothing here
     * checks ranges, so any int, negatives included, is stored and compared as it is.
     */
    public int cbMac;
    public int reserved1;
    public int reserved2;
    public int ccpText;
    public int ccpFtn;
    public int ccpHdd;
    public int reserved3;
    public int ccpAtn;
    public int ccpEdn;
    public int ccpTxbx;
    public int ccpHdrTxbx;
    public int reserved4;
    public int reserved5;
    public int reserved6;
    public int reserved7;
    public int reserved8;
    public int reserved9;
    public int reserved10;
    public int reserved11;
    public int reserved12;
    public int reserved13;
    public int reserved14;

    /**
     * Equality needs the exact same runtime class, so instances of two different subclasses are
     * never equal even with identical fields, which keeps equals symmetric.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        FibRgLw97Base other = (FibRgLw97Base) o;
        // Fields are compared in declaration order and the first mismatch returns false; a field
        // added to the class has to be added here, to hashCode and to toString, or equal objects
        // could hash differently.
        if (this.cbMac != other.cbMac) {
            return false;
        }
        if (this.reserved1 != other.reserved1) {
            return false;
        }
        if (this.reserved2 != other.reserved2) {
            return false;
        }
        if (this.ccpText != other.ccpText) {
            return false;
        }
        if (this.ccpFtn != other.ccpFtn) {
            return false;
        }
        if (this.ccpHdd != other.ccpHdd) {
            return false;
        }
        if (this.reserved3 != other.reserved3) {
            return false;
        }
        if (this.ccpAtn != other.ccpAtn) {
            return false;
        }
        if (this.ccpEdn != other.ccpEdn) {
            return false;
        }
        if (this.ccpTxbx != other.ccpTxbx) {
            return false;
        }
        if (this.ccpHdrTxbx != other.ccpHdrTxbx) {
            return false;
        }
        if (this.reserved4 != other.reserved4) {
            return false;
        }
        if (this.reserved5 != other.reserved5) {
            return false;
        }
        if (this.reserved6 != other.reserved6) {
            return false;
        }
        if (this.reserved7 != other.reserved7) {
            return false;
        }
        if (this.reserved8 != other.reserved8) {
            return false;
        }
        if (this.reserved9 != other.reserved9) {
            return false;
        }
        if (this.reserved10 != other.reserved10) {
            return false;
        }
        if (this.reserved11 != other.reserved11) {
            return false;
        }
        if (this.reserved12 != other.reserved12) {
            return false;
        }
        if (this.reserved13 != other.reserved13) {
            return false;
        }
        // The last field decides the result once all earlier ones matched.
        return this.reserved14 == other.reserved14;
    }

    /**
     * Boxes the same fields as equals into Objects.hash, which starts at 1 and folds each one in
     * as 31 * result + value (an Integer hashes to its own value), so order matters: the field at
     * position i, counting from 0, is multiplied by 31 to the power 21 - i, giving cbMac the
     * largest multiplier and reserved14 a multiplier of 1, with all arithmetic wrapping on int
     * overflow.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(
                Integer.valueOf(this.cbMac),
                Integer.valueOf(this.reserved1),
                Integer.valueOf(this.reserved2),
                Integer.valueOf(this.ccpText),
                Integer.valueOf(this.ccpFtn),
                Integer.valueOf(this.ccpHdd),
                Integer.valueOf(this.reserved3),
                Integer.valueOf(this.ccpAtn),
                Integer.valueOf(this.ccpEdn),
                Integer.valueOf(this.ccpTxbx),
                Integer.valueOf(this.ccpHdrTxbx),
                Integer.valueOf(this.reserved4),
                Integer.valueOf(this.reserved5),
                Integer.valueOf(this.reserved6),
                Integer.valueOf(this.reserved7),
                Integer.valueOf(this.reserved8),
                Integer.valueOf(this.reserved9),
                Integer.valueOf(this.reserved10),
                Integer.valueOf(this.reserved11),
                Integer.valueOf(this.reserved12),
                Integer.valueOf(this.reserved13),
                Integer.valueOf(this.reserved14));
    }

    @Override
    public final String toString() {
        // Each line is four spaces, a dot, the field name padded to a fixed column, then '=  (',
        // the value and ' )'; e.g. cbMac 5 prints '    .cbMac                =  (5 )'.
        StringBuilder append = new StringBuilder("[FibRgLw97]\n    .cbMac                =  (").append(this.cbMac).append(" )\n");
        // Each remaining field takes three appends: label, value, closing piece.
        append.append("    .reserved1            =  (");
        append.append(this.reserved1);
        append.append(" )\n");
        append.append("    .reserved2            =  (");
        append.append(this.reserved2);
        append.append(" )\n");
        append.append("    .ccpText              =  (");
        append.append(this.ccpText);
        append.append(" )\n");
        append.append("    .ccpFtn               =  (");
        append.append(this.ccpFtn);
        append.append(" )\n");
        append.append("    .ccpHdd               =  (");
        append.append(this.ccpHdd);
        append.append(" )\n");
        append.append("    .reserved3            =  (");
        append.append(this.reserved3);
        append.append(" )\n");
        append.append("    .ccpAtn               =  (");
        append.append(this.ccpAtn);
        append.append(" )\n");
        append.append("    .ccpEdn               =  (");
        append.append(this.ccpEdn);
        append.append(" )\n");
        append.append("    .ccpTxbx              =  (");
        append.append(this.ccpTxbx);
        append.append(" )\n");
        append.append("    .ccpHdrTxbx           =  (");
        append.append(this.ccpHdrTxbx);
        append.append(" )\n");
        append.append("    .reserved4            =  (");
        append.append(this.reserved4);
        append.append(" )\n");
        append.append("    .reserved5            =  (");
        append.append(this.reserved5);
        append.append(" )\n");
        append.append("    .reserved6            =  (");
        append.append(this.reserved6);
        append.append(" )\n");
        append.append("    .reserved7            =  (");
        append.append(this.reserved7);
        append.append(" )\n");
        append.append("    .reserved8            =  (");
        append.append(this.reserved8);
        append.append(" )\n");
        append.append("    .reserved9            =  (");
        append.append(this.reserved9);
        append.append(" )\n");
        append.append("    .reserved10           =  (");
        append.append(this.reserved10);
        append.append(" )\n");
        append.append("    .reserved11           =  (");
        append.append(this.reserved11);
        append.append(" )\n");
        append.append("    .reserved12           =  (");
        append.append(this.reserved12);
        append.append(" )\n");
        append.append("    .reserved13           =  (");
        append.append(this.reserved13);
        append.append(" )\n");
        append.append("    .reserved14           =  (");
        // The last field and the closing text with the end marker go through
        // StringBuilderUtils.appendAndToString, whose result is the returned string.
        return StringBuilderUtils.appendAndToString(append, this.reserved14, " )\n[/FibRgLw97]\n");
    }
}
