/*
 * Holds a single EventSink3, given once at construction and never replaced.
 */
package unnamed;

public final class DelegateHolder3 {

   public final EventSink3 delegate;

   public DelegateHolder3(EventSink3 source) {
      this.delegate = source;
   }
}
