/*
 * Acts as one of two callbacks for an UploadYoutubeBottomSheetFragment, depending on which
 * constructor ran. With arity 0 it is a composable body that renders fragment.Content. With arity
 * 1 it handles a fragment result: it tells the view model about a successful sign-in, then passes
 * SIGN_IN_REQUEST_KEY to the parent fragment manager's e method.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import android.os.Bundle;

import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UploadSheetCallback implements Function2 {
    public final int arity;
    public final UploadYoutubeBottomSheetFragment fragment;

    /**
     * The int argument is not stored; it only selects this constructor.
     */
    public UploadSheetCallback(UploadYoutubeBottomSheetFragment f, int i) {
        arity = 0;
        fragment = f;
    }

    public UploadSheetCallback(UploadYoutubeBottomSheetFragment f) {
        arity = 1;
        fragment = f;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        int idx = arity;
        UploadYoutubeBottomSheetFragment fragment = this.fragment;
        switch (idx) {
            case 0 -> {
                Composer composer = (Composer) a1;
                ((Integer) a2).getClass();
                // Ignores the incoming int beyond a null check and always passes
                // updateChangedFlags(1).
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                fragment.Content(composer, i);
                return Unit.INSTANCE;
            }
            default -> {
                String requestKey = (String) a1;
                Bundle bundle = (Bundle) a2;
                requestKey.getClass();
                bundle.getClass();
                com.cyridex.feature_youtube_summary.presentation.UploadYoutubeViewModel presenter = fragment.getViewModel();
                // getBoolean returns false when the bundle lacks SUCCESS_KEY, so a missing flag
                // counts as failure.
                boolean success = bundle.getBoolean("SUCCESS_KEY");
                if (success) {
                    presenter.onSignInSucceeded();
                } else {
                    // On failure the view model is only null-checked, and nothing is called on it.
                    presenter.getClass();
                }
                // Runs on success and failure alike.
                fragment.getParentFragmentManager().e("SIGN_IN_REQUEST_KEY");
                return Unit.INSTANCE;
            }
        }
    }
}
