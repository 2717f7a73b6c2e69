/*
 * A failure result shared through INSTANCE. Every GenerationFailed compares equal to every other
 * one, which agrees with the fixed hash code, and toString returns the class name.
 */
package unnamed;

public final class GenerationFailed implements GenerationResult {
    public static final GenerationFailed INSTANCE = new GenerationFailed();

    private GenerationFailed() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof GenerationFailed;
        }
    }

    @Override
    public int hashCode() {
        return 1613214793;
    }

    @Override
    public String toString() {
        return "GenerationFailed";
    }
}
