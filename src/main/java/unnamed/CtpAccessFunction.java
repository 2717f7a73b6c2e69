/*
 * Adapts a Word paragraph bean (CTPImpl) into a Function from an Integer index to one of its child
 * elements. Depending on kind, it either reads the existing element at that index or inserts a new
 * one there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class CtpAccessFunction implements Function {
    public final CTPImpl paragraph;
    public final int kind;

    public CtpAccessFunction(CTPImpl paragraph, int kind) {
        this.kind = kind;
        this.paragraph = paragraph;
    }

    @Override
    public final Object apply(Object o) {

        // The argument must be an Integer; a null argument fails with NullPointerException on
        // unboxing.
        int index = (Integer) o;

        switch (kind) {
            case 0 :
                return paragraph.getOMathArray(index);
            case 1 :
                return paragraph.insertNewOMath(index);
            case 2 :
                return paragraph.getDelArray(index);
            case 3 :
                return paragraph.insertNewDel(index);
            case 4 :
                return paragraph.getProofErrArray(index);
            case 5 :
                return paragraph.insertNewProofErr(index);
            case 6 :
                return paragraph.getRArray(index);
            // Only kinds 0 to 6 are listed, so 7 and any negative or larger kind all insert a new
            // run element.
            default : {
                return paragraph.insertNewR(index);
            }
        }
    }
}
