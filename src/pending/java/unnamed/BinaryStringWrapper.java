/*
 * A thin EncodedString subtype that adds no behavior; the one-argument constructor passes false
 * for validate.
 */
package unnamed;

public class BinaryStringWrapper extends EncodedString {
   public BinaryStringWrapper(String value) {
      this(value, false);
   }

   public BinaryStringWrapper(String value, boolean validate) {
      super(value, validate);
   }

   public BinaryStringWrapper(byte[] bytes, boolean validate) {
      super(bytes, validate);
   }
}
