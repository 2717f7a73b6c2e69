/*
 * Singleton ResultState that stands for an error. Equality goes by type, the hash code is a fixed
 * constant, and the text form is Error.
 */
package unnamed;

public final class ErrorMarker implements ResultState {

    public static final ErrorMarker INSTANCE = new ErrorMarker();

    /**
     * The private constructor stops other code from creating instances, so INSTANCE is the one
     * used.
     */
    private ErrorMarker() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorMarker) && true;
    }

    @Override
    public final int hashCode() {
        return 1465661849;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
