/*
 * Reacts to actions from the recognition view model on behalf of a recognition fragment. Each
 * emitted value is cast to RecognitionAction. A SetImageAction pushes its bitmap into the shared
 * bitmapState holder, and a CloseAction is passed to the fragment's returnResult. Both handled
 * cases return Unit.
 */
package com.cyridex.feature_text_recognition.presentation.recognition;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.CoroutineErrors;
import unnamed.Continuation2;
import unnamed.ValueHolder;

public final class RecognitionEventCollector implements FlowCollector {
    public final RecognitionFragment fragment;
    /**
     * Written by every SetImageAction with that action's bitmap.
     */
    public final ValueHolder bitmapState;

    public RecognitionEventCollector(RecognitionFragment fragment, ValueHolder bitmapState) {
        this.fragment = fragment;
        this.bitmapState = bitmapState;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel.RecognitionAction action = (com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel.RecognitionAction) obj;
        if (action instanceof com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel.RecognitionAction.SetImageAction) {
            android.graphics.Bitmap bitmap = ((com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel.RecognitionAction.SetImageAction)action).bitmap;
            bitmapState.setValue(bitmap);
        } else {
            if (action instanceof com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel.RecognitionAction.CloseAction) {
                fragment.returnResult((com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel.RecognitionAction.CloseAction)action);
                return kotlin.Unit.INSTANCE;
            }
            // Any action that is neither SetImageAction nor CloseAction is reported here; an
            // emitted object that is not a RecognitionAction at all fails earlier, at the cast.
            CoroutineErrors.noWhenBranchMatched();
            return null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
