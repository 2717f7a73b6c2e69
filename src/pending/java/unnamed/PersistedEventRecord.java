/*
 * Immutable record of a stored event that holds a numeric id, a transport context and an event.
 * Both object fields are required to be non-null. equals accepts any StoredEvent and compares it
 * through its getters, and hashCode and toString use all three fields.
 */
package unnamed;

public final class PersistedEventRecord extends StoredEvent {
    public final long id;
    public final ResultCallback3 transportContext;
    public final InternalEvent event;

    /**
     * The id is stored first, then the transport context is checked before the event, so a call
     * with both null reports the transport context.
     */
    public PersistedEventRecord(final long id, final ResultCallback3 transportContext, final InternalEvent event) {
        this.id = id;
        if (transportContext != null) {
            this.transportContext = transportContext;
            if (event != null) {
                this.event = event;
                return;
            }
            Failures.raise("Null event");
            // Ends this path; if Failures.raise returns, a NullPointerException is thrown instead.
            throw null;
        }
        Failures.raise("Null transportContext");
        throw null;
    }

    @Override
    public final InternalEvent getEvent() {
        return this.event;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final ResultCallback3 getTransportContext() {
        return this.transportContext;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StoredEvent) {
            final StoredEvent other = (StoredEvent)o;
            // No null checks are needed because the constructor guarantees that both object fields
            // are non-null.
            if (this.id == other.getId() && this.transportContext.equals(other.getTransportContext()) && this.event.equals(other.getEvent())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final long id = this.id;
        // The id is folded to an int by XOR of its high and low halves, XORed with 0xF4243 (which
        // is 1000003), multiplied by 1000003, XORed with the transport hash, multiplied by 1000003
        // again, then XORed with the event hash. For id 1 the first step gives 1 ^ 1000003 =
        // 1000002.
        return this.event.hashCode() ^ (((((int)(id ^ id >>> 32)) ^ 0xF4243) * 1000003 ^ this.transportContext.hashCode()) * 1000003);
    }

    @Override
    public final String toString() {
        final long id = this.id;
        final ResultCallback3 transportContext = this.transportContext;
        final InternalEvent event = this.event;
        final StringBuilder sb = new StringBuilder();
        sb.append("PersistedEvent{id=");
        sb.append(id);
        sb.append(", transportContext=");
        sb.append(transportContext);
        sb.append(", event=");
        sb.append(event);
        sb.append("}");
        return sb.toString();
    }
}
