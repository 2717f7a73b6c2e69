/*
 * A snapshot with no id or state of its own: reads, writes, validity, the invalid set, the id and
 * restore all go to the parent, or to the global snapshot when there is no parent. It adds only a
 * read observer, merged at construction from its own observer and the parent's or global one. It
 * can also pass dispose up to the parent. Nested snapshots are taken from the parent or global
 * snapshot with a further merged observer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransparentSnapshot extends Snapshot {
    public final boolean inheritReads;
    public final boolean propagateDispose;
    public final Snapshot parent;
    public Function1<Object, Unit> readObserver;
    public final long createdAt;

    public TransparentSnapshot(
            Snapshot parent,
            Function1<Object, Unit> readObserver,
            boolean inheritReads, boolean propagateDispose
    ) {
        // The superclass receives id 0 and an empty invalid set, but getSnapshotId and getInvalid
        // never read them; both ask the parent or global snapshot instead.
        super(0L, SnapshotIdSet.EMPTY, null);

        this.parent = parent;
        this.inheritReads = inheritReads;
        this.propagateDispose = propagateDispose;

        Function1<Object, Unit> parentObserver;
        // The parent's observer is used when it has one. With no parent, or a parent whose
        // observer is null, the global snapshot's observer is merged instead.
        if (parent == null || (parentObserver = parent.getReadObserver()) == null) {
            parentObserver = SnapshotKt.globalSnapshot.readObserver;
        }
        this.readObserver = SnapshotKt.mergedReadObserver(readObserver, inheritReads, parentObserver);
        this.createdAt = Clock.now();
    }

    @Override
    public final void dispose() {
        disposed = true;
        // Disposal reaches the parent only when propagateDispose was set; otherwise the parent
        // stays open.
        if (propagateDispose && parent != null) {
            parent.dispose();
        }
    }

    @Override
    public final void apply() {
        // Applying is not supported here, and neither apply method returns normally.
        ComposeUtils1.preventInstantiation();
        throw null;
    }

    @Override
    public final void applyNested() {
        ComposeUtils1.preventInstantiation();
        throw null;
    }

    @Override
    public final void restore() {
        getParentOrGlobal().restore();
    }

    @Override
    public final void recordWrite(StateObject state) {
        getParentOrGlobal().recordWrite(state);
    }

    @Override
    public final SnapshotIdSet getInvalid() {
        return getParentOrGlobal().getInvalid();
    }

    @Override
    public final Function1<Object, Unit> getReadObserver() {
        return readObserver;
    }

    @Override
    public final long getSnapshotId() {
        return getParentOrGlobal().getSnapshotId();
    }

    @Override
    public final boolean isValid() {
        return getParentOrGlobal().isValid();
    }

    /**
     * Returns null, so this snapshot adds no write observer of its own.
     */
    @Override
    public final Function1<Object, Unit> getWriteObserver() {
        return null;
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1<Object, Unit> readObserver) {
        // The caller's observer is merged with this snapshot's already merged observer.
        Function1<Object, Unit> nestedReadObserver = SnapshotKt.mergedReadObserver(
                readObserver, true, this.readObserver);
        // Without inheritReads, the parent's nested snapshot is taken with no observer and then
        // wrapped together with the merged observer. With inheritReads, the merged observer goes
        // to the parent directly.
        if (!this.inheritReads) {
            return SnapshotKt.wrapNested(
                    getParentOrGlobal().takeNestedSnapshot(null),
                    nestedReadObserver,
                    true
            );
        }
        return getParentOrGlobal().takeNestedSnapshot(nestedReadObserver);
    }

    public final Snapshot getParentOrGlobal() {
        return parent != null ? parent : SnapshotKt.globalSnapshot;
    }
}
