package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;

/**
 * When i is 0 this reads the cell at index. Any other i inserts a new cell at that position and
 * returns it.
 */
public final class CellArrayAccessor implements Function {
    public final int i;
    public final CTCalcChainImpl target;

    public CellArrayAccessor(CTCalcChainImpl target, int i) {
        super();
        this.i = i;
        this.target = target;
    }

    @Override
   public final Object apply(Object index) {

      if( i == 0 )
         return target.getCArray( (int) index );

      return target.insertNewC( (int) index );
   }
}
