/*
 * Forwards node-tree edits to another applier, shifting child indices by a fixed offset at the
 * root level only. downCount tracks how many down calls are unmatched by up. While it is zero,
 * every indexed insert, move and remove has the offset added. Deeper in the tree, indices pass
 * through unchanged. clear is refused.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OffsetApplier implements NodeApplier {
   public final NodeApplier delegate;
   /**
    * The number of down calls not yet matched by up; zero means edits apply to the root's
    * children.
    */
   public int downCount;
   public final int offset;

   public OffsetApplier(NodeApplier delegate, int offset) {
      this.delegate = delegate;
      this.offset = offset;
   }

   @Override
   public final Object current() {
      return this.delegate.current();
   }

   @Override
   public final void applyWith(Object value, Function2 block) {
      this.delegate.applyWith(value, block);
   }

   @Override
   public final void clear() {
      // Only reports an error and forwards nothing, so the delegate is never cleared through this
      // wrapper.
      ComposeNodeDefaults.reportError("Clear is not valid on OffsetApplier");
   }

   @Override
   public final void onEndChanges() {
      this.delegate.onEndChanges();
   }

   // The offset only applies while no node below the root has been entered.
   @Override
   public final void insertTopDown(int index, Object node) {
      int shift;
      if(this.downCount == 0) {
         shift = this.offset;
      } else {
         shift = 0;
      }

      // For example, with offset 3 at depth 0, insertTopDown(2, node) reaches the delegate as
      // index 5. After one down call it stays 2.
      this.delegate.insertTopDown(index + shift, node);
   }

   @Override
   public final void down(Object node) {
      ++this.downCount;
      this.delegate.down(node);
   }

   @Override
   public final void move(int index, int count) {
      int shift;
      if(this.downCount == 0) {
         shift = this.offset;
      } else {
         shift = 0;
      }

      this.delegate.move(index + shift, count);
   }

   @Override
   public final void remove(int from, int to, int count) {
      int shift;
      if(this.downCount == 0) {
         shift = this.offset;
      } else {
         shift = 0;
      }

      // Both ends of the range shift together. At depth 0 with offset 3, remove(1, 4, 2) becomes
      // remove(4, 7, 2), while the count is unchanged.
      this.delegate.remove(from + shift, shift + to, count);
   }

   @Override
   public final void insertBottomUp(int index, Object node) {
      int shift;
      if(this.downCount == 0) {
         shift = this.offset;
      } else {
         shift = 0;
      }

      this.delegate.insertBottomUp(index + shift, node);
   }

   @Override
   public final void up() {
      // Every up must follow a matching down; an up at depth zero is reported as an error.
      if(this.downCount <= 0) {
         ComposeNodeDefaults.reportError("OffsetApplier up called with no corresponding down");
      }

      this.downCount--;
      this.delegate.up();
   }
}
