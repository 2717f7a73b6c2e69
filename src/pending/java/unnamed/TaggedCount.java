/*
 * Immutable pair of a tag and a count; the two index keys are 0 and 1 written in base 36, which
 * gives the strings 0 and 1.
 */
package unnamed;

public final class TaggedCount {
   public final String tag;
   public final int count;
   public static final String INDEX_KEY_ZERO = Integer.toString(0, 36);
   public static final String INDEX_KEY_ONE = Integer.toString(1, 36);

   static {
      String label = Util.LABEL;
   }

   public TaggedCount(String tag, int count) {
      this.tag = tag;
      this.count = count;
   }
}
