/*
 * Turns the fragment_pinned_messages layout into a typed holder of its views. Both inflate
 * overloads end in bind. bind finds each required child by ID under the root and builds the
 * holder, or throws naming the first absent ID. Callers then read the public final fields and
 * getRoot instead of looking views up themselves.
 */
package com.cyridex.feature_pinned_messages.databinding;

import androidx.viewbinding.ViewBinding;
import com.cyridex.feature_pinned_messages.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

/**
 * Binds the pinned-messages screen: container, list layout, message list, toolbar, action button,
 * divider and empty result view, all required.
 */
public final class FragmentPinnedMessagesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView emptyResultView;

  /**
   * Stores the given views without checking them; bind is the path that confirms each one is
   * present before calling this.
   */
  public FragmentPinnedMessagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout listLayout,
      @NonNull RecyclerView messageList, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton actionButton, @NonNull MaterialDivider divider,
      @NonNull TextView emptyResultView) {
    this.rootView = rootView;
    this.container = container;
    this.listLayout = listLayout;
    this.messageList = messageList;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.divider = divider;
    this.emptyResultView = emptyResultView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static FragmentPinnedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinnedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater uses parent only for layout params; attaching is done by
    // the addView below, and only when asked for.
    View root = inflater.inflate(R.layout.fragment_pinned_messages, parent, false);
    // attachToParent may be true only when parent is non-null, because parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinnedMessagesBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // The labeled block gives every lookup one shared exit. A failed lookup breaks out with id
    // still holding the ID that was not found, and the error below uses it.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.messageList;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyResultView;
      TextView emptyResultView = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultView == null) {
        break missingId;
      }

      // Reaching this line means all seven children were found. The root itself must be a
      // CoordinatorLayout, or the cast throws ClassCastException.
      return new FragmentPinnedMessagesBinding((CoordinatorLayout) rootView, container, listLayout, messageList, toolbar, actionButton, divider, emptyResultView);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // name, such as one ending in listLayout when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
