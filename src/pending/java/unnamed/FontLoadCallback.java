package unnamed;

import android.graphics.Typeface;

import kotlin.Result;

/**
 * Callback that resumes the given continuation with the loaded typeface or an error.
 *
 * @param continuation Continuation to resume.
 * @param family       Font that is loading.
 */
public final class FontLoadCallback extends FontResources.FontCallback {
    public final ResumableContinuation continuation;
    public final FontSpec family;

    public FontLoadCallback(ResumableContinuation continuation, FontSpec family) {
        this.continuation = continuation;
        this.family = family;
    }

    /**
     * Failure resumes with an IllegalStateException naming the font and the numeric reason.
     */
    @Override
    public void onFailed(int i) {
        continuation.resumeWithError(new IllegalStateException("Unable to load font " + family + " (reason=" + i + ")"));
    }

    @Override
    public void onLoaded(Typeface typeface) {
        // Success resumes with the typeface wrapped as a successful Result.
        continuation.resumeWith(Result.constructor_impl(typeface));
    }

}
