/*
 * Deletes the schema or the map at an index from an XML map info element, as a Consumer whose
 * target list is picked by the stored operation code.
 */
package sheet.xml.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoRemover implements Consumer<Integer> {
    public final int operation;  /*
    =================================
    0 -> 	remove Schema
    1 -> 	remove Map
    =================================
    */
    public final CTMapInfoImpl mapInfo;

    public MapInfoRemover(CTMapInfoImpl mapInfo,int operation){
        this.operation=operation;
        this.mapInfo=mapInfo;
    }

    @Override
    public final void accept(Integer i) {
        // Every non-zero code removes a map.
        switch(operation){
            case 0 -> mapInfo.removeSchema(i);
            default-> mapInfo.removeMap(i);
        }
    }
}
