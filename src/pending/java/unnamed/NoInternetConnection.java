/*
 * Stateless singleton connection state. Any instance of this class counts as equal and has a fixed
 * hash and name, and the private constructor leaves INSTANCE as the only instance created here.
 */
package unnamed;

public final class NoInternetConnection implements ConnectionState {
    public static final NoInternetConnection INSTANCE;

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NoInternetConnection)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1324017171;
    }

    @Override
    public final String toString() {
        return "NoInternetConnection";
    }

    static {
        INSTANCE = new NoInternetConnection();
    }

    private NoInternetConnection() {
        super();
    }
}
