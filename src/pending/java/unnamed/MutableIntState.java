/*
 * Snapshot-aware int holder whose value lives in a chain of MutableIntStateRecords keyed by
 * snapshot id. Reads go through SnapshotKt.readable. Writes change an overwritable record under
 * the snapshot lock and then notify the snapshot, and conflicting writes merge only when both
 * sides hold the same value.
 */
package unnamed;

public class MutableIntState extends StateObjectBase implements ReadableStateObject, WritableStateObject {
    public static final class MutableIntStateRecord extends StateRecord {

        // The current value of the state object
        public int value;

        /**
         * id is the snapshot id this record belongs to.
         */
        public MutableIntStateRecord(final long id, final int value) {
            super(id);
            this.value = value;
        }

        @Override
        public void assign(final StateRecord _StateRecord) {
            // This will throw if value is not a MutableIntStateRecord
            this.value = ((MutableIntStateRecord) _StateRecord).value;
        }

        @Override
        public MutableIntStateRecord create() {
            // Copies the value into a new record for the current snapshot's id.
            return (MutableIntStateRecord) this.create(SnapshotKt.currentSnapshot().getId());
        }

        @Override
        public MutableIntStateRecord create(final long l) {
            return new MutableIntStateRecord(l, this.value);
        }
    }

    public MutableIntStateRecord firstRecord;

    public MutableIntState(final int i) {
        final Snapshot snapshot = SnapshotKt.currentSnapshot();
        final MutableIntStateRecord value = new MutableIntStateRecord(snapshot.getId(), i);
        // Outside the global snapshot, chain a second record with snapshot id 1
        if (!(snapshot instanceof androidx.compose.runtime.snapshots.a)) {
            value.next = new MutableIntStateRecord(1L, i);
        }
        this.firstRecord = value;
    }

    @Override
    public SnapshotMutationPolicy getPolicy() {
        return StructuralEqualityPolicy.INSTANCE;
    }

    @Override
    public void setFirstStateRecord(final StateRecord firstRecord) {
        firstRecord.getClass();
        // Only MutableIntStateRecord chains are accepted; a null record throws
        // NullPointerException before the assignment.
        this.firstRecord = (MutableIntStateRecord) firstRecord;
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return this.firstRecord;
    }

    @Override
    public StateRecord mergeRecords(final StateRecord _StateRecord, final StateRecord _StateRecord2, final StateRecord _StateRecord3) {
        // Merging compares the two newer records and ignores the first. Equal values (3 and 3)
        // resolve to the second record, while different values (3 and 4) return null, meaning the
        // records cannot be merged.
        if (((MutableIntStateRecord) _StateRecord2).value == ((MutableIntStateRecord) _StateRecord3).value) {
            return _StateRecord2;
        }
        return null;
    }

    public int getValue() {
        // readable picks the record valid for the current snapshot and registers the read.
        return ((MutableIntStateRecord) SnapshotKt.readable(this.firstRecord, this)).value;
    }

    public void setValue(final int i) {
        final MutableIntStateRecord mutableIntStateRecord = (MutableIntStateRecord) SnapshotKt.current(this.firstRecord);
        // Writing the value already held does nothing, so no record is changed and no write is
        // reported.
        if (mutableIntStateRecord.value != i) {
            final MutableIntStateRecord mutableIntStateRecord2 = this.firstRecord;
            final Snapshot snapshot;
            // The record is obtained and changed while holding the lock so a concurrent writer
            // cannot claim the same record; notifyWrite runs after the lock is released.
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                ((MutableIntStateRecord) SnapshotKt.overwritableRecord(mutableIntStateRecord2, this, snapshot, mutableIntStateRecord)).value = i;
            }
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public String toString() {
        // Shows the current record's value plus the identity hash, for example
        // MutableIntState(value=5)@ followed by the hash.
        return "MutableIntState(value=" + ((MutableIntStateRecord)SnapshotKt.current(this.firstRecord)).value + ")@" + hashCode();
    }
}
