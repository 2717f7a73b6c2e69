/*
 * A base ShortSource whose handle ignores every event, so subclasses supply only the short value.
 */
package unnamed;

public abstract class AbstractShortSource implements ShortSource {
   @Override
   public final void handle(EventData sourceEvent) {
   }

   public abstract short getShortValue();
}
