/*
 * Wraps an AnalyticsSource; a null source throws NullPointerException in the constructor.
 */
package unnamed;

public final class SourceHolder5 implements SourceProvider {
   public final AnalyticsSource source;

   public SourceHolder5(AnalyticsSource source) {
      super();
      source.getClass();
      this.source = source;
   }
}
