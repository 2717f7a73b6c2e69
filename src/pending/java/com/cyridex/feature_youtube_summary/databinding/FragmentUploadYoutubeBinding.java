/*
 * Binds the fragment_upload_youtube layout, exposing its ConstraintLayout root plus an image, a
 * content container, a submit button and a URL input with its wrapping layout. inflate creates the
 * tree and passes the root to bind. bind checks nine children in a fixed order, mixing R.id
 * constants with IDs written as plain integers. Only the five listed children become fields; the
 * remaining four, two text views, a second image and a progress bar, must exist but are not
 * stored. A missing child makes bind throw a NullPointerException naming it.
 */
package com.cyridex.feature_youtube_summary.databinding;

import views.DimensionFactory;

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

import com.cyridex.feature_youtube_summary.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUploadYoutubeBinding implements BaseEvent {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the first lookup in bind, which uses a plain integer ID rather than an R.id
   * constant.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText urlInput;

  @NonNull
  public final TextInputLayout urlInputLayout;

  /**
   * The constructor keeps whatever views it is given and checks nothing; bind is the path that
   * verifies that every required child exists.
   */
  public FragmentUploadYoutubeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout contentLayout,
      @NonNull MaterialButton submitButton, @NonNull TextInputEditText urlInput,
      @NonNull TextInputLayout urlInputLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.urlInput = urlInput;
    this.urlInputLayout = urlInputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, root is the layout's own root; parent, if any, only contributes layout params
    // until the explicit attach below.
    View root = inflater.inflate(R.layout.fragment_upload_youtube, parent, false);
    // A true attachToParent with a null parent would call addView on null, so a parent must
    // accompany the attach request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadYoutubeBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Each step records its ID first, so a break leaves id set to the first child not found, and
    // the lookups after it are skipped.
    missingId: {
      // IDs written as integers follow the same rules as R.id ones, and if one is missing the
      // message still shows its resource name from getResourceName.
      id = 2131362007;
      ImageView imageView = DimensionFactory.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362065;
      TextView textView = DimensionFactory.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131362239;
      // This image is required but kept only as a local; the imageView field refers to the first
      // lookup.
      ImageView secondImageView = DimensionFactory.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = DimensionFactory.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = DimensionFactory.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.urlInput;
      TextInputEditText urlInput = DimensionFactory.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.urlInputLayout;
      TextInputLayout urlInputLayout = DimensionFactory.findChildViewById(rootView, id);
      if (urlInputLayout == null) {
        break missingId;
      }

      // Required text view with an integer ID; it must exist, but the binding keeps no field for
      // it.
      id = 2131362765;
      TextView secondTextView = DimensionFactory.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131362815;
      // The progress bar is the last check, so it is reported only when all eight earlier children
      // were found.
      ProgressBar progressBar = DimensionFactory.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only five of the nine children found are passed on, and the root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new FragmentUploadYoutubeBinding((ConstraintLayout) rootView, imageView,
          contentLayout, submitButton, urlInput, urlInputLayout);
    }
    // getResourceName throws Resources.NotFoundException if the integer ID has no resource, which
    // would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
