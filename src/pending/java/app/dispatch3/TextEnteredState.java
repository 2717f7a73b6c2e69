/*
 * Singleton state whose toString is "TextEntered". equals accepts any TextEnteredState and
 * hashCode returns one constant, so every instance, not only INSTANCE, compares equal and hashes
 * alike.
 */
package app.dispatch3;

import app.config.ConfigValueUtils;

public final class TextEnteredState extends ConfigValueUtils {
    public static final TextEnteredState INSTANCE = new TextEnteredState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextEnteredState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1592253176;
    }

    @Override
    public final String toString() {
        return "TextEntered";
    }
}
