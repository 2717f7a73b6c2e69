/*
 * A singleton joining rule with code 4 and arity 2 that puts a hyphen between the first two parts.
 */
package unnamed;

public final class HyphenJoiner extends JoiningRule {
   public static final HyphenJoiner INSTANCE = new HyphenJoiner();

   private HyphenJoiner() {
   }

   @Override
   public final Offset2 getDescriptor() {
      return INSTANCE;
   }

   @Override
   public final byte getCode() {
      return 4;
   }

   @Override
   public final int getArity() {
      return 2;
   }

   @Override
   public final String join(String[] parts) {
      // For example, {"a","b"} gives "a-b". Parts beyond the second are ignored, and fewer than
      // two throws ArrayIndexOutOfBoundsException.
      return parts[0] + "-" + parts[1];
   }
}
