/*
 * Session event types that each carry a fixed integer exposed through getNumber: unknown is 0 and
 * session start is 1.
 */
package unnamed;

public enum SessionEventType implements NumberedEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    /**
     * Set only by the constructor, so each constant's number never changes.
     */
    public final int number;

    @Override // unnamed.NumberedEnum
    public final int getNumber() {
        return this.number;
    }

    SessionEventType(int number) {
        this.number = number;
    }
}
