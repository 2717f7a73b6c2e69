/*
 * Function reference that selects a tab on its bound CreativeLabViewModel and reports an analytics
 * tap event when the selection succeeds.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabSelectedAdapter extends FunctionReference implements Function1 {
   public TabSelectedAdapter(Object receiver) {
      // Arity 1, bound to the given view model; the name and signature strings describe the
      // referenced method.
      super(1, receiver, CreativeLabViewModel.class, "onTabSelected", "onTabSelected(Lcom/cyridex/feature_creative_lab/domain/model/CreativeLabTab;)V", 0);
   }

   @Override
   public final Object invoke(Object argument) {
      SegmentPosition tab = (SegmentPosition)argument;
      tab.getClass();
      CreativeLabViewModel viewModel = (CreativeLabViewModel)this.receiver;
      viewModel.getClass();
      // The event is tracked only when selectTab returns true.
      if (viewModel.selectTab(tab)) {
         AnalyticsTracker tracker = viewModel.analytics;
         tracker.getClass();
         String tabName;
         // CREATE is reported as "generate" and TRANSFORM as "transform"; any other value reaches
         // unreachable() and returns null without tracking.
         switch(tab) {
         case CREATE:
            tabName = "generate";
            break;
         case TRANSFORM:
            tabName = "transform";
            break;
         default:
            CoroutineErrors.unreachable();
            return null;
         }

         tracker.track("creative_studio_tab_tap", new Pair("tab", tabName));
      }

      return Unit.INSTANCE;
   }
}
