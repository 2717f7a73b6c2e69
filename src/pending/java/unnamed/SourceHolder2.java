/*
 * Holds one SourceEntry in a final field as a SourceHolderApi.
 */
package unnamed;

public final class SourceHolder2 implements SourceHolderApi {
   public final SourceEntry source;

   public SourceHolder2(SourceEntry source) {
      this.source = source;
   }
}
