/*
 * Replaces, by index, either a schema or a map entry of an XML map info element through a
 * BiConsumer; the operation code chooses the list and the type the value is cast to.
 */
package sheet.xml.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMap;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSchema;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoArraySetter implements BiConsumer<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	set Schema Array
    1 -> 	set Map Array
    =================================
    */
    public final CTMapInfoImpl mapInfo;

    public MapInfoArraySetter(CTMapInfoImpl mapInfo,int operation){
        this.operation=operation;
        this.mapInfo=mapInfo;
    }

    @Override
    public final void accept(Integer i, Object value) {
        // Non-zero codes set a map, so passing a CTSchema with code 1 throws ClassCastException.
        switch(operation){
            case 0 ->mapInfo.setSchemaArray(i,(CTSchema) value);
            default-> mapInfo.setMapArray(i,(CTMap) value);
        }
    }
}
