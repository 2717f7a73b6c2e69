/*
 * Singleton ObjectEncoder whose class initialization passes MessageType.class with FieldTag(1)
 * through a_2.w to a_2.B.
 */
package app.typed;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;
import app.encoding.DataEncoder;
import app.encoding.ObjectEncoder;
import com.itextpdf.text.pdf.a_2;

public final class ChainRegistrarZero implements ObjectEncoder {
   public static final ChainRegistrarZero INSTANCE = new ChainRegistrarZero();

   static {
      // There is only tag 1 here, so there is one w call and no h call.
      a_2.B(a_2.w(MessageType.class, new FieldTag(1)));
   }

   @Override
   public final void accept(Object message, Object ctx) {
      WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(message);
      DataEncoder encoder = (DataEncoder)ctx;
      throw null;
   }
}
