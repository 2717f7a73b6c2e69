/*
 * Adapts a table grid to a Function over an Integer index. Kind 0 reads the grid column at that
 * index, and any other kind inserts a new grid column there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;

public final class GridColumnFunction implements Function {
      public final int kind;
      public final CTTableGridImpl grid;

      public GridColumnFunction(final CTTableGridImpl grid, final int kind) {
         this.kind = kind;
         this.grid = grid;
      }

      @Override
      public final Object apply(final Object o) {
         final int index = (Integer) o;
         switch (kind) {
            case 0:
               return grid.getGridColArray(index);
            default:
               return grid.insertNewGridCol(index);
         }
      }
   }
