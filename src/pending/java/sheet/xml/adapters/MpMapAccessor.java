/*
 * Reads or inserts the MpMap entries of a cache field by index through a Function, choosing the
 * branch by the operation code stored at construction.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;

public final class MpMapAccessor implements Function<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	get Mp Map Array
    1 -> 	insert New Mp Map
    =================================
    */
    public final CTCacheFieldImpl cacheField;

    public MpMapAccessor(CTCacheFieldImpl cacheField,int operation){
        this.operation=operation;
        this.cacheField=cacheField;
    }

    @Override
    public final Object apply(Integer i) {
        // Code 0 reads; every other code inserts a new entry at the index and returns it.
        return switch(operation){
            case 0 ->cacheField.getMpMapArray(i);
            default-> cacheField.insertNewMpMap(i);
        };
    }
}
