/*
 * Immutable pair of a FirstSource and a SecondSource; the constructor throws NullPointerException
 * if either one is null.
 */
package unnamed;

public final class PairedSources implements SourceLink {
   public final FirstSource first;
   public final SecondSource second;

   public PairedSources(FirstSource first, SecondSource second) {
      super();
      first.getClass();
      second.getClass();
      this.first = first;
      this.second = second;
   }
}
