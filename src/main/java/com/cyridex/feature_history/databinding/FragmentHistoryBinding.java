/*
 * Binds the history screen layout: a ConstraintLayout root with toolbar, divider, sort button,
 * history list, empty-result panel, bottom bar, buttons, and a free-messages view from the
 * feature_free_messages package. inflate creates the tree detached and can attach it, then bind
 * resolves eleven child ids in sequence. Ten become public final fields; the screen title is
 * checked for presence only. If any lookup returns null, the method stops there and throws with
 * that id's resource name, so no partly bound object is returned.
 */
package com.cyridex.feature_history.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_free_messages.presentation.view.FreeMessagesView;
import com.cyridex.feature_history.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomAppBar;

  @NonNull
  public final LinearLayout emptyResultView;

  @NonNull
  public final MaterialButton firstButton;

  /**
   * The view found under id freeMessagesView must be a FreeMessagesView, since bind assigns the
   * looked-up view to this type.
   */
  @NonNull
  public final FreeMessagesView freeMessagesView;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final MaterialButton newChatButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton sortingButton;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final MaterialDivider topAppBarDivider;

  /**
   * Plain assignment of eleven views; it performs no lookup, so only bind checks that they exist.
   */
  public FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomAppBar, @NonNull LinearLayout emptyResultView,
      @NonNull MaterialButton firstButton, @NonNull FreeMessagesView freeMessagesView,
      @NonNull RecyclerView historyRecyclerView, @NonNull MaterialButton newChatButton,
      @NonNull MaterialButton secondButton, @NonNull MaterialButton sortingButton,
      @NonNull FrameLayout toolbar, @NonNull MaterialDivider topAppBarDivider) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.emptyResultView = emptyResultView;
    this.firstButton = firstButton;
    this.freeMessagesView = freeMessagesView;
    this.historyRecyclerView = historyRecyclerView;
    this.newChatButton = newChatButton;
    this.secondButton = secondButton;
    this.sortingButton = sortingButton;
    this.toolbar = toolbar;
    this.topAppBarDivider = topAppBarDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false regardless of the flag, so attaching happens explicitly
    // below and bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here; a true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomAppBar;
      LinearLayout bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.emptyResultView;
      LinearLayout emptyResultView = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultView == null) {
        break missingId;
      }

      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.freeMessagesView;
      FreeMessagesView freeMessagesView = ViewBindings.findChildViewById(rootView, id);
      if (freeMessagesView == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.newChatButton;
      MaterialButton newChatButton = ViewBindings.findChildViewById(rootView, id);
      if (newChatButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // screenTitle is only required, not stored, so the constructor has no matching parameter.
      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.sortingButton;
      MaterialButton sortingButton = ViewBindings.findChildViewById(rootView, id);
      if (sortingButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topAppBarDivider;
      MaterialDivider topAppBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarDivider == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters one for one; the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, bottomAppBar, emptyResultView,
          firstButton, freeMessagesView, historyRecyclerView, newChatButton, secondButton,
          sortingButton, toolbar, topAppBarDivider);
    }
    // id keeps the value of the last lookup tried, so if bottomAppBar is absent the later ten
    // checks never run and only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
