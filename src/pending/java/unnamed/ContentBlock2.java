/*
 * Composable body that either runs the wrapped content or handles its group as inactive, chosen by
 * the Boolean currently held in state.valueState. When the composer must execute, it reads that
 * value and hands it to the composer through i0 and changed. It then calls content with flags 0
 * when the value is true, or takes the inactive path when false, and ends with endReplaceGroup.
 * When the composer need not execute, the whole group is skipped instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBlock2 extends AbstractLambda implements Function2 {

    public final ContentBlock.State state;
    public final Function2 content;

    public ContentBlock2(ContentBlock.State state, Function2<? super Composer, ? super Integer, Unit> function2) {
        super(2);
        this.state = state;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        // z is false only when the low two bits of flags equal 2. z and the lowest bit go to
        // shouldExecute, and a false result skips to the group end. For example, flags 2 gives z
        // false and i 0.
        boolean z = (flags & 3) != 2;
        int i = flags & 1;
        Composer composerImpl = (Composer) composer;

        if (composerImpl.shouldExecute(z, i)) {
            pmd key = ComposeNodeDefaults.KEY;
            // The state must hold a non-null Boolean, since a null fails when unboxed on the next
            // line.
            Boolean isActive = (Boolean) this.state.valueState.getValue();
            boolean insertAfterIndex = isActive;
            composerImpl.i0(isActive);
            // Must run before the branch, because its result decides below which inactive path is
            // taken.
            boolean moveTo = composerImpl.changed(insertAfterIndex);
            if (insertAfterIndex) {
                this.content.invoke(composerImpl, 0);
            } else {
                // Inactive content: deactivate the current group instead of composing it
                if (composerImpl.m != 0) {
                    ComposeNodeDefaults.fail("No nodes can be emitted before calling deactivateToEndGroup");
                }
                // Skipped entirely while the composer is inserting. Otherwise an unchanged value
                // goes to Y(), and a changed one queues a Deactivate operation after
                // writer.d(false), passes the reader's start and end to copyRange with t_2, and
                // closes the reader.
                if (!composerImpl.getInserting()) {
                    if (!moveTo) {
                        composerImpl.Y();
                    } else {
                        GroupReader reader = composerImpl.H;
                        int i2 = reader.start;
                        int i3 = reader.end;
                        k74 writer = composerImpl.N;
                        writer.getClass();
                        writer.d(false);
                        writer.b_4.ops.push(GroupOperation.Deactivate.INSTANCE);
                        IoUtilsKt.copyRange(composerImpl.t_2, i2, i3);
                        composerImpl.H.close();
                    }
                }
            }
            // Clears the pending marker once the reader's index reaches A, resetting A to -1 and
            // z_2 to false before the group is ended.
            if (composerImpl.z_2 && composerImpl.H.index == composerImpl.A) {
                composerImpl.A = -1;
                composerImpl.z_2 = false;
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
