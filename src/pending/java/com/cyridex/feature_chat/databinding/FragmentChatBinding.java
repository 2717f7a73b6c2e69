/*
 * Holds the views of the chat screen layout, rooted at a CoordinatorLayout, as twelve final
 * fields. These include the title, toolbar, input, message list, two dividers, language switch,
 * translation container, an onboarding ComposeView and two stop controls. inflate builds the tree
 * and calls bind, which resolves thirteen children in a fixed order and stops at the first one
 * missing. Only bind checks the views; the constructor takes them as given.
 */
package com.cyridex.feature_chat.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_translator.presentation.TranslateLanguageSwitch;
import com.cyridex.lib_design.view.ChatInput;
import com.cyridex.lib_tts.view.ListenView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentChatBinding implements BaseEvent {
  public final CoordinatorLayout rootView;

  public final ChatInput chatInput;

  public final TranslateLanguageSwitch chatLanguageSwitch;

  public final MaterialToolbar chatToolbar;

  public final MaterialTextView dialogTitle;

  public final MaterialDivider firstDivider;

  public final ComposeView onboardingView;

  public final RecyclerView recyclerView;

  public final MaterialDivider secondDividier;

  public final ListenView stopListenView;

  public final MaterialButton stopVoiceGenerationButton;

  public final FrameLayout translationContainer;

  /**
   * Parameters follow bind's lookup order rather than field order. Swapping two same-typed
   * arguments, such as firstDivider and secondDividier, would compile and mis-wire the fields.
   */
  public FragmentChatBinding(CoordinatorLayout rootView, MaterialTextView dialogTitle,
      MaterialDivider firstDivider, MaterialButton stopVoiceGenerationButton,
      ComposeView onboardingView, ChatInput chatInput, RecyclerView recyclerView,
      ListenView stopListenView, FrameLayout translationContainer, MaterialToolbar chatToolbar,
      TranslateLanguageSwitch chatLanguageSwitch, MaterialDivider secondDividier) {
    this.rootView = rootView;
    this.chatInput = chatInput;
    this.chatLanguageSwitch = chatLanguageSwitch;
    this.chatToolbar = chatToolbar;
    this.dialogTitle = dialogTitle;
    this.firstDivider = firstDivider;
    this.onboardingView = onboardingView;
    this.recyclerView = recyclerView;
    this.secondDividier = secondDividier;
    this.stopListenView = stopListenView;
    this.stopVoiceGenerationButton = stopVoiceGenerationButton;
    this.translationContainer = translationContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558469, parent, false);
    // A true attachToParent needs a non-null parent. Attachment happens after inflation and before
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Because id is set before every lookup, the break always leaves it at the one that returned
    // null. For example, if the toolbar is missing, the ten earlier lookups succeeded and the
    // message names the toolbar.
    missingId: {
      id = 2131361873;
      MaterialTextView dialogTitle = DimensionFactory.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = 2131361912;
      MaterialDivider firstDivider = DimensionFactory.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131361913;
      MaterialButton stopVoiceGenerationButton = DimensionFactory.findChildViewById(rootView, id);
      if (stopVoiceGenerationButton == null) {
        break missingId;
      }

      id = 2131361993;
      ComposeView onboardingView = DimensionFactory.findChildViewById(rootView, id);
      if (onboardingView == null) {
        break missingId;
      }

      id = 2131362025;
      // This LinearLayout must be present for bind to succeed, but it has no field.
      LinearLayout linearLayout = DimensionFactory.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131362264;
      ChatInput chatInput = DimensionFactory.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = 2131362267;
      // Also required but not kept; it sits at an ID separate from firstDivider and
      // secondDividier.
      MaterialDivider divider = DimensionFactory.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362268;
      RecyclerView recyclerView = DimensionFactory.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362311;
      ListenView stopListenView = DimensionFactory.findChildViewById(rootView, id);
      if (stopListenView == null) {
        break missingId;
      }

      id = 2131362398;
      FrameLayout translationContainer = DimensionFactory.findChildViewById(rootView, id);
      if (translationContainer == null) {
        break missingId;
      }

      id = 2131362772;
      MaterialToolbar chatToolbar = DimensionFactory.findChildViewById(rootView, id);
      if (chatToolbar == null) {
        break missingId;
      }

      id = 2131362797;
      TranslateLanguageSwitch chatLanguageSwitch = DimensionFactory.findChildViewById(rootView, id);
      if (chatLanguageSwitch == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor only after it succeeds.
      id = 2131362798;
      MaterialDivider secondDividier = DimensionFactory.findChildViewById(rootView, id);
      if (secondDividier == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new FragmentChatBinding((CoordinatorLayout) rootView, dialogTitle, firstDivider,
          stopVoiceGenerationButton, onboardingView, chatInput, recyclerView, stopListenView,
          translationContainer, chatToolbar, chatLanguageSwitch, secondDividier);
    }
    // getResourceName maps the numeric ID back to its resource name for the message. It throws
    // Resources.NotFoundException if no name exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
