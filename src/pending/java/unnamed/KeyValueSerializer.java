/*
 * Singleton syntax element with tag 11 and two operands, rendering them as a key=value pair.
 */
package unnamed;

public final class KeyValueSerializer extends SyntaxElement {
   public static final KeyValueSerializer INSTANCE = new KeyValueSerializer();

   private KeyValueSerializer() {
      super();
   }

   @Override
   public final Offset2 getType() {
      // The singleton serves as its own type object.
      return INSTANCE;
   }

   @Override
   public final byte getTag() {
      return (byte)11;
   }

   @Override
   public final int getArity() {
      return 2;
   }

   @Override
   public final String format(String[] parts) {
      // Needs at least two parts; for {"a", "b"} it returns "a=b", and any extra parts are
      // ignored.
      return parts[0] + "=" + parts[1];
   }
}
