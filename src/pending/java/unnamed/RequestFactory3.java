/*
 * Single-method factory that builds a ypd from a long, nva and u06.
 */
package unnamed;

public interface RequestFactory3 {
    ypd create(long value, nva mode, u06 density);
}
