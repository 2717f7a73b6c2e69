/*
 * Writes each emitted list into the view model's state. The collector replaces one field of the
 * current SelectPhotoState through a copy, leaving the other fields as they were.
 */
package com.cyridex.feature_take_photo.presentation.selectphoto;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.BaseViewModel;
import unnamed.CoroutineContinuation;

public final class SelectedPhotosCollector implements FlowCollector {
    public final SelectPhotoViewModel viewModel;

    public SelectedPhotosCollector(SelectPhotoViewModel selectPhotoViewModel) {
        this.viewModel = selectPhotoViewModel;
    }

    @Override
    public final Object emit(Object obj, CoroutineContinuation continuation) {
        List list = (List) obj;
        int i = SelectPhotoViewModel.STABLE;
        BaseViewModel selectPhotoViewModel = this.viewModel;
        selectPhotoViewModel.getClass();
        MutableStateFlow stateFlow = selectPhotoViewModel.getStateFlow();
        // The loop rereads the value and retries compareAndSet until no concurrent update has
        // intervened. This keeps other fields written in between from being lost.
        while (true) {
            Object value = stateFlow.getValue();
            SelectPhotoViewModel.SelectPhotoState selectPhotoState = (SelectPhotoViewModel.SelectPhotoState) value;
            selectPhotoState.getClass();
            if (stateFlow.compareAndSet(value, SelectPhotoViewModel.SelectPhotoState.copy(selectPhotoState, null, null, false, list, null, null, false, 7423))) {
                return Unit.INSTANCE;
            }
        }
    }
}
