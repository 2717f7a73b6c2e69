/*
 * Singleton screen event with no data; any OpenCameraEvent compares equal, hashes to one constant
 * and prints as OpenCamera.
 */
package unnamed;

public final class OpenCameraEvent implements ScreenEvent {
    public static final OpenCameraEvent INSTANCE = new OpenCameraEvent();

    private OpenCameraEvent() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is compared, since there are no fields to check.
        if (!(obj instanceof OpenCameraEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -295948871;
    }

    @Override
    public final String toString() {
        return "OpenCamera";
    }
}
