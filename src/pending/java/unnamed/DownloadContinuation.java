/*
 * Carries a download's streams, connection, step label and resume value across suspensions of
 * ClipDownloader.download, which gets this object back on each resume.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Continuation of a suspending download in {@link ClipDownloader}.
 */
public final class DownloadContinuation extends BaseContinuation {
  /**
   * Streams and connection are kept here so download can reach them again after it resumes.
   */
  public FileOutputStream output;
  public InputStream input;
  public int label;
  public final ClipDownloader downloader;
  public Object result;
  public HttpURLConnection connection;

  public DownloadContinuation(ClipDownloader downloader, Continuation<? super DownloadContinuation> continuation) {
    super(continuation);
    this.downloader = downloader;
  }

  @Override
  public Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks the label as a resume; result is stored first because download reads both
    // from this object.
    this.label = this.label | Integer.MIN_VALUE;
    return ClipDownloader.download(this.downloader, null, null, this);
  }
}
