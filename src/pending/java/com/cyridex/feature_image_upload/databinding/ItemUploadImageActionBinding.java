/*
 * Binds one upload-action card to typed fields. inflate builds the card from
 * R.layout.item_upload_image_action and passes its root to bind. bind checks for the poster, title
 * and subtitle by ID, then constructs the binding from the card root and the two text views. If a
 * lookup returns null, bind throws with that ID's resource name.
 */
package com.cyridex.feature_image_upload.databinding;

import views.ViewFinder;

import binding.RootViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyridex.feature_image_upload.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemUploadImageActionBinding implements RootViewBinding {
  public final MaterialCardView rootView;

  public final TextView title;

  public final TextView subtitle;

  public ItemUploadImageActionBinding(MaterialCardView rootView,
      TextView title, TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadImageActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is left unattached and without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadImageActionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upload_image_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadImageActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The poster is checked first, so a card lacking it fails here even though only the title
      // and subtitle are kept.
      id = R.id.poster;
      ImageView poster = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; another root type throws ClassCastException at this
      // cast.
      return new ItemUploadImageActionBinding((MaterialCardView) rootView, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
