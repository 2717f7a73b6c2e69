package unnamed;

/**
 * Sink keyed by ClassId that can hand out child sinks for a given class id and its holder.
 */
public interface EventSink2 {
    /**
     * Creates a new child sink.
     */
    public abstract EventSink2 child(final ClassIdHolder classIDs, final ClassId classId);

    public abstract void link(ClassId uuid, ClassIdHolder parentIndex, ClassId childIndex);

    public abstract void put(ClassId uuid, Object value);

    /**
     * Adds an event to the sink.
     */
    public abstract void addEvent(final ClassId uuid, final EventData event);

    public abstract LookupNode lookup(final ClassId uuid);

    public abstract void finish();
}
