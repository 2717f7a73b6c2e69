/*
 * A node that links itself into a shared StateMachine while attached and resolves a NodeState
 * through a provider function. onAttach and onDetach write the attach state and the node reference
 * into the state machine, so the machine sees this node only between those two calls. resolveState
 * asks the provider only while the node is attached and caches each non-null answer in lastState,
 * which starts as NodeState.DEFAULT. resolveValue packs whatever resolveState returns. The target
 * is built lazily from an IndexedNodeLambda on first use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttachableSelectionNode extends BaseNode implements ConfigurableTarget, NodeTargetProvider {

    public NodeState lastState;

    public StateMachine stateMachine;

    public Function1 startAction;

    public Function1 stopAction;

    public Function1 stateProvider;

    public final LazyValue2 lazyTarget;

    public TaskHandle job;

    public AttachableSelectionNode(StateMachine stateMachine, Function1<? super SuspendContinuation<? super Unit>, ? extends Object> function1,
            Function1<? super SuspendContinuation<? super Unit>, ? extends Object> function12, Function1<? super ChunkNavigator, NodeState> function13) {
        this.stateMachine = stateMachine;
        this.startAction = function1;
        this.stopAction = function12;
        this.stateProvider = function13;
        this.lazyTarget = Lazies.create(new IndexedNodeLambda(this, 8));
        this.lastState = NodeState.DEFAULT;
    }

    @Override
    public final void onAttach() {
        StateMachine stateMachine = this.stateMachine;
        stateMachine.state = AttachState.Attached;
        stateMachine.node = this;
    }

    @Override
    public final void onDetach() {
        StateMachine stateMachine = this.stateMachine;
        stateMachine.state = AttachState.Detached;
        stateMachine.node = null;
    }

    @Override
    public final NodeTarget target() {
        return (NodeTarget) this.lazyTarget.getValue();
    }

    @Override
    public final NodeState resolveState(ChunkNavigator chunkNavigator) {
        // When the node is detached, or the provider returns null, the cached state is returned
        // unchanged. Callers therefore get the last known state, never null.
        boolean attached = this.isAttached;
        NodeState state = this.lastState;
        if (!attached) {
            return state;
        }
        NodeState resolved = (NodeState) this.stateProvider.invoke(chunkNavigator);
        if (resolved == null) {
            return state;
        }
        this.lastState = resolved;
        return resolved;
    }

    @Override
    public final long resolveValue(ChunkNavigator chunkNavigator) {
        return resolveState(chunkNavigator).packedValue();
    }
}
