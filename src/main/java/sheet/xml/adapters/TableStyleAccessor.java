/*
 * Adapts a table-styles list to an index-taking Function that returns the style at an index for
 * code 0, or inserts and returns a new style there for any other code.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;

public final class TableStyleAccessor implements Function<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	get Table Style Array
    1 -> 	insert New Table Style
    =================================
    */
    public final CTTableStylesImpl tableStyles;

    /**
     * Neither argument is checked here.
     */
    public TableStyleAccessor(CTTableStylesImpl tableStyles,int operation){
        this.operation=operation;
        this.tableStyles =tableStyles;
    }

    @Override
    public final Object apply(Integer i) {
        return switch(operation){
            case 0 ->tableStyles.getTableStyleArray(i);
            default-> tableStyles.insertNewTableStyle(i);
        };
    }
}
