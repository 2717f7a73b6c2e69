/*
 * Job whose perform step invokes action, which starts as a DefaultLocalProvider built with 5 and
 * is a public, replaceable field.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelayedRunner extends ContainedJob {
   public Function0 action = new DefaultLocalProvider(5);

   public DelayedRunner(ScopeParent parent) {
      super(parent);
   }

   @Override
   public final void perform() {
      this.action.invoke();
   }
}
