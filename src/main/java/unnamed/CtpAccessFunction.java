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

        // Input must be an Integer; null fails on unboxing.
        int intValue = (Integer) o;

        // Even kinds read the array element at that index and odd kinds insert a new one there;
        // any kind outside 0 to 6 inserts with insertNewR.
        switch (kind) {
            case 0 :
                return paragraph.getOMathArray(intValue);
            case 1 :
                return paragraph.insertNewOMath(intValue);
            case 2 :
                return paragraph.getDelArray(intValue);
            case 3 :
                return paragraph.insertNewDel(intValue);
            case 4 :
                return paragraph.getProofErrArray(intValue);
            case 5 :
                return paragraph.insertNewProofErr(intValue);
            case 6 :
                return paragraph.getRArray(intValue);
            default : {
                return paragraph.insertNewR(intValue);
            }
        }
    }
}
