/*
 * Exposes the break entries of a page-break element through an index-taking Function that reads
 * the entry at the index for code 0 and inserts a new one there otherwise.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;

public final class PageBreakAccessor implements Function<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	get Brk Array
    1 -> 	insert New Brk
    =================================
    */
    public final CTPageBreakImpl pageBreak;

    public PageBreakAccessor(CTPageBreakImpl pageBreak,int operation){
        this.operation=operation;
        this.pageBreak=pageBreak;
    }

    @Override
    public final Object apply(Integer i) {
        // Both branches unbox i to int, so null fails.
        return switch(operation){
            case 0 ->pageBreak.getBrkArray(i);
            default-> pageBreak.insertNewBrk(i);
        };
    }
}
