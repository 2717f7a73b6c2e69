package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;

/**
 * When mode is 0 this returns the OLE object at index. Any other value inserts a new one at that
 * position and returns it.
 */
public final class OleObjectArrayAccessor implements Function {
    public final int mode;
    public final CTOleObjectsImpl target;

    public OleObjectArrayAccessor(CTOleObjectsImpl target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
   public final Object apply(Object index) {

      if( mode == 0 )
         return target.getOleObjectArray( (int) index );

      return target.insertNewOleObject( (int) index );
   }
}
