/*
 * Stateless HolderState singleton; the private constructor leaves INSTANCE as its only instance.
 */
package unnamed;

public final class EmptyHolder5 implements HolderState {
    public static final EmptyHolder5 INSTANCE = new EmptyHolder5();

    private EmptyHolder5() {
    }
}
