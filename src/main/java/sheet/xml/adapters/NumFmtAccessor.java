/*
 * Fetches or inserts number-format entries by index through a Function, the branch chosen by the
 * operation code fixed at construction.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;

public final class NumFmtAccessor implements Function<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	get Num Fmt Array
    1 -> 	insert New Num Fmt
    =================================
    */
    public final CTNumFmtsImpl numFmts;

    public NumFmtAccessor(CTNumFmtsImpl numFmts,int operation){
        this.operation=operation;
        this.numFmts=numFmts;
    }

    @Override
    public final Object apply(Integer i) {
        // Only 0 selects the read; 1 and every other value insert, so an unexpected code also
        // inserts.
        return switch(operation){
            case 0 ->numFmts.getNumFmtArray(i);
            default-> numFmts.insertNewNumFmt(i);
        };
    }
}
