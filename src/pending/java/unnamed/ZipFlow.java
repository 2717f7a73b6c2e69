/*
 * Flow that, when collected, runs a ZipCollector over both source flows, the downstream collector
 * and the TriFunction inside a scope set up by ComposeUtils.runScoped.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ZipFlow implements Flow {
   public final Flow first;
   public final Flow second;
   public final TriFunction context;

   public ZipFlow(Flow first, Flow second, TriFunction context) {
      super();
      this.first = first;
      this.second = second;
      this.context = context;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      TriFunction context = this.context;
      Flow first = this.first;
      Flow second = this.second;
      Object result = ComposeUtils.runScoped(new ZipCollector(first, second, collector, context, null), continuation);
      // The suspended marker is passed back so the caller suspends; any other result ends
      // collection with Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
