/*
 * Binds a prompt list item whose LinearLayout root holds an action button, an icon, and title,
 * subtitle and extra texts. inflate loads the item_assistant_prompt layout and passes its root to
 * bind, which finds the five children by ID and throws, naming the first one missing.
 */
package com.cyridex.feature_assistant_selection.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cyridex.feature_assistant_selection.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ItemAssistantPromptBinding implements BaseEvent {
  public final LinearLayout rootView;

  public final MaterialButton actionButton;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView extraText;

  public final ImageView icon;

  /**
   * Parameter order is button, icon, then the three texts, unlike the field order; bind passes
   * them in this order.
   */
  public ItemAssistantPromptBinding(LinearLayout rootView, MaterialButton actionButton,
      ImageView icon, MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView extraText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.extraText = extraText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantPromptBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when every child is present.
    LinearLayout rootView_ = (LinearLayout) rootView;
    int id;
    missingId: {
      // The layout must give this button the ID prompt_action_button; the field name does not
      // follow the ID.
      id = R.id.prompt_action_button;
      MaterialButton action_button = (MaterialButton) DimensionFactory.findChildView(rootView, id);
      if (action_button == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = (ImageView) DimensionFactory.findChildView(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.title_text;
      MaterialTextView title_text = (MaterialTextView) DimensionFactory.findChildView(rootView, id);
      if (title_text == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      MaterialTextView subtitle_text = (MaterialTextView) DimensionFactory.findChildView(rootView, id);
      if (subtitle_text == null) {
        break missingId;
      }
      id = R.id.extra_text;
      MaterialTextView extra_text = (MaterialTextView) DimensionFactory.findChildView(rootView, id);
      if (extra_text == null) {
        break missingId;
      }
      // Reached only when all five lookups found their views.
      return new ItemAssistantPromptBinding(rootView_, action_button, icon, title_text,
          subtitle_text, extra_text);
    }
    // id holds the ID of the lookup that failed, set just before it, so the message names that
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ItemAssistantPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantPromptBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assistant_prompt, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the view is added after inflation, so the
      // parent's layout params still apply.
      parent.addView(root);
    }
    return bind(root);
  }
}
