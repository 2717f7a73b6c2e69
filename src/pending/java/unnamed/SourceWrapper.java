/*
 * Base class for sources that wrap another UpstreamSource, which goes through
 * Objects2.requireNonNull before being stored.
 */
package unnamed;

public abstract class SourceWrapper extends UpstreamSource {
   public final UpstreamSource source;

   public SourceWrapper(UpstreamSource source) {
      Objects2.requireNonNull(source, "source is null");
      this.source = source;
   }
}
