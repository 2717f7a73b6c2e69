package unnamed;

/**
 * Has no instance members. Only the static block runs, once per class load.
 */
public abstract class ThreadLocalPool {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Creates four thread-local slots; the array itself is not kept.
        ThreadLocal[] pool = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            pool[i] = new ThreadLocal();
        }
    }
}
