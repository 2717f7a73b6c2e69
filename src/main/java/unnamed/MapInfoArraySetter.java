/*
 * Writes one element into an array of a spreadsheet map-info bean, with the target array picked by
 * the kind fixed at construction; accept takes a boxed Integer index and the element to store
 * there.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMap;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSchema;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoArraySetter implements BiConsumer
{
    /**
     * 0 selects the schema array; any other value selects the map array.
     */
    public final int kind;
    public final CTMapInfoImpl mapInfo;
    
    public MapInfoArraySetter(final CTMapInfoImpl mapInfo, final int kind) {
        this.kind = kind;
        this.mapInfo = mapInfo;
    }
    
    @Override
    public final void accept(final Object index, final Object value) {
        // A null index throws on unboxing, and a value of the wrong type for the chosen array
        // throws ClassCastException.
        final int position = (Integer)index;
        switch (kind) {
            case 0:
                mapInfo.setSchemaArray(position, (CTSchema)value);
                return;
            default:
                mapInfo.setMapArray(position, (CTMap)value);
                return;
        }
    }
}
