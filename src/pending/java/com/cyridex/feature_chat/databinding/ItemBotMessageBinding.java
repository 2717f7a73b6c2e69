/*
 * Ties the child views of the item_bot_message layout to typed fields, so a caller can reach each
 * one without searching the view tree again. A caller either uses an inflate overload, which
 * inflates the layout and then calls bind, or passes a root it already inflated straight to bind.
 * bind looks up fourteen children in a fixed order and wraps the included code interpreter view in
 * its own binding. It builds the object only after every lookup succeeds, and otherwise throws an
 * error that names the first id it could not find. Every field is final, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.cyridex.feature_chat.databinding;

import chat.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.Nullable;

/**
 * When bind builds this object, each field has already been checked to be non-null, and the child
 * views sit under the ConstraintLayout root.
 */
public final class ItemBotMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id contentList, the same id the doc, URL and YouTube layouts in this
   * package use for their first list.
   */
  @NonNull
  public final RecyclerView fileList;

  /**
   * Holds a nested binding for the included layout, built from the view found under
   * codeInterpreter, instead of holding that view directly.
   */
  @NonNull
  public final LayoutCodeInterpreterBinding codeInterpreter;

  @NonNull
  public final MaterialTextView messageText;

  /**
   * Filled from the view with id headerText. No view with a timeText id is looked up.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView actionList;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final MaterialTextView footerText;

  /**
   * Stores the views exactly as given and checks none of them. Only bind checks for null, so a
   * caller that uses this constructor directly must pass real views itself.
   */
  public ItemBotMessageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView fileList,
      @NonNull LayoutCodeInterpreterBinding codeInterpreter,
      @NonNull MaterialTextView messageText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull MaterialButton actionButton, @NonNull RecyclerView actionList,
      @NonNull TextView statusText, @NonNull ImageView avatarImage,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull ImageView iconImage,
      @NonNull ImageView expandIcon, @NonNull MaterialTextView footerText) {
    this.rootView = rootView;
    this.fileList = fileList;
    this.codeInterpreter = codeInterpreter;
    this.messageText = messageText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.actionList = actionList;
    this.statusText = statusText;
    this.avatarImage = avatarImage;
    this.progressIndicator = progressIndicator;
    this.iconImage = iconImage;
    this.expandIcon = expandIcon;
    this.footerText = footerText;
  }

  /**
   * Returns the same ConstraintLayout that bind received. This is the view to hand to a
   * RecyclerView holder or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static ItemBotMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is then used to call
   * addView.
   */
  @NonNull
  public static ItemBotMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from that parent
    // without attaching the root.
    View root = inflater.inflate(R.layout.item_bot_message, parent, false);
    // With false the root stays detached, which is what a RecyclerView adapter needs, because the
    // RecyclerView adds item views itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root's descendants and casts the result to the local's type. A view
   * of a different class under a matching id therefore raises ClassCastException instead of the
   * missing-view error, and the root itself must be a ConstraintLayout.
   */
  @NonNull
  public static ItemBotMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // The order only affects which id is reported. For example, if contentList is present but
      // codeInterpreter is absent, the block exits with id equal to R.id.codeInterpreter, and the
      // message names codeInterpreter.
      id = R.id.contentList;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.codeInterpreter;
      View codeInterpreter = ViewBindings.findChildViewById(rootView, id);
      if (codeInterpreter == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method before messageText and the
      // later ids are looked up.
      LayoutCodeInterpreterBinding binding_codeInterpreter = LayoutCodeInterpreterBinding.bind(codeInterpreter);

      id = R.id.messageText;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionList;
      RecyclerView actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.footerText;
      MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ItemBotMessageBinding((ConstraintLayout) rootView, fileList, binding_codeInterpreter,
          messageText, timeText, titleText, subtitleText, actionButton, actionList, statusText,
          avatarImage, progressIndicator, iconImage, expandIcon, footerText);
    }
    // getResourceName turns the int id into a package:type/entry name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
