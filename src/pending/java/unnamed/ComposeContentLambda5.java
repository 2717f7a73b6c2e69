/*
 * Composable content lambda that receives a Composer and change flags and renders one back-stack
 * entry. When nothing has changed and the composer is skipping, it skips the whole group.
 * Otherwise it remembers an effect keyed on the entry and the navigator, launches that effect
 * keyed on the entry, and shows the entry's content with the captured source.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda5 implements Function2 {
  public final BackStackEntry navController;
  public final FlowConsumerRef onRegisterTouch;
  public final ScreenNavigator callback;
  public final Request2 source;
  public final ScreenNavigator.Destination getName;

  public ComposeContentLambda5(BackStackEntry navController, ScreenNavigator callback, Request2 source,
      FlowConsumerRef onRegisterTouch, ScreenNavigator.Destination getName) {
    this.navController = navController;
    this.callback = callback;
    this.source = source;
    this.onRegisterTouch = onRegisterTouch;
    this.getName = getName;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedFlags) {
    Composer composer = (Composer) composerArg;
    Composer composerImpl;
    // The low two bits equal to 2 mean the parameters are unchanged, so the group may be skipped
    // while the composer is skipping.
    if ((((Number) changedFlags).intValue() & 3) == 2 && (composerImpl = (Composer) composer).isSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      ComposeKey key = ComposeNodeDefaults.KEY;
      BackStackEntry entry = this.navController;
      boolean entryChanged = composer.changed(entry);
      ScreenNavigator navigator = this.callback;
      // A non-short-circuit | is used, so both changed() calls run on every composition even when
      // the first already reports a change.
      boolean invalid = entryChanged | composer.changed(navigator);
      Composer upVar = null;
      Composer impl = (Composer) composer;
      Object effect = impl.rememberedValue();
      // recreates the remembered effect only when its keys changed or nothing was remembered yet
      remember: {
        if (!invalid) {
          if (effect != Composer.Companion.getEmpty()) {
            break remember;
          }
        }
        effect = new DispatchingLambda2(this.onRegisterTouch, entry, navigator, 13);
        impl.updateRememberedValue(effect);
      }
      // The effect launch is keyed on the entry, so it runs again when a different entry is
      // composed.
      CoroutineLaunchers.launchOnKey(entry, (Function1) effect, composer);
      // The content lambda captures the destination name and the entry, and EntryHost renders it
      // for this entry together with the captured source.
      ComposableContent content = ComposableFactory.create(-497631156, new EntryContent(this.getName, entry), composer);
      EntryHost.show(entry, this.source, content, composer, 384);
    }

    return Unit.INSTANCE;
  }
}
