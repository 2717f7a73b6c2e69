package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

/**
 * One instance per table accessor. kind picks which indexed getter or inserter receives the
 * Integer argument.
 */
public final class TblAccessorFunction implements Function {
    public final int kind;
    public final CTTblImpl impl;

    public TblAccessorFunction(CTTblImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object param) {
        int n = kind;
        CTTblImpl a = impl;
        // The argument must be an Integer; any other type throws ClassCastException.
        int p = ((Integer) param).intValue();
        // Even kinds mostly read and odd kinds mostly insert, but 8, 9 and 17 break that pattern.
        // Match cases by number, not by position.
        return switch (n) {
            case 0 -> a.getPermStartArray(p);
            case 1 -> a.insertNewPermStart(p);
            case 2 -> a.getInsArray(p);
            case 3 -> a.insertNewIns(p);
            case 4 -> a.getOMathArray(p);
            case 5 -> a.insertNewOMath(p);
            case 6 -> a.getMoveToRangeEndArray(p);
            case 7 -> a.insertNewMoveToRangeEnd(p);
            case 8 -> a.getOMathParaArray(p);
            case 9 -> a.getMoveFromRangeEndArray(p);
            case 10 -> a.insertNewMoveFromRangeEnd(p);
            case 11 -> a.getSdtArray(p);
            case 12 -> a.insertNewSdt(p);
            case 13 -> a.getCustomXmlMoveFromRangeEndArray(p);
            case 14 -> a.insertNewCustomXmlMoveFromRangeEnd(p);
            case 15 -> a.getTrArray(p);
            case 16 -> a.insertNewTr(p);
            case 17 -> a.insertNewOMathPara(p);
            case 18 -> a.getCustomXmlDelRangeStartArray(p);
            case 19 -> a.insertNewCustomXmlDelRangeStart(p);
            case 20 -> a.getCustomXmlDelRangeEndArray(p);
            case 21 -> a.insertNewCustomXmlDelRangeEnd(p);
            case 22 -> a.getBookmarkStartArray(p);
            case 23 -> a.insertNewBookmarkStart(p);
            case 24 -> a.getMoveFromArray(p);
            // Any kind outside 0 to 24 also ends up here.
            default -> a.insertNewMoveFrom(p);
        };
    }
}
