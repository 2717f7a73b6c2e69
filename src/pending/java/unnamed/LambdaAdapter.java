/*
 * Bundles several small callbacks into one Function2 class: each instance holds a kind code, two
 * captured objects and a flag. Most kinds render a composable from those values, with the Composer
 * passed as the first argument, and return Unit. Kind 1 instead cancels a given context and
 * launches a task coroutine. The convenience constructors fix kinds 1, 5 and 6, while the
 * five-argument one takes any kind.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyridex.lib_prompts.model.Prompt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The kind selects which of the bundled lambda bodies invoke runs.
public final class LambdaAdapter implements Function2 {

  public LambdaAdapter(
          boolean flag,
          Subscription subscription,
          Function0 onClick,
          int dummy) {
    // The trailing int parameter is not read.
    kind = 5;
    this.flag = flag;
    first = subscription;
    second = onClick;
  }


  public LambdaAdapter(
          CreativeLabApiImpl creativeLabApiImpl, CreativeLabTask creativeLabTask, boolean flag) {
    kind = 1;
    this.first = creativeLabApiImpl;
    this.second = creativeLabTask;
    this.flag = flag;
  }

  /**
   * Stores its callbacks crosswise, onFirst in second and onSecond in first. Case 6 reads them
   * back the same way, so SwitchOption gets them in the order given here.
   */
  public LambdaAdapter(
          boolean flag,
          Function0 onFirst,
          Function0 onSecond,
          int dummy) {
    kind = 6;
    this.flag = flag;
    second = onFirst;
    first = onSecond;
  }


  public final Object first;
  public final Object second;
  public final boolean flag;
  public final int kind;

  /**
   * The leading int is ignored; any kind above 7 or below 0 reaches the ItemList branch.
   */
  public LambdaAdapter(int unused, int kind, Object first, Object second, boolean flag) {
    this.kind = kind;
    this.first = first;
    this.flag = flag;
    this.second = second;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    boolean flag = this.flag;
    switch (this.kind) {
      case 0:
        Object settingsItem = this.first;
        Function0 onClick = (Function0) this.second;
        ((Integer) arg2).intValue();
        // Each composable branch casts and unboxes arg2 but discards the value, so a null or
        // non-Integer arg2 throws before rendering. The changed flags passed on are a constant
        // instead.
        ChatSettingsRowKt.ChatSettingsRow(
                (com.cyridex.feature_chat.presentation.chat.ChatUiModels.ChatSettingsItem) settingsItem,
                flag, onClick, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
      case 1:
        CreativeLabApiImpl api = (CreativeLabApiImpl) this.first;
        CreativeLabTask task = (CreativeLabTask) this.second;
        // Here arg2 may be null. Otherwise it is cancelled before the new coroutine starts in the
        // API's scope, with an exception handler tied to the task id.
        ErrorContext2 errorContext = (ErrorContext2) arg2;
        Set set = CreativeLabApiImpl.GENERATION_TYPES;
        if (errorContext != null) {
          errorContext.cancel(null);
        }
        // The launched job itself is returned rather than Unit.
        return BuildersKt.launch(api.scope, new TaskExceptionHandler(ContextKeys.exceptionHandler, task.id, api), null, new TaskLaunchBlock(api, task, flag, null), 2);
      case 2:
        Object label = this.first;
        Function0 onLabelClick = (Function0) this.second;
        ((Integer) arg2).intValue();
        LabelToggleKt.LabelToggle((String) label, flag, onLabelClick, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 3:
        Object prompt = this.first;
        Function1 onPromptClick = (Function1) this.second;
        ((Integer) arg2).intValue();
        PromptButtons.PromptChip((Prompt) prompt, flag, onPromptClick, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 4:
        Object items = this.first;
        Function1 onItemSelected = (Function1) this.second;
        ((Integer) arg2).intValue();
        ListChooserKt.ListChooser((List) items, flag, onItemSelected, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 5:
        Object subscription = this.first;
        Function0 onPlanClick = (Function0) this.second;
        ((Integer) arg2).intValue();
        OnboardingBannerKt.PlanDetails(flag, (Subscription) subscription, onPlanClick, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 6:
        Function0 onFirst = (Function0) this.second;
        Function0 onSecond = (Function0) this.first;
        ((Integer) arg2).intValue();
        ComposeScreens.SwitchOption(flag, onFirst, onSecond, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 7:
        Object entry = this.first;
        Function0 onEntryClick = (Function0) this.second;
        ((Integer) arg2).intValue();
        EntryRowKt.EntryRow((EntryItem) entry, flag, onEntryClick, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      // In this branch, second must be a Modifier rather than a click callback.
      default:
        Object listItems = this.first;
        Modifier modifier = (Modifier) this.second;
        ((Integer) arg2).intValue();
        ItemListKt.ItemList((List) listItems, flag, modifier, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }
}
