/*
 * Inflates or binds the layout_code_interpreter layout, whose LinearLayout root holds a code card,
 * copy and run buttons, an output container, a circular progress indicator and four text views.
 * inflate produces the view tree and passes it to bind, which looks up the nine children by id one
 * at a time and stops at the first that is absent. Otherwise bind builds the holder with every
 * field set. Callers that already have a view can skip inflate and call bind directly.
 */
package com.cyridex.feature_chat.databinding;

import resources.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LayoutCodeInterpreterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView codeCard;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final FrameLayout outputContainer;

  @NonNull
  public final TextView codeText;

  /**
   * Found at id progress; it must be a CircularProgressIndicator, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView outputText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton runButton;

  public LayoutCodeInterpreterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView codeCard, @NonNull MaterialButton copyButton,
      @NonNull FrameLayout outputContainer, @NonNull TextView codeText,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView statusText,
      @NonNull TextView outputText, @NonNull TextView titleText, @NonNull MaterialButton runButton) {
    this.rootView = rootView;
    this.codeCard = codeCard;
    this.copyButton = copyButton;
    this.outputContainer = outputContainer;
    this.codeText = codeText;
    this.progressIndicator = progressIndicator;
    this.statusText = statusText;
    this.outputText = outputText;
    this.titleText = titleText;
    this.runButton = runButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCodeInterpreterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCodeInterpreterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent,
    // while attachment is left to the step below.
    View root = inflater.inflate(R.layout.layout_code_interpreter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCodeInterpreterBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nine steps sets id and then searches, and a null result breaks to the error
    // path. For example, if codeText is absent, codeCard, copyButton and outputContainer were
    // found, id is left at codeText, and progress through runButton are never looked up.
    missingId: {
      id = R.id.codeCard;
      MaterialCardView codeCard = ViewBindings.findChildViewById(rootView, id);
      if (codeCard == null) {
        break missingId;
      }

      id = R.id.copyButton;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.outputContainer;
      FrameLayout outputContainer = ViewBindings.findChildViewById(rootView, id);
      if (outputContainer == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.outputText;
      TextView outputText = ViewBindings.findChildViewById(rootView, id);
      if (outputText == null) {
        break missingId;
      }

      id = R.id.interpreterTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.runButton;
      MaterialButton runButton = ViewBindings.findChildViewById(rootView, id);
      if (runButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; each argument was null-checked above, matching the
      // NonNull field annotations.
      return new LayoutCodeInterpreterBinding((LinearLayout) rootView, codeCard, copyButton,
          outputContainer, codeText, progressIndicator, statusText, outputText, titleText,
          runButton);
    }
    // Only the first missing id is reported, even if several are absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
