/*
 * Gives a Function over indices for a page-fields list, returning the field at an index or a newly
 * inserted one, per the operation code given with the list.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;

public final class PageFieldAccessor implements Function<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	get Page Field Array
    1 -> 	insert New Page Field
    =================================
    */
    public final CTPageFieldsImpl pageFields;

    public PageFieldAccessor(CTPageFieldsImpl pageFields,int operation){
        this.operation=operation;
        this.pageFields = pageFields;
    }

    @Override
    public final Object apply(Integer i) {
        // Codes other than 0 insert, including 1 and any other value.
        return switch(operation){
            case 0 ->pageFields.getPageFieldArray(i);
            default-> pageFields.insertNewPageField(i);
        };
    }
}
