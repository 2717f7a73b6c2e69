/*
 * Reads four ints from a HeaderReader at fixed positions, skipping 8, 4 and 12 bytes between them.
 * It keeps the first three as x, y and z.
 */
package unnamed;

public final class ParsedHeaderBox implements TypedItem {
   public final int x;
   public final int y;
   public final int z;

   @Override
   public final int getType() {
      // The same constant type code is returned for every instance.
      return 1751742049;
   }

   // The fourth value is read but not kept.
   private ParsedHeaderBox(int x, int y, int z, int ignored) {
      super();
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public static ParsedHeaderBox read(HeaderReader reader) {
      int first = reader.readInt();
      reader.skip(8);
      int second = reader.readInt();
      int third = reader.readInt();
      reader.skip(4);
      int fourth = reader.readInt();
      reader.skip(12);
      return new ParsedHeaderBox(first, second, third, fourth);
   }
}
