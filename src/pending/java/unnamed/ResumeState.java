/*
 * The resumable frame for ThumbnailStore.process. Resuming stores the delivered result, sets the
 * top bit of suspendFlags, and calls process again with null and this frame, so the store can
 * carry on from the saved fields.
 */
package unnamed;

public final class ResumeState extends nk4 {
   public String text;
   public FlowChannel writer;
   public Object result;
   public int suspendFlags;
   public final ThumbnailStore store;

   public ResumeState(ThumbnailStore store, lk4<? super ResumeState> continuation) {
      super((lk4) continuation);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.suspendFlags |= Integer.MIN_VALUE;
      return this.store.process(null, this);
   }
}
