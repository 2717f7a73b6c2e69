/*
 * Singleton state whose toString is "Initial". equals accepts any InitialState and hashCode is one
 * constant, so every instance, not only INSTANCE, compares equal and hashes alike.
 */
package app.dispatch3;

import app.config.ConfigValueUtils;

public final class InitialState extends ConfigValueUtils {
    public static final InitialState INSTANCE = new InitialState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InitialState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1238746546;
    }

    @Override
    public final String toString() {
        return "Initial";
    }
}
