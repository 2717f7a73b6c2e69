/*
 * Maps an integer index to an entry of the wrapped map info, with kind choosing both the list and
 * the action: 0 gets a schema, 1 inserts a schema, 2 gets a map, and any other value inserts a
 * map.
 */
package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

/**
 * Gets or inserts a schema or map entry at an index, chosen by {@code kind}.
 */
public final class MapInfoSchemaMapAccessor implements Function{

    public final CTMapInfoImpl target;
    public final int kind;

    public MapInfoSchemaMapAccessor(CTMapInfoImpl target, int kind){
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object apply(Object t) {
        int kind=this.kind;
        int i = (int) t;
        switch (kind) {
            case 0:return target.getSchemaArray(i);
            case 1:return target.insertNewSchema(i);
            case 2:return target.getMapArray(i);
            default:return target.insertNewMap(i);
        }
    }

}
