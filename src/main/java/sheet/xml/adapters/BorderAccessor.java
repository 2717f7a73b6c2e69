/*
 * Wraps a borders collection as an index-taking Function whose fixed operation code chooses
 * between reading the border at an index and inserting a new one there.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;

public final class BorderAccessor implements Function<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	get Border Array
    1 -> 	insert New Border
    =================================
    */
    public final CTBordersImpl borders;

    public BorderAccessor(CTBordersImpl borders,int operation){
        this.operation=operation;
        this.borders=borders;
    }

    @Override
    public final Object apply(Integer i) {
        // Only code 0 reads; any other code, such as 5, inserts.
        return switch(operation){
            case 0 ->borders.getBorderArray(i);
            default-> borders.insertNewBorder(i);
        };
    }
}
