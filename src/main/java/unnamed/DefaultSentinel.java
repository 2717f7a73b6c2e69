/*
 * Singleton marker whose private constructor keeps INSTANCE as the only value.
 */
package unnamed;

public final class DefaultSentinel {
    public static final DefaultSentinel INSTANCE = new DefaultSentinel();

    private DefaultSentinel() {
    }
}
