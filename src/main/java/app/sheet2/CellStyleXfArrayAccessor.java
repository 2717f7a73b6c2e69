package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;

/**
 * When mode is 0 this fetches the style xf at index. Any other mode inserts a new xf there and returns
 * it.
 */
public final class CellStyleXfArrayAccessor implements Function {
    public final int mode;
    public final CTCellStyleXfsImpl target;

    public CellStyleXfArrayAccessor(CTCellStyleXfsImpl target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
   public final Object apply(Object index) {

      if( mode == 0 )
         return target.getXfArray( (int) index );

      return target.insertNewXf( (int) index );
   }
}
