/*
 * Singleton line-limit value for text fields; the private constructor leaves INSTANCE as the only
 * instance, and its toString gives a fixed name.
 */
package unnamed;

public final class SingleLineLimits implements TextFieldLineLimits {

   public static final SingleLineLimits INSTANCE = new SingleLineLimits();

   private SingleLineLimits() {}

   @Override
   public final String toString() {
      return "TextFieldLineLimits.SingleLine";
   }
}
