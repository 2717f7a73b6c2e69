/*
 * Binding that passes a context provider and a JSON provider straight to its superclass. A null
 * argument reaches getClass and throws NullPointerException, but only after the superclass
 * constructor has run.
 */
package unnamed;

public final class ViewModelBinding extends BaseViewModelBinding implements ViewModelBindingContract {
   public ViewModelBinding(ContextProvider2 contextProvider, CmsJsonProvider jsonProvider) {
      super(contextProvider, jsonProvider);
      if(contextProvider == null) {
         contextProvider.getClass();
      }

      if(jsonProvider == null) {
         jsonProvider.getClass();
      }

   }
}
