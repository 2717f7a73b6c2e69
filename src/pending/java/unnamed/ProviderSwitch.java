/*
 * Zero-argument function whose mode decides what to derive from the held state value. Mode 0 wraps
 * it as a Function1 in a FunctionHolder. Mode 1 invokes it as a Function0 and casts the result to
 * ProviderValue. Any other mode reads isPromoEventRequested from a main screen view state.
 */
package unnamed;

import com.cyridex.feature_main_screen.presentation.MainScreenContract;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProviderSwitch implements Function0 {
   public final int mode;
   public final MutableValueHolder state;

   public ProviderSwitch(MutableValueHolder state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      ValueHolder state = this.state;
      switch(mode) {
         case 0:
            return new FunctionHolder((Function1)state.getValue());
         case 1:
            return (ProviderValue)((Function0)state.getValue()).invoke();
         default:
            return ((MainScreenContract.MainScreenViewState)state.getValue()).isPromoEventRequested;
      }
   }
}
