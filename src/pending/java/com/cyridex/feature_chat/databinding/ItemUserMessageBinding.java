/*
 * Inflates or binds the item_user_message layout, a ConstraintLayout root with three
 * RecyclerViews, a TextView, a LinearLayout, a spacer view and an included warning layout. inflate
 * passes the inflated root to bind, which resolves the children by id in declared order. For the
 * warning, bind wraps the found view in its own ViewAlertWarningBinding. Any missing child ends
 * the lookups and raises an exception naming that id.
 */
package com.cyridex.feature_chat.databinding;

import resources.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyridex.lib_design.databinding.ViewAlertWarningBinding;

public final class ItemUserMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final RecyclerView linksRecycler;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A nested binding for the included warning layout rather than a single view, so its inner views
   * are reached through this field.
   */
  @NonNull
  public final ViewAlertWarningBinding warningBinding;

  @NonNull
  public final View bottomSpacer;

  public ItemUserMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentsRecycler, @NonNull RecyclerView imagesRecycler,
      @NonNull RecyclerView linksRecycler, @NonNull TextView messageText,
      @NonNull LinearLayout contentLayout, @NonNull ViewAlertWarningBinding warningBinding,
      @NonNull View bottomSpacer) {
    this.rootView = rootView;
    this.attachmentsRecycler = attachmentsRecycler;
    this.imagesRecycler = imagesRecycler;
    this.linksRecycler = linksRecycler;
    this.messageText = messageText;
    this.contentLayout = contentLayout;
    this.warningBinding = warningBinding;
    this.bottomSpacer = bottomSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root, not the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is attachments, images, links, bodyText, contentLayout, warning, bottomSpacer.
    // Because of the break, a layout missing both links and bottomSpacer reports only links.
    missingId: {
      id = R.id.attachments;
      RecyclerView attachmentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView imagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecycler == null) {
        break missingId;
      }

      id = R.id.links;
      RecyclerView linksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (linksRecycler == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The warning root is found as a plain View and null-checked here, so a missing warning root
      // is reported with this layout's id before the nested binding is built.
      id = R.id.warning;
      View warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }
      // Any exception thrown inside ViewAlertWarningBinding.bind is not caught here and reaches
      // the caller unchanged.
      ViewAlertWarningBinding warningBinding = ViewAlertWarningBinding.bind(warningView);

      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires a ConstraintLayout root.
      return new ItemUserMessageBinding((ConstraintLayout) rootView, attachmentsRecycler,
          imagesRecycler, linksRecycler, messageText, contentLayout, warningBinding, bottomSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
