/*
 * Collects values from two flows for VoiceInputViewModel, with kind choosing how each emitted
 * value is handled. Kind 0 reads the value as a numeric status, pushes a state update built from
 * it and, for some statuses, sends VoiceInputAction. Any other kind reads the value as a string,
 * writes a log call and pushes a state update carrying the text. Both paths return Unit without
 * suspending.
 */
package com.cyridex.feature_voice_input.presentation;

import voiceinput.VoiceInputAction;
import logger.LoggerProvider;
import com.cyridex.lib_base.presentation.BaseViewModel;
import log.Logger2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class VoiceInputCollector implements FlowCollector {
    // selects which flow this collector handles
    public final int kind;
    public final VoiceInputViewModel viewModel;

    public VoiceInputCollector(VoiceInputViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value type must match kind: 0 expects a Number and every other kind expects a
        // String, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    int status = ((Number) value).intValue();
                    VoiceInputViewModel$onScreenCreated$1$1$1 update = new VoiceInputViewModel$onScreenCreated$1$1$1(status);
                    BaseViewModel viewModel = this.viewModel;
                    viewModel.updateState(update);
                    // statuses 1, 2 and 12 additionally send the voice input action
                    if (status == 1 || status == 2 || status == 12) {
                        viewModel.sendAction(VoiceInputAction.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) value;
                    Logger2 logger = LoggerProvider.logger;
                    Object[] args = new Object[0];
                    // getClass() throws NullPointerException if the logger is null, while the
                    // static log call itself receives an empty argument array.
                    logger.getClass();
                    Logger2.log(args);
                    VoiceInputViewModel$onScreenCreated$2$1$1 update = new VoiceInputViewModel$onScreenCreated$2$1$1(text);
                    this.viewModel.updateState(update);
                    return Unit.INSTANCE;
                }
        }
    }
}
