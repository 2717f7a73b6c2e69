/*
 * Bridges Android text-to-speech callbacks into a PlaybackState. onBeginSynthesis lazily creates
 * the MediaItemSource and a DataSourceFactory from the reported audio format, using startPosition
 * once. Audio chunks are then queued into the source's AudioBuffer, and completion or an error
 * queues the buffer's end marker into the same queue. onStart launches a SourceLoader only once
 * per state. An error also moves the state flow to ERROR and launches an ErrorRecovery coroutine.
 * Throwables raised inside the callbacks are rethrown unchecked.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NativeTtsProgressListener extends UtteranceProgressListener {
    public final PlaybackState owner;

    public NativeTtsProgressListener(PlaybackState owner) {
        this.owner = owner;
    }

    @Override
    public void onBeginSynthesis(String utteranceId, int sampleRateInHz, int audioFormat, int channelCount) {
        super.onBeginSynthesis(utteranceId, sampleRateInHz, audioFormat, channelCount);
        DataSourceHelpers.logger.log(DefinitionRegistrar.buildMessage("sampleRateInHz:", sampleRateInHz, ", audioFormat:", audioFormat, ", channelCount:").append(channelCount).toString());

        // Format 3 (AudioFormat.ENCODING_PCM_8BIT) is treated as 8-bit audio; every other format
        // is treated as 16-bit.
        final int bitRate = audioFormat == 3 ? 8 : 16;

        PlaybackState playbackState = owner;
        MediaItemSource source = playbackState.source;
        if (source == null) {
            source = new MediaItemSource();
            playbackState.source = source;
        }
        DataSourceFactory factory = playbackState.sourceFactory;
        // The factory is built only on the first synthesis, so later utterances reuse the first
        // format and start position. startPosition is then overwritten so it is not applied a
        // second time.
        if (factory == null) {
            factory = new DataSourceFactory(channelCount, sampleRateInHz, bitRate, playbackState.startPosition);
            playbackState.sourceFactory = factory;
            playbackState.startPosition = -9223372036854775807L;
        }
    }

    @Override
    public void onAudioAvailable(String utteranceId, byte[] audio) {
        try {
            PlaybackState playbackState = owner;
            // Null chunks are dropped. If synthesis has not begun, no source exists yet and the
            // chunk is discarded.
            if(audio == null) {return;}
            MediaItemSource source = playbackState.source;
            if (source != null) {
                AudioBuffer buffer = source.buffer;
                buffer.getClass();
                buffer.queue.put(audio);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onStart(String utteranceId) {
        DataSourceHelpers.logger.log("onStart");
        PlaybackState playbackState = owner;
        // The started flag makes the loader launch only once, even when several utterances start.
        if (!playbackState.started) {
            playbackState.started = true;
            // read only for its side effect of initialising the dispatcher holder
            DefaultDispatcher defaultDispatcher = DefaultSettings3.primaryDefault;
            CoroutineLauncher.launch(playbackState.scope, MainDispatchers.current.dispatcher, null, new SourceLoader(playbackState, null), 2);
        }
    }

    @Override
    public void onDone(String utteranceId){
        try {
            DataSourceHelpers.logger.log("done native tts");
            PlaybackState playbackState = owner;
            // The end marker is queued only when doneCount reaches expectedCount. For example,
            // with 3 expected, the first two onDone calls return early and the third finishes the
            // buffer.
            if (++playbackState.doneCount < playbackState.expectedCount) {
                return;
            }
            MediaItemSource source = playbackState.source;
            if (source != null) {
                AudioBuffer buffer = source.buffer;
                buffer.getClass();

                DataSourceHelpers.logger.log("finish");
                buffer.queue.put(buffer.end);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onError(String utteranceId, int errorCode) {
        try {
            super.onError(utteranceId, errorCode);
            PlaybackState playbackState = owner;
            MediaItemSource source = playbackState.source;
            if (source != null) {
                AudioBuffer buffer = source.buffer;
                buffer.getClass();

                DataSourceHelpers.logger.log("finish");
                buffer.queue.put(buffer.end);
            }
            playbackState.errorLogger.log("code: " + errorCode + ", msg: error when playing with native tts");

            MutableStateFlow _state = playbackState.stateFlow;
            Object currentState;
            currentState = _state.getValue();
            // Compare-and-set loop: it rereads the current state and retries until the ERROR copy
            // replaces exactly the value it was derived from, so concurrent updates are not lost.
            while (!_state.compareAndSet(currentState, PlaybackStateCopy.copy((PlaybackStateCopy) currentState, PlaybackStatus.ERROR, null, 0L, null, 10))) {
                currentState = _state.getValue();
            }
            CoroutineLauncher.launch(playbackState.scope, null, null, new ErrorRecovery(playbackState, null), 3);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onError(String utteranceId) {}

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
