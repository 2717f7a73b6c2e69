/*
 * Click listener for a prompt row. It asks the adapter for the holder's item; when one is found,
 * it plays the adapter's haptic feedback and passes the item to one of two callbacks.
 */
package app.ralvilia;

import android.view.View;

import app.prompts2.PromptItem;

public final class PromptClickListener implements View.OnClickListener {
  public final PromptAdapter owner;
  public final PromptViewHolder prompt;
  public final int mode; // 0 = onPromptClicked, otherwise onFavoriteClicked

  public PromptClickListener(PromptAdapter owner, PromptViewHolder prompt, int mode) {
    this.owner = owner;
    this.prompt = prompt;
    this.mode = mode;
  }

  @Override
  public void onClick(View view) {
    // Both branches differ only in the callback they invoke.
    switch (mode) {
      case 0:
        PromptViewHolder rPrompt = prompt;
        PromptItem rPrompt2 = owner.getItemAtPosition(rPrompt);
        // When getItemAtPosition gives null, the click does nothing at all, including the haptic
        // feedback.
        if (rPrompt2 != null) {
            owner.hapticHelper.perform(view);
            owner.onPromptClicked.invoke(rPrompt2);
        }
        break;
      default:
        PromptViewHolder rPrompt3 = prompt;
        PromptItem rPrompt4 = owner.getItemAtPosition(rPrompt3);
        if (rPrompt4 != null) {
            owner.hapticHelper.perform(view);
            owner.onFavoriteClicked.invoke(rPrompt4);
        }
        break;
    }
  }
}
