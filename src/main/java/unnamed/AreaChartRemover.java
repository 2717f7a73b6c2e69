package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;

/** Removes a series or an axis id from an area chart; the id selects which. */
public final class AreaChartRemover implements Consumer {
   public final int id;
   public final CTAreaChartImpl chart;

   public AreaChartRemover(CTAreaChartImpl chart, int id) {
      this.id = id;
      this.chart = chart;
   }

   @Override
   public final void accept(Object index) {
      // Id 0 removes a series and any other id removes an axis id. Index must be a non-null
      // Integer.
      switch(this.id) {
      case 0:
         this.chart.removeSer(((Integer)index).intValue());
         break;
      default:
         this.chart.removeAxId(((Integer)index).intValue());
      }

   }
}
