/*
 * Turns text-to-speech progress callbacks into state updates on the host delegate. Start, done,
 * stop and the one-argument error each apply an update. The two-argument error reaches that same
 * error update through the base class.
 */
package com.cyridex.feature_chat.presentation.chat.delegates;

import android.speech.tts.UtteranceProgressListener;

import logging.Logger2;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final MessageActionsViewModelDelegate host;

    public TtsProgressListener(MessageActionsViewModelDelegate host) {
        this.host = host;
    }

    @Override
    public final void onDone(String utteranceId) {
        Logger2.log(new Object[0]);
        this.host.updateState(MessageActionsViewModelDelegate$onAttached$2$onDone$1.INSTANCE);
    }

    @Override
    public final void onError(String utteranceId) {
        this.host.updateState(MessageActionsViewModelDelegate$onAttached$2$onError$1.INSTANCE);
    }

    @Override
    public final void onError(String utteranceId, int errorCode) {
        // The base implementation calls onError(String), so errors that come with a code still
        // apply the error state update above.
        super.onError(utteranceId, errorCode);
        Logger2.log(new Object[0]);
    }

    @Override
    public final void onStart(String utteranceId) {
        Logger2.log(new Object[0]);
        // Only start passes the utterance id into its update; done, stop and error use shared
        // singleton updates.
        this.host.updateState(new MessageActionsViewModelDelegate$onAttached$2$onStart$1(utteranceId));
    }

    @Override
    public final void onStop(String utteranceId, boolean interrupted) {
        Logger2.log(new Object[0]);
        this.host.updateState(MessageActionsViewModelDelegate$onAttached$2$onStop$1.INSTANCE);
    }
}
