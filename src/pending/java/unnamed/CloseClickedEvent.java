/*
 * UI event for a close click, exposed through INSTANCE with a private constructor. Any
 * CloseClickedEvent is equal to it, its hash is a fixed constant, and toString gives
 * "CloseClicked".
 */
package unnamed;

public final class CloseClickedEvent implements UiEvent {
    public static final CloseClickedEvent INSTANCE = new CloseClickedEvent();

    private CloseClickedEvent() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseClickedEvent)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 735105446;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CloseClicked";
    }
}
