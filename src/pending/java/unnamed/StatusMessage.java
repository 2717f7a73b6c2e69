/*
 * Lite protocol message with an int status that defaults to 1 and a boolean flag. Its shared
 * default instance is registered with the base class at class load and is the prototype for new
 * builders.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class StatusMessage extends zbuf implements zbvn {
   private static final StatusMessage DEFAULT_INSTANCE;
   private int bitField;
   private int status;
   private boolean enabled;

   private StatusMessage() {
      this.status = 1;
   }

   public static StatusMessageBuilder newBuilder() {
      return (StatusMessageBuilder)DEFAULT_INSTANCE.zbq();
   }

   public static StatusMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Sets status back to 1 and sets bit 0 of bitField to record it.
    */
   public static void resetStatus(StatusMessage message) {
      message.status = 1;
      message.bitField |= 1;
   }

   @Override
   public final Object zbb(int method, Object arg0, Object arg1) {
      // Dispatches on method minus one: 0 returns the initialized byte 1, 2 builds message info
      // from the default instance, 3 a new message, 4 a builder, 5 the default instance, and any
      // other value returns null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", OutputOneofEnumVerifier.INSTANCE, ""};
            return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new StatusMessage();
         case 4:
            return new StatusMessageBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      DEFAULT_INSTANCE = new StatusMessage();
      zbuf.zbD(StatusMessage.class, DEFAULT_INSTANCE);
   }
}
