/*
 * Zero-argument function reference bound to a CreativeLabViewModel. It either reports that the
 * image limit is reached or starts a coroutine that attaches images up to the free slots.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnAttachImageClickedFunction extends FunctionReference implements Function0 {
   public OnAttachImageClickedFunction(Object receiver) {
      super(0, receiver, CreativeLabViewModel.class, "onAttachImageClicked", "onAttachImageClicked()V", 0);
   }

   @Override
   public final Object invoke() {
      CreativeLabViewModel viewModel = (CreativeLabViewModel) this.receiver;
      int maxImages = viewModel.maxImageCount();
      // Free slots are the limit minus the images already attached. A limit of 5 with 3 attached
      // leaves 2, which is passed to the coroutine as its cap.
      int remaining = maxImages - ((CreativeLabViewModel.State) viewModel.getState().getValue()).attachedImages.size();
      if (remaining <= 0) {
         // No room left for more images
         viewModel.sendAction(new CreativeLabViewModel.Action.ImageLimitReached(maxImages));
      } else {
         Coroutines.launch(ViewModelScopes.scopeOf(viewModel), viewModel.dispatcher, null, new AttachImagesCoroutine(viewModel, remaining, null), 2);
      }
      return Unit.INSTANCE;
   }
}
