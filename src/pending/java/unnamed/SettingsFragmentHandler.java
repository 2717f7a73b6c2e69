/*
 * A two-argument callback for SettingsFragment whose kind selects one of four actions. Kind 0
 * renders the fragment content for a composer. Kind 1 copies a profile email from a result bundle
 * into the view model state and then calls e with "SIGN_IN_REQUEST_KEY" on the parent fragment
 * manager. Kind 2 reads a WhatsNewResult and launches HandleWhatsNewResult on the view model
 * scope. Any other kind reads an LLM and launches UpdateModelTask. The three bundle kinds expect a
 * String key as p1 and a Bundle as p2.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.cyridex.feature_settings.presentation.HandleWhatsNewResult;
import com.cyridex.feature_settings.presentation.SettingsFragment;
import com.cyridex.feature_settings.presentation.SettingsViewModel;
import com.cyridex.lib_api_core.client.LLM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsFragmentHandler implements Function2 {
    public final SettingsFragment fragment;
    public final int kind;

    /**
     * The byte parameter exists only so this overload differs from the two-argument one. The kind
     * is taken as given.
     */
    public SettingsFragmentHandler(SettingsFragment fragment, int kind, byte marker) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * This overload always builds kind 0, the render action.
     */
    public SettingsFragmentHandler(SettingsFragment fragment, int i) {
        this.kind = 0;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ComposerScope composer = (ComposerScope) p1;
                ((Integer) p2).getClass();
                // p2 is only checked for null. renderContent always receives
                // updateChangedFlags(1).
                this.fragment.renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                String key = (String) p1;
                BaseBundle bundle = (Bundle) p2;
                // The getClass calls act as null checks. They throw NullPointerException on a null
                // key or bundle before any state changes.
                key.getClass();
                bundle.getClass();

                StatefulViewModel viewModel = this.fragment.viewModel();
                // If the bundle has no such entry, email is null and is still written into the
                // state.
                String email = bundle.getString("PROFILE_EMAIL_REQUEST_KEY");
                MutableStateFlow state = viewModel.getState();
                Object oldValue;
                SettingsViewModel.SettingsViewState oldState;
                // This compare-and-set loop takes a snapshot, builds a copy carrying the email,
                // and retries if another writer replaced the state in between, so no concurrent
                // update is lost.
                do {
                    oldValue = state.getValue();
                    oldState = (SettingsViewModel.SettingsViewState) oldValue;
                    oldState.getClass();
                } while (!state.compareAndSet(
                        oldValue,
                        SettingsViewModel.SettingsViewState.copy$default(oldState, null, email, null, 9)
                ));
                // This runs only after the state update has succeeded.
                this.fragment.getParentFragmentManager().e("SIGN_IN_REQUEST_KEY");
                return Unit.INSTANCE;
            }
            case 2: {
                String key = (String) p1;
                Bundle bundle = (Bundle) p2;
                key.getClass();
                bundle.getClass();
                Parcelable parcelable;
                // On API 33 and above, the result is read through ParcelableReader. Older versions
                // use the untyped getParcelable and turn any value that is not a WhatsNewResult
                // into null.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) ParcelableReader.readWhatsNewResult(bundle);
                } else {
                    Parcelable raw = bundle.getParcelable("WHATS_NEW_REQUEST_KEY");
                    parcelable = (WhatsNewResult) (!(raw instanceof WhatsNewResult) ? null : raw);
                }
                WhatsNewResult result = (WhatsNewResult) parcelable;
                // A missing or mistyped result launches nothing; the listener below is still
                // cleared.
                if (result != null) {
                    SettingsViewModel viewModel = this.fragment.viewModel();
                    viewModel.getClass();
                    CoroutineBuilders.launch(
                            ViewModelScopes.scopeOf(viewModel),
                            viewModel.dispatcher,
                            null,
                            new HandleWhatsNewResult(viewModel, result, null),
                            2
                    );
                }
                // The listener is cleared on every path, so this branch handles at most one result
                // even when the bundle is empty.
                CommonUtilsKt.clearFragmentResultListener(
                        this.fragment,
                        "WHATS_NEW_REQUEST_KEY"
                );
                return Unit.INSTANCE;
            }
            default: {
                String key = (String) p1;
                Bundle bundle = (Bundle) p2;
                key.getClass();
                bundle.getClass();
                Parcelable parcelable;
                // On API 33 and above, the model is read through ModelParcelableReader. Older
                // versions fall back to getParcelable and map any non-LLM value to null.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) ModelParcelableReader.readModel(bundle);
                } else {
                    Parcelable raw = bundle.getParcelable("CHAT_SETTINGS_MODEL_REQUEST_KEY");
                    parcelable = (LLM) (!(raw instanceof LLM) ? null : raw);
                }
                LLM model = (LLM) parcelable;
                if (model != null) {
                    SettingsViewModel viewModel = this.fragment.viewModel();
                    viewModel.getClass();
                    CoroutineBuilders.launch(
                            ViewModelScopes.scopeOf(viewModel),
                            viewModel.dispatcher,
                            null,
                            new UpdateModelTask(viewModel, model, null),
                            2
                    );
                    // Unlike the what's-new branch, e is called here only when a model was read.
                    this.fragment.getParentFragmentManager().e("CHAT_SETTINGS_REQUEST_KEY");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
