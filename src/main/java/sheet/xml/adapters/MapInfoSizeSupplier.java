/*
 * Supplies the current count of schema or map entries in an XML map info element, the list picked
 * by the operation code given at construction.
 */
package sheet.xml.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoSizeSupplier implements Supplier<Integer> {
    public final int operation;  /*
    =================================
    0 -> 	size Of Schema Array
    1 -> 	size Of Map Array
    =================================
    */
    public final CTMapInfoImpl mapInfo;

    public MapInfoSizeSupplier(CTMapInfoImpl mapInfo,int operation){
        this.operation=operation;
        this.mapInfo=mapInfo;
    }

    @Override
    public final Integer get() {
        // Computed on each get rather than cached; non-zero codes count maps.
        return switch(operation){
            case 0 ->mapInfo.sizeOfSchemaArray();
            default-> mapInfo.sizeOfMapArray();
        };
    }
}
