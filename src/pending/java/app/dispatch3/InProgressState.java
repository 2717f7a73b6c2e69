/*
 * Singleton state whose toString is "InProgress". equals accepts any InProgressState and hashCode
 * returns one constant, so every instance, not just INSTANCE, compares equal and hashes alike.
 */
package app.dispatch3;

import app.config.ConfigValueUtils;

public final class InProgressState extends ConfigValueUtils {
    public static final InProgressState INSTANCE = new InProgressState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InProgressState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1078652604;
    }

    @Override
    public final String toString() {
        return "InProgress";
    }
}
