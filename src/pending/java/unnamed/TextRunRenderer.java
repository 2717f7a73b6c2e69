/*
 * Renderer that feeds list layout state into its base class: both render methods write the layout
 * info and the prefetcher into one shared adapter and then apply it, with or without an offset.
 */
package unnamed;

public final class TextRunRenderer extends PagedRendererBase implements SpanRenderer {
   public final LazyListLayoutInfoAdapter sharedState;

   public TextRunRenderer(TextRunParams params) {
      super(params, false, 2, null);
      this.sharedState = new LazyListLayoutInfoAdapter();
   }

   @Override
   public final void fillSpans(ChatItem2 item, int start) {
      // Schedules count consecutive indices from start, e.g. count 3 and start 10 give 10, 11 and
      // 12; item must be a PrefetchRequest, or the cast fails.
      int count = ((PrefetchController.PrefetchRequest)item).count;

      for(int i = 0; i < count; ++i) {
         ((PrefetchController.PrefetchRequest)item).schedule(start + i);
      }

   }

   @Override
   public final void renderWithOffset(LazyListPrefetcher prefetcher, float offset, LazyListLayoutInfo layoutInfo) {
      // Every call reuses the same adapter, so it holds only the layout info and prefetcher of the
      // latest call.
      LazyListLayoutInfoAdapter state = this.sharedState;
      state.layoutInfo = layoutInfo;
      state.prefetchScope = prefetcher;
      this.applyStateWithOffset(state, offset);
   }

   @Override
   public final void render(LazyListPrefetcher prefetcher, LazyListLayoutInfo layoutInfo) {
      LazyListLayoutInfoAdapter state = this.sharedState;
      state.layoutInfo = layoutInfo;
      state.prefetchScope = prefetcher;
      this.applyState(state);
   }
}
