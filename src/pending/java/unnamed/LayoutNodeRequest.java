/*
 * Request tied to one key of a LayoutOwner. It finds the key's state through the owner's two maps
 * and judges validity and completion from that state's condition. isValid evaluates the condition
 * after entering a snapshot derived from the current one, then restores the previous one. apply
 * detaches the state if it exists and commits the key. cancel removes the key's state only when a
 * condition is present.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutNodeRequest implements Request {
   public final LayoutOwner owner;
   public final Object key;

   public LayoutNodeRequest(LayoutOwner owner, Object key) {
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final boolean isValid(TaskDispatcher tracker) {
      LayoutOwner.NodeState state = this.resolveNode();
      Function1 readObserver = null;
      Condition condition = state != null ? state.condition : null;
      // A missing state, a missing condition or an empty condition counts as valid without any
      // evaluation.
      if (condition != null && !condition.isEmpty()) {
         // Evaluate without read observation, then restore the previous snapshot
         Snapshot current = Snapshot.Companion.current();
         if (current != null) {
            readObserver = current.readObserver();
         }
         Snapshot previous = Snapshot.Companion.enter(current);

         boolean result;
         try {
            result = condition.evaluate(tracker);
         } finally {
            // Runs in finally so the earlier snapshot and read observer come back even if evaluate
            // throws.
            Snapshot.Companion.restore(current, previous, readObserver);
         }

         return result;
      } else {
         return true;
      }
   }

   @Override
   public final NodeResult apply() {
      LayoutOwner.NodeState state = this.resolveNode();
      if (state != null) {
         this.owner.detach(state, false);
      }

      return this.owner.commit(this.key);
   }

   @Override
   public final boolean isDone() {
      LayoutOwner.NodeState state = this.resolveNode();
      Condition condition;
      if (state != null) {
         condition = state.condition;
      } else {
         condition = null;
      }

      // Done when nothing is pending, which is the same test that lets isValid skip evaluation.
      if (condition == null || condition.isEmpty()) {
         return true;
      }

      return false;
   }

   public final LayoutOwner.NodeState resolveNode() {
      // Two-step lookup: the key maps through nodeKeys to an intermediate value, which maps
      // through states to the node state. A missing entry at either step gives null.
      androidx.compose.ui.node.d rawKey = (androidx.compose.ui.node.d) this.owner.nodeKeys.get(this.key);
      return rawKey != null ? (LayoutOwner.NodeState) this.owner.states.get(rawKey) : null;
   }

   @Override
   public final void cancel() {
      LayoutOwner.NodeState state = this.resolveNode();
      Condition condition;
      if (state != null) {
         condition = state.condition;
      } else {
         condition = null;
      }

      // Only a state that carries a condition is removed; an unknown key or a state without a
      // condition leaves the owner unchanged.
      if (condition != null) {
         LayoutOwner.removeState(this.owner, this.key);
      }

   }
}
