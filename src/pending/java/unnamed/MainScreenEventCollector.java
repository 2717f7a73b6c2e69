/*
 * Collects ChatHistoryViewModel actions from a flow and turns each into navigation or a UI state
 * change. Navigation actions go through the fragment listener, cast to MainScreenFragment, and do
 * nothing when it is null. Dialog and bottom-sheet actions write into MutableState holders shared
 * with the caller. For renaming, it finds the first visible fragment and its first visible child,
 * registers a result listener on that child and then navigates. Each handled action returns Unit;
 * an unknown type returns null.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyridex.feature_main_screen.presentation.ImageUploadNavigation;
import com.cyridex.feature_main_screen.presentation.MainScreenFragment;
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class MainScreenEventCollector implements FlowCollector {
   public final HostActivity activity;
   public final MutableState chatIdState;
   public final MutableState flagState;
   public final ChatHistoryListener fragment;
   public final MutableState loadingState;
   public final MutableState renameState;
   public final ChatHistoryViewModel viewModel;

   public MainScreenEventCollector(ChatHistoryListener fragment, MutableState loadingState, HostActivity activity, ChatHistoryViewModel viewModel, MutableState chatIdState, MutableState flagState, MutableState renameState) {
      this.fragment = fragment;
      this.loadingState = loadingState;
      this.activity = activity;
      this.viewModel = viewModel;
      this.chatIdState = chatIdState;
      this.flagState = flagState;
      this.renameState = renameState;
   }

   @Override
   public final Object emit(Object value, CoroutineContinuation continuation) {
      ChatHistoryViewModel.Action action = (ChatHistoryViewModel.Action)value;
      // Stays null unless the rename branch finds a visible child fragment.
      Object visibleChild = null;
      ChatHistoryListener listener = this.fragment;
      if (action instanceof ChatHistoryViewModel.Action.NavigateToChatAction) {
         if (listener != null) {
            ChatHistoryViewModel.Action.NavigateToChatAction navigate = (ChatHistoryViewModel.Action.NavigateToChatAction)action;
            String chatId = navigate.chatId;
            String source = navigate.source;
            // With a chat id, navigation runs as an ImageUploadNavigation coroutine launched in
            // the screen view model's scope on its mainDispatcher.
            if (chatId != null) {
               boolean isImageUpload = navigate.isImageUpload;
               boolean isAssistant = navigate.isAssistant;
               MainScreenFragment screen = (MainScreenFragment)listener;
               // getClass throws NullPointerException on a null source before anything is
               // launched.
               source.getClass();
               MainScreenViewModel screenViewModel = screen.viewModel();
               CoroutineLaunchers.launch(ViewModelScope.of(screenViewModel), screenViewModel.mainDispatcher, null, new ImageUploadNavigation(isImageUpload, screenViewModel, chatId, source, isAssistant, null), 2);
            } else {
               MainScreenFragment screen = (MainScreenFragment)listener;
               source.getClass();
               // A null chat id leads to the empty-chat route, still carrying the source.
               MainScreenViewModel.navigateToEmptyChat(screen.viewModel(), source, 3);
            }
         }
      } else if (action instanceof ChatHistoryViewModel.Action.ShowDeleteDialogAction) {
         // Only loadingState is set to true; no other state or navigation changes for this action.
         this.loadingState.setValue(true);
      } else if (action instanceof ChatHistoryViewModel.Action.ShowRenameDialogAction) {
         String chatId = ((ChatHistoryViewModel.Action.ShowRenameDialogAction)action).chatId;
         FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
         supportFragmentManager.getClass();
         // Takes the first fragment whose isVisible is true from the iterable reached through the
         // manager; candidate stays null if none is visible, and the action then does nothing.
         Iterator fragments = supportFragmentManager.c.f().iterator();

         Object candidate;
         while(true) {
            if (!fragments.hasNext()) {
               candidate = null;
               break;
            }

            candidate = fragments.next();
            if (((Fragment)candidate).isVisible()) {
               break;
            }
         }

         Fragment visibleFragment = (Fragment)candidate;
         if (visibleFragment != null) {
            FragmentManager childFragmentManager = visibleFragment.getChildFragmentManager();
            // Each lookup level is null-checked, so a missing manager, list or visible child
            // silently skips the rename.
            if (childFragmentManager != null) {
               Iterable children = childFragmentManager.c.f();
               if (children != null) {
                  Iterator childIterator = children.iterator();

                  while(childIterator.hasNext()) {
                     Object child = childIterator.next();
                     if (((Fragment)child).isVisible()) {
                        visibleChild = child;
                        break;
                     }
                  }

                  Fragment target = (Fragment)visibleChild;
                  if (target != null) {
                     // The listener is registered before navigating, so a result posted under this
                     // key after the rename screen reaches it; it receives the view model and the
                     // activity's manager.
                     FragmentResults.setResultListener(target, "RENAME_CHAT_REQUEST_KEY", new RenameResultListener(0, this.viewModel, supportFragmentManager));
                     // The chat id travels in the navigation bundle under the key "chatId",
                     // together with the fixed numeric id.
                     CommonUtilsKt.navigateWithAnimations(androidx.navigation.fragment.a.a(target), 2131362052, NavigationUtils.bundleOf(new Pair<>("chatId", chatId)));
                  }
               }
            }
         }
      } else if (action instanceof ChatHistoryViewModel.Action.ShowItemBottomSheetAction) {
         ChatHistoryViewModel.Action.ShowItemBottomSheetAction sheet = (ChatHistoryViewModel.Action.ShowItemBottomSheetAction)action;
         // Three states change together: the selected chat id, its pinned flag, and renameState
         // set to true.
         this.chatIdState.setValue(sheet.chatId);
         this.flagState.setValue(sheet.itemPinned);
         this.renameState.setValue(true);
      } else {
         // Any action type not matched above hits noWhenBranchMatched and the method returns null
         // instead of Unit.
         if (!(action instanceof ChatHistoryViewModel.Action.OpenCreativeLabAction)) {
            CoroutineErrors.noWhenBranchMatched();
            return null;
         }

         if (listener != null) {
            FeatureItem source = ((ChatHistoryViewModel.Action.OpenCreativeLabAction)action).source;
            MainScreenFragment screen = (MainScreenFragment)listener;
            source.getClass();
            // The feature item from the action is passed on unchanged to the screen view model's
            // navigateByFeature.
            screen.viewModel().navigateByFeature(source);
         }
      }

      return Unit.INSTANCE;
   }
}
