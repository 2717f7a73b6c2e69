/*
 * Single-method interface for anything that can supply an Event.
 */
package unnamed;

public interface EventProvider {
    Event getEvent();
}
