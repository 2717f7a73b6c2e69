/*
 * Stateless singleton screen event: any two NoInternetEvent objects compare equal, share one fixed
 * hash code and print as the same label.
 */
package unnamed;

public final class NoInternetEvent implements ScreenEvent {
    public static final NoInternetEvent INSTANCE = new NoInternetEvent();

    /**
     * Private, so INSTANCE is the only object created through normal code.
     */
    private NoInternetEvent() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof NoInternetEvent) && true;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 668538307;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShowNoInternet";
    }
}
