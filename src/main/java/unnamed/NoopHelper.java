/*
 * touch only constructs and discards an instance whose constructor ignores its arguments.
 */
package unnamed;

public final class NoopHelper {
    private NoopHelper(int i, int i2) {
    }

    public static void touch(int integerValue) {
        new NoopHelper(0, integerValue);
    }
}
