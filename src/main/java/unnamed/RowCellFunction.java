package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;

public final class RowCellFunction implements Function {

    public final int kind;
    public final CTRowImpl row;

    public RowCellFunction(CTRowImpl cTRowImpl, int i) {
        kind = i;
        row = cTRowImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = kind;
        CTRowImpl cTRowImpl = row;
        int intValue = (Integer) obj;
        // Kind 0 reads the existing cell at the index. Any other kind inserts a new cell there. A
        // null index fails on unboxing.
        switch (i) {
            case 0:
                return cTRowImpl.getCArray(intValue);
            default:
                return cTRowImpl.insertNewC(intValue);
        }
    }
}
