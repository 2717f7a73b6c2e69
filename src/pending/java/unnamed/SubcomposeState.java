/*
 * Holds the policy for a subcompose layout and three two-argument callbacks that bind it to a
 * layout node. The policy updater creates or reuses the node's SubcompositionsState, stores it in
 * state and pushes a changed policy into it. The other two set the parent composition and install
 * a measure policy wrapping the content. state stays null until the policy updater runs, and
 * requireState reports an error while it is null, so that updater must run before the other two.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubcomposeState {
    public SubcompositionsState state;
    public final ValueCallback policy;
    public final PolicyUpdater measurePolicyUpdater;
    public final ContextUpdater compositionContextUpdater;
    public final ContentUpdater contentUpdater;

    public SubcomposeState(ValueCallback policy) {
        this.policy = policy;
        this.measurePolicyUpdater = new PolicyUpdater();
        this.compositionContextUpdater = new ContextUpdater();
        this.contentUpdater = new ContentUpdater();
    }

    /**
     * Wraps the count in a CountedPolicy and otherwise behaves like the policy constructor.
     */
    @DeprecatedApi
    public SubcomposeState(int i) {
        this(new CountedPolicy(i));
    }

    public SubcomposeState() {
        this(DefaultPolicy.instance);
    }

    public final SubcompositionsState requireState() {
        SubcompositionsState current = this.state;
        if (current != null) {
            return current;
        }
        // When unattached, the error is reported and null is returned if ErrorLogger.error itself
        // returns.
        ErrorLogger.error("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }

    public class PolicyUpdater extends AbstractLambda implements Function2 {
        public PolicyUpdater() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) obj;
            SubcomposeState owner = SubcomposeState.this;
            // A state already stored on the node is reused, so rebinding the same node keeps its
            // slots; otherwise a new one is created with the current policy.
            SubcompositionsState subcompositionsState = node.l1;
            if (subcompositionsState == null) {
                subcompositionsState = new SubcompositionsState(node, owner.policy);
                node.l1 = subcompositionsState;
            }
            owner.state = subcompositionsState;
            owner.requireState().syncState();
            SubcompositionsState current = owner.requireState();
            ValueCallback newPolicy = owner.policy;
            // Only a different policy instance refreshes the slots and calls Y on the root node,
            // so rebinding with the same policy does no extra work.
            if (current.policy != newPolicy) {
                current.policy = newPolicy;
                current.refreshSlots(false);
                androidx.compose.ui.node.d.Y(current.root, false, 7);
            }
            return Unit.INSTANCE;
        }
    }

    public class ContextUpdater extends AbstractLambda implements Function2 {
        public ContextUpdater() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            requireState().parentComposition = (ParentComposition) obj2;
            return Unit.INSTANCE;
        }
    }

    public class ContentUpdater extends AbstractLambda implements Function2 {
        public ContentUpdater() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) obj;
            Function2 function2 = (Function2) obj2;
            SubcompositionsState current = requireState();
            String str = current.message;
            // The message is read once here and passed, together with the content function, to the
            // new SlotMeasurePolicy.
            node.f0(new SlotMeasurePolicy(current, function2, str));
            return Unit.INSTANCE;
        }
    }
}
