/*
 * Runs text layout ahead of time on a background executor: prefetchLayout reads the executor from
 * a composition local and submits a TextPrefetchTask when shouldPrefetch accepts the text length.
 * shouldPrefetch gates on API level, text length and a lazily cached core count.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class TextLayoutPrefetch
{
    /**
     * Null until the first call that passes the API and length test, then holds the cached
     * core-count result; concurrent first callers may each compute it, but they store the same
     * value.
     */
    public static Boolean multiCore;
    public static final StaticLocal LocalPrefetchExecutor;
    
    static {
        final IndexedProvider defaultFactory = new IndexedProvider(2);
        LocalPrefetchExecutor = new StaticLocal(defaultFactory);
    }
    
    public static final void prefetchLayout(final AnnotatedText annotatedText, final TextStyleSpec style, final FontResolver fontResolver, final List placeholders, final Composer composer) {
        final Composer composerImpl = (Composer)composer;
        final Executor executor = (Executor)composerImpl.consume(LocalPrefetchExecutor);
        // With no executor in scope, prefetching is off.
        if (executor != null && shouldPrefetch(annotatedText.text.length())) {
            // Each branch opens a replace group under its own key, so the slot table stays
            // consistent when the choice flips between compositions.
            composerImpl.startReplaceGroup(-518737659);
            final LayoutDirectionValue layoutDirection = (LayoutDirectionValue)composerImpl.consume(UiLocals.layoutDirection);
            final DensityValue density = (DensityValue)composerImpl.consume(UiLocals.density);
            try {
                executor.execute(new TextPrefetchTask(style, layoutDirection, placeholders, annotatedText, density, fontResolver));
            }
            catch (RejectedExecutionException e) {
                // prefetching is optional; a saturated executor simply skips it
            }
            composerImpl.endReplaceGroup();
        }
        else {
            composerImpl.startReplaceGroup(-517090505);
            composerImpl.endReplaceGroup();
        }
    }
    
    public static final boolean shouldPrefetch(final int length) {
        // Needs API 28 or newer and 8 to 999 characters; e.g. a 7-character or a 1000-character
        // text returns false before the core count is consulted.
        if (Build.VERSION.SDK_INT >= 28 && length >= 8 && length < 1000) {
            if (TextLayoutPrefetch.multiCore == null) {
                // 4 or more available processors count as multi-core.
                TextLayoutPrefetch.multiCore = Runtime.getRuntime().availableProcessors() >= 4;
            }
            final Boolean multi = TextLayoutPrefetch.multiCore;
            if (multi) {
                return true;
            }
        }
        return false;
    }
}
