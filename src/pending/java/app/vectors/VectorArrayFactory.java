/*
 * Builds empty arrays of a requested length for element types used by CTVectorImpl and by three
 * spreadsheet impl classes, with caseIndex fixing the element type at construction. Every branch
 * except 15 reads a static member of one of those classes before allocating, and the value read is
 * thrown away. Branch 15 instead hands the length to CTVectorImpl.y and returns its result.
 */
package app.vectors;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlUnsignedByte;
import org.apache.xmlbeans.XmlUnsignedLong;
import org.apache.xmlbeans.XmlUnsignedShort;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STGuid;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STXstring;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.STFormula;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

/**
 * Creates typed arrays of the given length; caseIndex picks the element type.
 * Each branch first reads a static field of the owning impl class, which makes
 * sure that class is initialised.
 */
public final class VectorArrayFactory implements IntFunction {
    public final int caseIndex;

    public VectorArrayFactory(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(final int i) {
        // Each new array has length i, with every slot null as Java fills new reference arrays,
        // and a negative i throws NegativeArraySizeException. For example, caseIndex 14 with i = 3
        // returns an STGuid[3] holding three nulls. Cases 0, 3, 7, 12, 13 and 20 all yield String
        // arrays, and 10, 11 and 17 all yield XmlString arrays.
        return switch (caseIndex) {
            case 0 -> {
                // The local variable exists only to hold the static read, and it is never used
                // afterwards.
                int ignored = CTVectorImpl.a;
                yield new String[i];
            }
            case 1 -> {
                int ignored = CTVectorImpl.a;
                yield new XmlUnsignedShort[i];
            }
            case 2 -> {
                int ignored = CTVectorImpl.a;
                yield new Calendar[i];
            }
            case 3 -> {
                int ignored = CTVectorImpl.a;
                yield new String[i];
            }
            case 4 -> {
                int ignored = CTVectorImpl.a;
                yield new XmlFloat[i];
            }
            case 5 -> {
                int ignored = CTVectorImpl.a;
                yield new XmlInt[i];
            }
            case 6 -> {
                int ignored = CTVectorImpl.a;
                yield new XmlUnsignedByte[i];
            }
            case 7 -> {
                int ignored = CTVectorImpl.a;
                yield new String[i];
            }
            case 8 -> {
                int ignored = CTVectorImpl.a;
                yield new BigInteger[i];
            }
            case 9 -> {
                int ignored = CTVectorImpl.a;
                yield new XmlBoolean[i];
            }
            case 10 -> {
                int ignored = CTVectorImpl.a;
                yield new XmlString[i];
            }
            case 11 -> {
                int ignored = CTVectorImpl.a;
                yield new XmlString[i];
            }
            case 12 -> {
                int ignored = CTVectorImpl.a;
                yield new String[i];
            }
            case 13 -> {
                int ignored = CTVectorImpl.a;
                yield new String[i];
            }
            case 14 -> {
                int ignored = CTVectorImpl.a;
                yield new STGuid[i];
            }
            // This branch has no separate static read: it passes i straight to CTVectorImpl.y and
            // returns whatever that call gives.
            case 15 -> CTVectorImpl.y(i);
            case 16 -> {
                int ignored = CTVectorImpl.a;
                yield new XmlUnsignedLong[i];
            }
            case 17 -> {
                int ignored = CTVectorImpl.a;
                yield new XmlString[i];
            }
            case 18 -> {
                int ignored = CTVectorImpl.a;
                yield new Calendar[i];
            }
            case 19 -> {
                int ignored = CTVectorImpl.a;
                yield new XmlLong[i];
            }
            case 20 -> {
                int ignored = CTVectorImpl.a;
                yield new String[i];
            }
            case 21 -> {
                // From case 21 on, the static read moves to the spreadsheet impl classes: 21 and
                // 22 use CTAuthorsImpl, 23 and 24 use CTCfRuleImpl, and every other value uses
                // CTProtectedRangeImpl.
                int ignored = CTAuthorsImpl.a;
                yield new String[i];
            }
            case 22 -> {
                int ignored = CTAuthorsImpl.a;
                yield new STXstring[i];
            }
            case 23 -> {
                int ignored = CTCfRuleImpl.a;
                yield new String[i];
            }
            case 24 -> {
                int ignored = CTCfRuleImpl.a;
                yield new STFormula[i];
            }
            case 25 -> {
                int ignored = CTProtectedRangeImpl.a;
                yield new String[i];
            }
            default -> {
                // Any caseIndex not listed above, negative ones included, yields an XmlString
                // array after reading CTProtectedRangeImpl.a.
                int ignored = CTProtectedRangeImpl.a;
                yield new XmlString[i];
            }
        };
    }
}
