/*
 * ObjectEncoder singleton whose class initialization chains MessageType.class with tags 1 through
 * 10.
 */
package app.typed;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;
import app.encoding.DataEncoder;
import app.encoding.ObjectEncoder;
import com.itextpdf.text.pdf.a_2;

public final class ChainRegistrarSeventeen implements ObjectEncoder {
   /**
    * Created before the static block runs, since it comes first in text order.
    */
   public static final ChainRegistrarSeventeen INSTANCE = new ChainRegistrarSeventeen();

   static {
      // Ten w calls and nine h calls; FieldTag(1) sits innermost, and tags 9 and 10, on the last
      // line, are the two outermost.
      a_2.B(a_2.w(MessageType.class,
            a_2.h(a_2.w(MessageType.class,
            a_2.h(a_2.w(MessageType.class,
            a_2.h(a_2.w(MessageType.class,
            a_2.h(a_2.w(MessageType.class,
            a_2.h(a_2.w(MessageType.class,
            a_2.h(a_2.w(MessageType.class,
            a_2.h(a_2.w(MessageType.class,
            a_2.h(a_2.w(MessageType.class,
            a_2.h(a_2.w(MessageType.class, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)),
            9)), 10)));
   }

   @Override
   public final void accept(Object message, Object ctx) {
      WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(message);
      DataEncoder encoder = (DataEncoder)ctx;
      throw null;
   }
}
