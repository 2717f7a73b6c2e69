package unnamed;

public interface Navigable {
   static void reset(Navigable navigable) {
      // Any implementation other than NavigableImpl throws ClassCastException here.
      NavigableImpl impl = (NavigableImpl)navigable;
      // The companion method is reached through its type; no instance is used.
      impl.update(((NavState.Companion)null).initial(), false, true);
   }
}
