/*
 * Mutable holder for a nullable Boolean that starts as null until a caller assigns it.
 */
package unnamed;

public final class BooleanHolder {
    public Boolean value = null;
}
