/*
 * Provides a shared regex that matches any single character that is neither a Unicode letter nor a
 * digit, plus a fixed receiver-name constant.
 */
package unnamed;

import kotlin.text.Regex;

public final class NameSanitizer {
   public static final Regex NON_ALPHANUMERIC_REGEX;
   public static final String CONTEXT_RECEIVER_NAME = "$context_receiver";

   private NameSanitizer() {
   }

   static {
      new NameSanitizer();
      NON_ALPHANUMERIC_REGEX = new Regex("[^\\p{L}\\p{Digit}]");
   }
}
