package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Function;

/**
 * Kind 0 gets a trigger, 1 inserts a trigger, 2 gets a cell, and any other value inserts a cell.
 * The argument must be an Integer.
 */
public final class RowAccessor implements Function {
   public final int kind;
   public final RowTypeImpl row;

   @Override
   public final Object apply(Object value) {
      switch(this.kind) {
         case 0:
            return row.getTriggerArray((Integer)value);
         case 1:
            return row.insertNewTrigger((Integer)value);
         case 2:
            return row.getCellArray((Integer)value);
         default:
            return row.insertNewCell((Integer)value);
      }
   }

   public RowAccessor(RowTypeImpl row, int kind) {
      this.kind = kind;
      this.row = row;
   }
}
