/*
 * Mutable record of fourteen int fields, all zero until set, with value equality, hashing and a
 * multi-line text dump over every field. equals compares exact runtime classes, so instances of
 * two different subclasses are never equal even when all fields match. hashCode passes the same
 * fourteen fields in the same order to Objects.hash, which keeps it consistent with equals.
 */
package unnamed;

import java.util.Objects;

public abstract class WordFibHeader {
    public int cbMac;

    public int reserved1;

    public int reserved2;

    public int reserved3;

    public int reserved4;

    public int ccpText;

    public int ccpFtn;

    public int ccpHdd;

    public int ccpMcr;

    public int ccpAtn;

    public int ccpEdn;

    public int ccpTxbx;

    public int ccpHdrTxbx;

    public int reserved5;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof makes equality fail between different subclasses, which
        // keeps it symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        WordFibHeader that = (WordFibHeader) o;

        return cbMac == that.cbMac && reserved1 == that.reserved1 && reserved2 == that.reserved2 && reserved3 == that.reserved3 && reserved4 == that.reserved4 && ccpText == that.ccpText && ccpFtn == that.ccpFtn && ccpHdd == that.ccpHdd && ccpMcr == that.ccpMcr && ccpAtn == that.ccpAtn && ccpEdn == that.ccpEdn && ccpTxbx == that.ccpTxbx && ccpHdrTxbx == that.ccpHdrTxbx && reserved5 == that.reserved5;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes all fourteen ints into an array on each call, so hashing allocates.
        return Objects.hash(cbMac, reserved1, reserved2, reserved3, reserved4, ccpText, ccpFtn, ccpHdd, ccpMcr, ccpAtn, ccpEdn, ccpTxbx, ccpHdrTxbx, reserved5);
    }

    @Override
    public final String toString() {
        // Output opens with a [FibRgLw95] tag and puts one indented, aligned line per field. The
        // last field and the closing tag are passed to Exceptions2.appendAndBuild together with
        // the builder, which produces the final string.
        return Exceptions2.appendAndBuild((new StringBuilder("[FibRgLw95]\n")).append("    .cbMac                =  (").append(cbMac).append(" )\n")
                .append("    .reserved1            =  (").append(reserved1).append(" )\n")
                .append("    .reserved2            =  (").append(reserved2).append(" )\n")
                .append("    .reserved3            =  (").append(reserved3).append(" )\n")
                .append("    .reserved4            =  (").append(reserved4).append(" )\n")
                .append("    .ccpText              =  (").append(ccpText).append(" )\n")
                .append("    .ccpFtn               =  (").append(ccpFtn).append(" )\n")
                .append("    .ccpHdd               =  (").append(ccpHdd).append(" )\n")
                .append("    .ccpMcr               =  (").append(ccpMcr).append(" )\n")
                .append("    .ccpAtn               =  (").append(ccpAtn).append(" )\n")
                .append("    .ccpEdn               =  (").append(ccpEdn).append(" )\n")
                .append("    .ccpTxbx              =  (").append(ccpTxbx).append(" )\n")
                .append("    .ccpHdrTxbx           =  (").append(ccpHdrTxbx).append(" )\n")
                .append("    .reserved5            =  ("), reserved5, " )\n[/FibRgLw95]\n");
    }
}
