/*
 * An Alignment subtype that creates a response handle from a request spec.
 */
package unnamed;

public interface RequestFactory2 extends Alignment {
   ResponseHandle create(RequestSpec spec);
}
