/*
 * Holds a mutable long as a chain of LongStateRecord copies, each tagged with a snapshot id. Reads
 * resolve the record to use through u8h.s. A write first compares against the value from u8h.g and
 * changes nothing when it is equal. Otherwise it gets a writable record via u8h.n while holding
 * the u8h.c lock, stores the value, then calls u8h.m after leaving the lock. mergeRecords accepts
 * a conflicting apply only when both sides hold the same value.
 */
package unnamed;

import kotlin.Unit;

public class MutableLongStateImpl extends StateObjectBase implements MutableLongValue, PolicyState {
    @Override
    public final e9h getPolicy() {
        return ioh.a;
    }

    @Override
    public void setFirstRecord(nih value) {
        this.state = (MutableLongStateImpl.LongStateRecord) value;
    }

    @Override
    public nih getFirstRecord() {
        return state;
    }

    @Override
    public nih mergeRecords(nih previous, nih current, nih applied) {
        LongStateRecord longStateRecord2 = (LongStateRecord) current;
        LongStateRecord longStateRecord3 = (LongStateRecord) applied;
        // Equal values in current and applied mean the two writes agree, so current is kept;
        // previous is never read, and differing values return null.
        if (longStateRecord2.value == longStateRecord3.value) {
            return current;
        }
        return null;
    }

    public MutableLongStateImpl(long value) {
        j8h snapshot = u8h.i();
        LongStateRecord state = new LongStateRecord(snapshot.g(), value);
        // Unless the current snapshot is of type androidx.compose.runtime.snapshots.a, a second
        // record with id 1 and the same starting value is linked behind the first through field b.
        if (!(snapshot instanceof androidx.compose.runtime.snapshots.a)) {
            state.b = new LongStateRecord(1L, value);
        }
        this.state = state;
    }

    public long getLongValue() {
        return ((LongStateRecord) u8h.s(this.state, this)).value;
    }

    public void setLongValue(long value) {
        LongStateRecord longStateRecord = (LongStateRecord) u8h.g(this.state);
        // An equal value returns early, so no new record is made and u8h.m is not called.
        if (longStateRecord.value != value) {
            LongStateRecord longStateRecord2 = this.state;
            j8h snapshotI;
            synchronized (u8h.c) {
                snapshotI = u8h.i();
                ((LongStateRecord) u8h.n(longStateRecord2, this, snapshotI, longStateRecord)).value = value;
                Unit unit = Unit.INSTANCE;
            }
            // Called after the synchronized block ends, with the snapshot captured inside it.
            u8h.m(snapshotI, this);
        }
    }

    @Override
    public String toString() {
        return "MutableLongState(value=" + ((LongStateRecord) u8h.g(this.state)).value + ")@" + hashCode();
    }

    /**
     * A single long plus a snapshot id. c copies the value under a given id, b copies it under the
     * id of the current snapshot, and a overwrites this value from another record.
     */
    public static final class LongStateRecord extends nih {
        public long value;

        public LongStateRecord(long snapshotId, long value) {
            super(snapshotId);
            this.value = value;
        }

        @Override
        public nih b() {
            return c(u8h.i().g());
        }

        @Override
        public void a(nih value) {
            this.value = ((LongStateRecord) value).value;
        }

        @Override
        public nih c(long snapshotId) {
            return new LongStateRecord(snapshotId, this.value);
        }
    }

    /**
     * Head of the record chain; setFirstRecord casts into it, so any other nih subtype fails there
     * with ClassCastException.
     */
    public LongStateRecord state;
}
