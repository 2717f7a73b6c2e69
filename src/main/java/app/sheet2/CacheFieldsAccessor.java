/*
 * Maps an integer index to a cache field of the wrapped cache fields list: kind 0 returns the
 * field already at that index, and any other kind inserts a new field there and returns it.
 */
package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;

/**
 * Gets or inserts a cache field at an index, chosen by {@code kind}.
 */
public final class CacheFieldsAccessor implements Function{

    public final CTCacheFieldsImpl target;
    public final int kind;

    public CacheFieldsAccessor(CTCacheFieldsImpl target, int kind){

        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object apply(Object t) {
        int kind=this.kind;
        int i = (int)t;
        switch (kind) {
            case 0:return target.getCacheFieldArray(i);
            default:return target.insertNewCacheField(i);
        }
    }

}
