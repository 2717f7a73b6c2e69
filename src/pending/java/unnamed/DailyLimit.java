/*
 * Stateless singleton LimitType; every DailyLimit instance is equal to every other, all share one
 * fixed hash code, and the string form is the class name.
 */
package unnamed;

public final class DailyLimit implements LimitType {
    public static final DailyLimit INSTANCE = new DailyLimit();

    private DailyLimit() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof DailyLimit) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1615664030;
    }

    @Override
    public final String toString() {
        return "DailyLimit";
    }
}
