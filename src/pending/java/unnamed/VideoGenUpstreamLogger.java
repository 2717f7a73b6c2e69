/*
 * Handles fetch lifecycle callbacks by logging only the start, with the network flag and the
 * spec's uri under the VideoGenPreview tag. The other three callbacks only require a non-null
 * spec.
 */
package unnamed;

import timber.log.Timber;
public final class VideoGenUpstreamLogger implements WebViewLifecycle {
    @Override
    public final void onFetchStarted(UpstreamSource source, FetchSpec spec, boolean network) {
        spec.getClass();
        AppLogger.Logger logger = AppLogger.INSTANCE;
        logger.tag("VideoGenPreview");
        // %b and %s are filled in order from network and spec.uri.
        logger.debug("upstream fetch network=%b uri=%s", network, spec.uri);
    }

    @Override
    public final void onFetchCompleted(UpstreamSource source, FetchSpec spec) {
        spec.getClass();
    }

    @Override
    public final void onFetchCanceled(UpstreamSource source, FetchSpec spec, boolean network) {
        spec.getClass();
    }

    @Override
    public final void onFetchBytesRead(UpstreamSource source, FetchSpec spec, boolean network, int bytesRead) {
        spec.getClass();
    }
}
