/*
 * Supplier that reports how many footer or header references a section-properties element holds,
 * picking which count by the id fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;

public final class ReferenceCountSupplier implements Supplier {
   public final int id;
   public final CTSectPrImpl impl;

   public ReferenceCountSupplier(CTSectPrImpl impl, int id) {
      this.id = id;
      this.impl = impl;
   }

   @Override
   public final Object get() {
      // Only id 0 returns the footer count; every other id, including negatives, returns the
      // header count.
      switch (this.id) {
         case 0:
            return this.impl.sizeOfFooterReferenceArray();
         default:
            return this.impl.sizeOfHeaderReferenceArray();
      }
   }
}
