/*
 * Adapts the indexed accessors of a table element (CTTblImpl) to a Function. The integer kind
 * chosen at construction selects which getter or insert method receives the index passed to apply.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblAccessorFunction implements Function {
    public final int kind;
    public final CTTblImpl impl;

    public TblAccessorFunction(CTTblImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    /**
     * The argument is unboxed as an Integer, so a non-Integer throws ClassCastException and null
     * throws NullPointerException. Kinds 0 to 24 each map to one case below, and every other
     * value, negative ones included, falls to insertNewMoveFrom. For example, kind 15 with
     * argument 2 returns getTrArray(2), while kind 99 with argument 2 inserts a new move-from
     * element at index 2.
     */
    @Override
    public final Object apply(Object param) {
        int p = ((Integer) param).intValue();
        return switch (kind) {
            case 0 -> impl.getPermStartArray(p);
            case 1 -> impl.insertNewPermStart(p);
            case 2 -> impl.getInsArray(p);
            case 3 -> impl.insertNewIns(p);
            case 4 -> impl.getOMathArray(p);
            case 5 -> impl.insertNewOMath(p);
            case 6 -> impl.getMoveToRangeEndArray(p);
            case 7 -> impl.insertNewMoveToRangeEnd(p);
            case 8 -> impl.getOMathParaArray(p);
            case 9 -> impl.getMoveFromRangeEndArray(p);
            case 10 -> impl.insertNewMoveFromRangeEnd(p);
            case 11 -> impl.getSdtArray(p);
            case 12 -> impl.insertNewSdt(p);
            case 13 -> impl.getCustomXmlMoveFromRangeEndArray(p);
            case 14 -> impl.insertNewCustomXmlMoveFromRangeEnd(p);
            case 15 -> impl.getTrArray(p);
            case 16 -> impl.insertNewTr(p);
            case 17 -> impl.insertNewOMathPara(p);
            case 18 -> impl.getCustomXmlDelRangeStartArray(p);
            case 19 -> impl.insertNewCustomXmlDelRangeStart(p);
            case 20 -> impl.getCustomXmlDelRangeEndArray(p);
            case 21 -> impl.insertNewCustomXmlDelRangeEnd(p);
            case 22 -> impl.getBookmarkStartArray(p);
            case 23 -> impl.insertNewBookmarkStart(p);
            case 24 -> impl.getMoveFromArray(p);
            default -> impl.insertNewMoveFrom(p);
        };
    }
}
