/*
 * Binds the document-upload screen layout and exposes its root plus six typed children: two
 * buttons, an image, two texts and the upload layout. It implements BaseEvent rather than
 * ViewBinding, and bind resolves children through DimensionFactory.findChildViewById, treating a
 * null result as missing. inflate builds the tree detached and can attach it before calling bind.
 * Nine ids are checked in order; three of them are required but not kept, and the first absent one
 * is reported by resource name in a NullPointerException.
 */
package com.cyridex.feature_doc_master.databinding;

import util.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_doc_master.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentUploadDocBinding implements BaseEvent {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  /**
   * Filled from the view with id uploadSecondButton.
   */
  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final LinearLayout upLoadLayout;

  public FragmentUploadDocBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ImageView imageView, @NonNull MaterialButton secondButton,
      @NonNull TextView textView, @NonNull MaterialTextView titleView,
      @NonNull LinearLayout upLoadLayout) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.secondButton = secondButton;
    this.textView = textView;
    this.titleView = titleView;
    this.upLoadLayout = upLoadLayout;
  }

  /**
   * The override means BaseEvent declares getRoot; it returns the ConstraintLayout root given to
   * the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Third argument false keeps the root detached during inflation; any parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_upload_doc, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadDocBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = DimensionFactory.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = DimensionFactory.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.uploadSecondButton;
      MaterialButton secondButton = DimensionFactory.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = DimensionFactory.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = DimensionFactory.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // topBarImageView, uploadTextView and upload_progress must all be present for binding to
      // succeed, though none is stored in a field.
      id = R.id.topBarImageView;
      ImageView topBarImageView = DimensionFactory.findChildViewById(rootView, id);
      if (topBarImageView == null) {
        break missingId;
      }

      id = R.id.upLoadLayout;
      LinearLayout upLoadLayout = DimensionFactory.findChildViewById(rootView, id);
      if (upLoadLayout == null) {
        break missingId;
      }

      id = R.id.uploadTextView;
      TextView uploadTextView = DimensionFactory.findChildViewById(rootView, id);
      if (uploadTextView == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      ProgressBar uploadProgress = DimensionFactory.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentUploadDocBinding((ConstraintLayout) rootView, button, imageView,
          secondButton, textView, titleView, upLoadLayout);
    }
    // Reached only through a break; id names the first lookup that returned null, for example
    // upload_progress when all eight earlier ids are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
