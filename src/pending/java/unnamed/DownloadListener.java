/*
 * Callbacks a download loader reports to on start, progress, completion and failure. Each receives
 * elapsed and duration times in milliseconds, and onFailure returns a
 * DownloadLoader.FailureAction.
 */
package unnamed;

import java.io.IOException;

public interface DownloadListener {
    DownloadLoader.FailureAction onFailure(DownloadTask task, long elapsedMs, long durationMs, IOException error, int errorCount);

    void onProgress(DownloadTask task, long elapsedMs, long durationMs, int count);

    void onStarted(DownloadTask task, long elapsedMs, long durationMs);

    void onCompleted(DownloadTask task, long elapsedMs, long durationMs, boolean released);
}
