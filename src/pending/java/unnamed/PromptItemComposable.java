/*
 * Captures every argument of one PromptItem call so that the composition can run the call again
 * later. The constructor stores the arguments unchanged in final fields. Each invoke passes them
 * back with the Composer it receives and with flags derived from the stored changed bits.
 * Returning Unit completes the two-argument function contract.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes PromptItem with the captured arguments when its scope recomposes.
 */
public final class PromptItemComposable implements Function2
{
  /**
   * These are the changed bits from the original call, and they stay fixed across restarts because
   * invoke reads them without updating them.
   */
  public final int changedFlags;
  public final Function2 actions;
  public final Function2 leadingIcon;
  public final Function1 onSelect;
  public final Function2 trailingIcon;
  public final List items;
  public final boolean isEnabled;
  public final Function0 onClick;
  public final TriFunction shape;
  public final String title;
  public final String description;
  public final Modifier modifier;
  public final PromptItemState state;

  /**
   * mainModifier is stored as modifier and changedBit is stored as changedFlags.
   */
  public PromptItemComposable(List items, boolean isEnabled, String title, String description, PromptItemState state, Function0 onClick,
                       Function2 leadingIcon, Function2 trailingIcon, Function2 actions, TriFunction shape,
                       Function1 onSelect, Modifier mainModifier, int changedBit)
  {
    this.items = items;
    this.isEnabled = isEnabled;
    this.title = title;
    this.description = description;
    this.state = state;
    this.onClick = onClick;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.actions = actions;
    this.shape = shape;
    this.onSelect = onSelect;
    this.modifier = mainModifier;
    this.changedFlags = changedBit;
  }

  @Override
  public final Object invoke(Object obj, Object obj2)
  {
    Composer composer = (Composer)obj;
    ((Integer)obj2).getClass();
    // OR-ing 1 forces the call to run instead of skipping. The second argument is only
    // null-checked; the flags come from changedFlags.
    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

    // The arguments go back in constructor order, with the composer and the computed flags
    // appended last.
    PromptItemComposables.PromptItem(items, isEnabled, title, description, state, onClick, leadingIcon, trailingIcon, actions, shape, onSelect, modifier, composer, flags);

    return Unit.INSTANCE;
  }
}
