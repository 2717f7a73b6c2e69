/*
 * Singleton ObjectEncoder; class initialization chains MessageType.class with tags 1 and 2.
 */
package app.typed;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;
import app.encoding.DataEncoder;
import app.encoding.ObjectEncoder;
import com.itextpdf.text.pdf.a_2;

public final class ChainRegistrarTen implements ObjectEncoder {
   public static final ChainRegistrarTen INSTANCE = new ChainRegistrarTen();

   static {
      // FieldTag(1) sits innermost; the outer a_2.h call adds tag 2, giving two w calls and one h
      // call.
      a_2.B(a_2.w(MessageType.class,
            a_2.h(a_2.w(MessageType.class, new FieldTag(1)), 2)));
   }

   @Override
   public final void accept(Object message, Object ctx) {
      WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(message);
      // A non-DataEncoder ctx throws ClassCastException.
      DataEncoder encoder = (DataEncoder)ctx;
      throw null;
   }
}
