/*
 * A no-argument callback whose kind, fixed at construction, picks one action on a
 * ChatInputController. Kinds 0 and 4 close the screen and return Unit. Kinds 1 and 2 scroll the
 * pager to the top or bottom, and 3 and 5 move to the previous or next page. Kind 6 submits the
 * current input text through the view model. All kinds except 0 and 4 return true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction3 implements Function0 {
   public final int kind;
   public final ChatInputController controller;

   public DeferredAction3(ChatInputController controller, int kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final Object invoke() {
      int selected = this.kind;
      ChatInputController owner = this.controller;
      switch (selected) {
         case 0:
            ScreenActions.close(owner);
            return Unit.INSTANCE;
         case 1:
            owner.pager.scrollToTop(true);
            return true;
         case 2:
            owner.pager.scrollToBottom(true);
            return true;
         case 3:
            owner.pager.previousPage();
            return true;
         case 4:
            ScreenActions.close(owner);
            return Unit.INSTANCE;
         case 5:
            owner.pager.nextPage();
            return true;
         case 6:
            owner.viewModel.onSubmit.invoke(TextValues.of(owner.inputState.text));
            return true;
         default:
            // Any other kind toggles input focus. With the keyboard hidden it requests focus; with
            // the keyboard shown it hides it unless keepKeyboard is set, and a missing keyboard
            // controller is skipped.
            ChatViewModel4 viewModel = owner.viewModel;
            FocusRequester focusRequester = owner.focusRequester;
            boolean keepKeyboard = owner.keepKeyboard;
            if (!viewModel.isKeyboardVisible()) {
               FocusRequester.requestFocus(focusRequester);
            } else if (!keepKeyboard) {
               KeyboardHandle keyboard = viewModel.keyboardController;
               if (keyboard != null) {
                  ((SoftKeyboardHandle) keyboard).hide();
               }
            }

            return true;
      }
   }
}
