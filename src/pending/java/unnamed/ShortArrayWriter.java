package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

/** Hands a fixed short array, a target and an index to an XmlComplexContentImpl helper chosen by id. */
public final class ShortArrayWriter implements BiConsumer {
   public final int id;
   public final short[] values;

   public ShortArrayWriter(int id, short[] values) {
      this.id = id;
      this.values = values;
   }

   @Override
   public final void accept(Object target, Object index) {
      // Id 0 calls n and any other id calls i. The same values array goes to every call. A null
      // index passes the cast unchanged.
      switch(this.id) {
      case 0:
         XmlComplexContentImpl.n(this.values, (XmlObjectBase)target, (Integer)index);
         break;
      default:
         XmlComplexContentImpl.i(this.values, (XmlObjectBase)target, (Integer)index);
      }

   }
}
