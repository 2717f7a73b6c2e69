/*
 * Holds one byte of eight single-bit flags, with a BitMask constant for each bit from 0x1 to 0x80.
 * It provides value equality on that byte and a multi-line debug dump of the byte and every flag.
 */
package unnamed;

import java.util.Objects;

public abstract class GrfhicFlags
{
    public static final BitMask htmlChecked = new BitMask( 0x1 );
    public static final BitMask htmlUnsupported = new BitMask( 0x2 );
    public static final BitMask htmlListTextNotSharpDot = new BitMask( 0x4 );
    public static final BitMask htmlNotPeriod = new BitMask( 0x8 );
    public static final BitMask htmlFirstLineMismatch = new BitMask( 0x10 );
    public static final BitMask htmlTabLeftIndentMismatch = new BitMask( 0x20 );
    public static final BitMask htmlHangingIndentBeneathNumber = new BitMask( 0x40 );
    public static final BitMask htmlBuiltInBullet = new BitMask( 0x80 );

    public byte   field_1_grfhic;

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        // Comparing getClass means two different subclasses holding the same byte are not equal,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass())
            return false;

        GrfhicFlags that = (GrfhicFlags) o;
        return field_1_grfhic == that.field_1_grfhic;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the byte, so the result is 31 plus the byte's signed value. For
        // example, 0x80 is stored as -128 and gives -97.
        return Objects.hash( field_1_grfhic );
    }

    @Override
    public final String toString()
    {
        final StringBuilder buffer = new StringBuilder( "[Grfhic]\n    .grfhic               =  ( " );
        // The byte is appended as a signed decimal, so a set top bit prints as a negative number.
        buffer.append( field_1_grfhic );
        buffer.append( " )\n         .fHtmlChecked             = " );
        // Each call gets a mask together with the label of the following flag, so labels run one
        // step ahead of masks. The last flag is appended directly with isSet.
        FlagFormat.appendFlag( htmlChecked, field_1_grfhic, buffer, "\n         .fHtmlUnsupported         = " );
        FlagFormat.appendFlag( htmlUnsupported, field_1_grfhic, buffer, "\n         .fHtmlListTextNotSharpDot     = " );
        FlagFormat.appendFlag( htmlListTextNotSharpDot, field_1_grfhic, buffer, "\n         .fHtmlNotPeriod           = " );
        FlagFormat.appendFlag( htmlNotPeriod, field_1_grfhic, buffer, "\n         .fHtmlFirstLineMismatch     = " );
        FlagFormat.appendFlag( htmlFirstLineMismatch, field_1_grfhic, buffer, "\n         .fHtmlTabLeftIndentMismatch     = " );
        FlagFormat.appendFlag( htmlTabLeftIndentMismatch, field_1_grfhic, buffer, "\n         .fHtmlHangingIndentBeneathNumber     = " );
        FlagFormat.appendFlag( htmlHangingIndentBeneathNumber, field_1_grfhic, buffer, "\n         .fHtmlBuiltInBullet       = " );
        return buffer.append( htmlBuiltInBullet.isSet( field_1_grfhic ) ).append( "\n[/Grfhic]" ).toString();
    }
}
