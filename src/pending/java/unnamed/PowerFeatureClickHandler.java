/*
 * A Function1 bound to an ImageUploadViewModel. When called with a Prompt while an image is
 * loaded, it logs a tap event carrying the prompt's analytics name, resets the view model and
 * sends a PowerFeatureSelected action with the prompt and the image URI. It returns Unit.
 */
package unnamed;

import android.net.Uri;

import com.cyridex.lib_prompts.model.Prompt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Bound reference to ImageUploadViewModel.onPowerFeatureClicked with the call written out.
public final class PowerFeatureClickHandler extends FunctionReference implements Function1 {
   public PowerFeatureClickHandler(Object receiver) {
      super(1, receiver, ImageUploadViewModel.class, "onPowerFeatureClicked", "onPowerFeatureClicked(Lcom/cyridex/lib_prompts/model/Prompt;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Prompt prompt = (Prompt) o;
      ImageUploadViewModel viewModel = (ImageUploadViewModel) this.receiver;
      // The URI is read before resetState, and the value read here is the one the action carries.
      Uri uri = ((ImageUploadViewModel.UiState) viewModel.getUiState().getValue()).getImageUri();
      // Without an image, the click is ignored and nothing is logged.
      if (uri != null) {
         AnalyticsTracker analytics = viewModel.analytics;
         Pair[] pairs = new Pair[1];
         String analyticsName = prompt.getAnalyticsName();
         pairs[0] = new Pair<>("power_feature_title", analyticsName);
         analytics.logEvent("image_upload_power_feature_tap", pairs);
         viewModel.resetState();
         viewModel.sendAction(new ImageUploadViewModel.Action.PowerFeatureSelected(prompt, uri));
      }
      return Unit.INSTANCE;
   }
}
