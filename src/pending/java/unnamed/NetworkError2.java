/*
 * Singleton error marker with fixed equality: equals is true for any NetworkError2 instance and
 * false otherwise. hashCode is a constant, so equal objects always hash the same.
 */
package unnamed;

public final class NetworkError2 implements ErrorType {
    public static final NetworkError2 INSTANCE = new NetworkError2();

    private NetworkError2() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkError2)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -908039238;
    }

    public final String toString() {
        return "NetworkError";
    }
}
