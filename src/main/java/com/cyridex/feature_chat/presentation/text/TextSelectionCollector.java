/*
 * Handles actions emitted by the text selection view model for a TextSelectionFragment: a
 * CopyAction puts its text on the clipboard, using a label and a confirmation message read from
 * the fragment's string resources.
 */
package com.cyridex.feature_chat.presentation.text;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import unnamed.ClipboardKt;

public final class TextSelectionCollector implements FlowCollector {
    public final TextSelectionFragment fragment;

    public TextSelectionCollector(TextSelectionFragment textSelectionFragment) {
        this.fragment = textSelectionFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow carries only TextSelectionAction values; any other value fails
        // here with ClassCastException.
        TextSelectionViewModel.TextSelectionAction textSelectionAction = (TextSelectionViewModel.TextSelectionAction) value;
        if (textSelectionAction instanceof TextSelectionViewModel.TextSelectionAction.CopyAction) {
            Fragment fragment = this.fragment;
            // requireContext throws IllegalStateException when the fragment is detached, so this
            // collector must only run while the fragment is attached.
            Context context = fragment.requireContext();
            // Calling getClass throws NullPointerException at once if the value is null.
            context.getClass();
            String clipLabel = fragment.getString(2131951766);
            clipLabel.getClass();
            String text = ((TextSelectionViewModel.TextSelectionAction.CopyAction) textSelectionAction).getText();
            String copiedMessage = fragment.getString(2131952569);
            copiedMessage.getClass();
            ClipboardKt.copyToClipboard(context, clipLabel, text, copiedMessage);
        } else {
            // CopyAction is the only handled type; any other action ends collection with
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
