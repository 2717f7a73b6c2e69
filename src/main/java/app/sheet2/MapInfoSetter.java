/*
 * Replaces the schema or map entry at a given index of the wrapped map info with a supplied
 * element: kind 0 writes a schema, and any other kind writes a map.
 */
package app.sheet2;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMap;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSchema;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

/**
 * Sets a schema or map entry at an index, chosen by {@code kind}.
 */
public final class MapInfoSetter implements BiConsumer{

    public final CTMapInfoImpl target;
    public final int kind;

    public MapInfoSetter(CTMapInfoImpl target, int kind){
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final void accept(Object t, Object u) {
        int kind=this.kind;
        int i = (int)t;
        switch (kind) {
            // The second argument must match the list chosen by kind, or the cast throws
            // ClassCastException before anything is written.
            case 0:CTSchema schema=(CTSchema)u;target.setSchemaArray(i, schema);break;
            default:CTMap  map=(CTMap)u;target.setMapArray(i, map);break;
        }
    }

}
