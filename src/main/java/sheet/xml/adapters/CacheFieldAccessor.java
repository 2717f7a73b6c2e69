/*
 * Turns a cache-fields collection into a Function over indices, returning either the cache field
 * stored at an index or a newly inserted one, as set by the operation code given at construction.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;

public final class CacheFieldAccessor implements Function<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	get Cache Field Array
    1 -> 	insert New Cache Field
    =================================
    */
    public final CTCacheFieldsImpl cacheFields;

    public CacheFieldAccessor(CTCacheFieldsImpl cacheFields,int operation){
        this.operation=operation;
        this.cacheFields =cacheFields;
    }

    @Override
    public final Object apply(Integer i) {
        // Code 0 is the only read; every other code falls to the insert branch.
        return switch(operation){
            case 0 ->cacheFields.getCacheFieldArray(i);
            default-> cacheFields.insertNewCacheField(i);
        };
    }
}
