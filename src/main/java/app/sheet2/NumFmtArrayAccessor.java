package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;

/**
 * When mode is 0 this returns the existing number format at index. Any other value inserts a new one
 * at that position.
 */
public final class NumFmtArrayAccessor implements Function {
    public final int mode;
    public final CTNumFmtsImpl target;

    public NumFmtArrayAccessor(CTNumFmtsImpl target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
   public final Object apply(Object index) {
      if( mode == 0 )
         return target.getNumFmtArray( (int) index );

      return target.insertNewNumFmt( (int) index );
   }
}
