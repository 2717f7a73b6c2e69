/*
 * Maps text offsets through the owning TransformedText2 and defers callbacks while batches are
 * open. Queued Function1s run once, in order, when the outermost batch ends. After they run, the
 * owner applies the snapshot and the editing session commits. Without an offset mapping, offsets
 * pass through unchanged, and the length can come from the snapshot cached at batch end.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Offset mapper that delegates to the owning TransformedText. */
public final class TextOffsetMapper implements OffsetMapper {
    public final TransformedText2 owner;
    /**
     * Queue of callbacks, starting with room for 16 and size 0, drained by endBatch.
     */
    public final CallbackList pending = new CallbackList(new Function1[16], 0);
    /**
     * Depth of nested batches; endBatch decrements it and acts only on reaching zero.
     */
    public int batchDepth;
    public TextSnapshot snapshot;

    public TextOffsetMapper(TransformedText2 transformedText) {
        this.owner = transformedText;
    }

    @Override
    public long mapOffset(long j) {
        // Without a mapping this is the identity, so offset 5 stays 5.
        return this.owner.offsetMapping != null ? this.owner.mapFromSource(j) : j;
    }

    @Override
    public long unmapOffset(long j) {
        return this.owner.offsetMapping != null ? this.owner.mapToSource(j) : j;
    }

    @Override
    public int getLength() {
        TextSnapshot snapshot = this.snapshot;
        // A snapshot cached by endBatch takes priority over the owner's current text.
        return snapshot != null ? snapshot.text.length() : this.owner.currentText().text.length();
    }

    /** Leaves one batch level; when the outermost batch ends, runs the queued callbacks. */
    public boolean endBatch() {
        // From depth 2, this returns true and runs nothing. From depth 1, it flushes the queue and
        // returns false. Below zero, it never flushes.
        this.batchDepth--;
        if (this.batchDepth == 0 && this.pending.size != 0) {
            TransformedText2 transformedText = this.owner;
            EditingSession editingSession = transformedText.session;
            TransformedText2.Pending pending = TransformedText2.NONE;
            MergePolicy policy = MergePolicy.MergeIfPossible;
            // The tracker is reset before the snapshot is read and handed to the callbacks.
            editingSession.snapshot.tracker().reset();
            TextSnapshot textSnapshot = editingSession.snapshot;
            // The snapshot is cached only when there is no offset mapping, which matches
            // getLength's identity case.
            if (transformedText.offsetMapping == null) {
                this.snapshot = textSnapshot;
            }
            Object[] elements = this.pending.content;
            int size = this.pending.size;
            // All callbacks see the same snapshot before it is applied and committed without
            // merging flags beyond MergeIfPossible.
            for (int i = 0; i < size; i++) {
                ((Function1) elements[i]).invoke(textSnapshot);
            }
            transformedText.apply(textSnapshot);
            EditingSession.commit(editingSession, false, policy);
            editingSession.finish(true);
            // The queue is emptied only after commit and finish, so the next outermost batch
            // starts fresh.
            this.pending.clear();
        }
        return this.batchDepth > 0;
    }
}
