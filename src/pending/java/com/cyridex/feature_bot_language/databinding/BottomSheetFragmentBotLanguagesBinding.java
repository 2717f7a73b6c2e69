/*
 * Gives typed access to the bottom sheet's inflated layout: its root ConstraintLayout and its
 * languages RecyclerView. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view to bind. Every path ends in bind, which looks up the child by
 * ID and builds the holder, or throws if the child is absent.
 */
package com.cyridex.feature_bot_language.databinding;

import ai.chat.gpt.bot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cf.ViewBindings;

import v1.ViewBinding;

public final class BottomSheetFragmentBotLanguagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView languagesRecyclerView;

  public BottomSheetFragmentBotLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView languagesRecyclerView) {
    this.rootView = rootView;
    this.languagesRecyclerView = languagesRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentBotLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentBotLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to parent afterwards only when asked, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_bot_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentBotLanguagesBinding bind(@NonNull View rootView) {
    // A missing required child view is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still holding the ID
    // that was not found. Only a complete lookup returns from inside the block.
    missingId: {
      id = R.id.languagesRecyclerView;
      RecyclerView languagesRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (languagesRecyclerView == null) {
        break missingId;
      }

      // The cast expects the inflated or supplied root to be a ConstraintLayout.
      return new BottomSheetFragmentBotLanguagesBinding((ConstraintLayout) rootView,
          languagesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
