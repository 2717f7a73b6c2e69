/*
 * Base host holding a scope reference and two helpers; getLifecycleScope reads the scope through
 * the reference and, when the reference is null, reports an error and returns null. onDetach does
 * nothing unless a subclass overrides it.
 */
package unnamed;

public abstract class LifecycleHost {
   public BindingHelper bindingHelper;
   public ScopeReference scopeRef;
   public StateHolder stateHolder;

   public final CoroutineScopeHandle getLifecycleScope() {
      ScopeReference reference = this.scopeRef;
      CoroutineScopeHandle scope;
      if (reference != null) {
         scope = (CoroutineScopeHandle)reference.get();
      } else {
         scope = null;
         CoroutineErrors.reportError("Service delegate requests lifecycleScope after the host detach");
      }

      return scope;
   }

   public void onDetach() {
   }
}
