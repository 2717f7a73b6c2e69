/*
 * Equality holds only between TypedEquality instances, after which ValueObject's equals decides.
 */
package unnamed;

public final class TypedEquality extends ValueObject {
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypedEquality) && super.equals(obj);
    }
}
