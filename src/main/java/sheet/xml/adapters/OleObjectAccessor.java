/*
 * Wraps an ole-object list in a Function over indices that either returns the object at an index
 * or inserts a new one there, per the stored operation code.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;

public final class OleObjectAccessor implements Function<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	get Ole Object Array
    1 -> 	insert New Ole Object
    =================================
    */
    public final CTOleObjectsImpl oleObjects;

    public OleObjectAccessor(CTOleObjectsImpl oleObjects,int operation){
        this.operation=operation;
        this.oleObjects =oleObjects;
    }

    @Override
    public final Object apply(Integer i) {
        // Any code but 0 inserts; a null index fails on unboxing.
        return switch(operation){
            case 0 ->oleObjects.getOleObjectArray(i);
            default-> oleObjects.insertNewOleObject(i);
        };
    }
}
