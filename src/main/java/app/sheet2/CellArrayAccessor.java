package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;

/**
 * When mode is 0 this reads the cell at index. Any other mode inserts a new cell at that position and
 * returns it.
 */
public final class CellArrayAccessor implements Function {
    public final int mode;
    public final CTCalcChainImpl target;

    public CellArrayAccessor(CTCalcChainImpl target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
   public final Object apply(Object index) {

      if( mode == 0 )
         return target.getCArray( (int) index );

      return target.insertNewC( (int) index );
   }
}
