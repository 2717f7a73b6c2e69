package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;

/**
 * Gets or inserts a member property map at an index, chosen by {@code kind}.
 */
public final class CacheFieldMapAccessor implements Function{

    public final CTCacheFieldImpl target;
    public final int kind;

    public CacheFieldMapAccessor(CTCacheFieldImpl target, int kind){
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object apply(Object t) {
        int kind=this.kind;
        int i = (int)t;
        switch (kind) {
            case 0:return target.getMpMapArray(i);
            default:return target.insertNewMpMap(i);
        }
    }
}
