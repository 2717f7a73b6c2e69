/*
 * Function reference to VoiceInputViewModel.onSelectLanguageClicked. invoke stops and cancels the
 * speech recognizer, then replaces the view model's UI state with a copy built with true.
 */
package unnamed;

import timber.log.Timber;
import android.speech.SpeechRecognizer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.cyridex.feature_voice_input.presentation.VoiceInputViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LanguageClickAction extends FunctionReference implements Function0 {
    public LanguageClickAction(Object recv) {
      super(0, recv, VoiceInputViewModel.class, "onSelectLanguageClicked", "onSelectLanguageClicked()V", 0);
    }

    @Override
    public final Object invoke() {
      VoiceInputViewModel viewModel = (VoiceInputViewModel) this.receiver;
      SpeechInputManager speechInput = (SpeechInputManager) viewModel.speechInput;
      // getClass throws NullPointerException when speechInput is null.
      speechInput.getClass();
      Timber.d("stopListen");
      SpeechRecognizer recognizer = speechInput.recognizer;
      recognizer.stopListening();
      recognizer.cancel();
      MutableStateFlow flow = viewModel.getStateFlow();
      Object current;
      VoiceInputViewModel.UiState state;
      // If another writer changes the flow between getValue and compareAndSet, the loop rebuilds
      // the copy from the newer state, so no concurrent update is overwritten.
      do {
        current = flow.getValue();
        state = (VoiceInputViewModel.UiState) current;
        state.getClass();
      } while (!flow.compareAndSet(current,
              VoiceInputViewModel.UiState.copy(state, null, null, null, null, true, null, 111)));
      return Unit.INSTANCE;
    }
  }
