/*
 * Binds the assistant-selection screen layout, exposing its two RecyclerViews, two dividers,
 * free-messages view, action button and container as fields. inflate loads the
 * fragment_assistant_selection layout and passes the root to bind, which looks up each required
 * child by ID in a fixed order and throws on the first one absent. A binding is created only when
 * all eight lookups succeed.
 */
package com.cyridex.feature_assistant_selection.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_assistant_selection.R;
import com.cyridex.feature_free_messages.presentation.view.FreeMessagesView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

/**
 * Instances only hold the references given to the constructor; every field is final.
 */
public final class FragmentAssistantSelectionBinding implements BaseEvent {
  public final LinearLayout rootView;

  public final MaterialButton actionButton;

  public final FrameLayout container;

  public final MaterialDivider firstDivider;

  public final FreeMessagesView freeMessagesView;

  public final RecyclerView primaryRecyclerView;

  public final MaterialDivider secondDivider;

  public final RecyclerView secondaryRecyclerView;

  /**
   * Parameter order differs from the field declaration order, so callers must follow this
   * signature rather than the field list.
   */
  public FragmentAssistantSelectionBinding(LinearLayout rootView,
      RecyclerView primaryRecyclerView, RecyclerView secondaryRecyclerView,
      MaterialDivider firstDivider, FreeMessagesView freeMessagesView, MaterialButton actionButton,
      FrameLayout container, MaterialDivider secondDivider) {
    this.rootView = rootView;
    this.primaryRecyclerView = primaryRecyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.firstDivider = firstDivider;
    this.freeMessagesView = freeMessagesView;
    this.actionButton = actionButton;
    this.container = container;
    this.secondDivider = secondDivider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit: each failed lookup breaks out with id still holding
    // the ID that failed, so the exception below names exactly that view.
    missingId: {
      id = R.id.primary_recycler_view;
      RecyclerView primary_recycler_view = (RecyclerView) DimensionFactory.findChildView(rootView, id);
      if (primary_recycler_view == null) {
        break missingId;
      }
      id = R.id.secondary_recycler_view;
      RecyclerView secondary_recycler_view = (RecyclerView) DimensionFactory.findChildView(rootView, id);
      if (secondary_recycler_view == null) {
        break missingId;
      }
      id = R.id.first_divider;
      MaterialDivider first_divider = (MaterialDivider) DimensionFactory.findChildView(rootView, id);
      if (first_divider == null) {
        break missingId;
      }
      id = R.id.free_messages_view;
      FreeMessagesView free_messages_view = (FreeMessagesView) DimensionFactory.findChildView(rootView, id);
      if (free_messages_view == null) {
        break missingId;
      }
      id = R.id.empty_hint_text;
      // Removing empty_hint_text from the layout makes bind throw, even though no field holds this
      // view.
      TextView empty_hint_text = (TextView) DimensionFactory.findChildView(rootView, id);
      if (empty_hint_text == null) {
        break missingId;
      }
      id = R.id.action_button;
      MaterialButton action_button = (MaterialButton) DimensionFactory.findChildView(rootView, id);
      if (action_button == null) {
        break missingId;
      }
      id = R.id.container;
      FrameLayout container = (FrameLayout) DimensionFactory.findChildView(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.second_divider;
      MaterialDivider second_divider = (MaterialDivider) DimensionFactory.findChildView(rootView, id);
      if (second_divider == null) {
        break missingId;
      }
      // Reached only when every lookup returned non-null; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentAssistantSelectionBinding((LinearLayout) rootView, primary_recycler_view,
          secondary_recycler_view, first_divider, free_messages_view, action_button, container,
          second_divider);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static FragmentAssistantSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assistant_selection, parent, false);
    // A true attachToParent with a null parent throws at addView; the single-argument overload
    // always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
