/*
 * Sends a request with a body through a DataSource and returns the full response body, following a
 * limited number of redirects. Each attempt wraps the current DataSpec in a LoadTask, reads it
 * fully and reports the result in a LoadEventInfo. A 307 or 308 reply with a Location header
 * rebuilds the spec with the new URI and loops. One RequestState is shared by every attempt and
 * supplies the last URI, headers and byte count for both success and failure reports.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import java.util.List;
import java.util.Map;

public final class RedirectingFetcher {

  private RedirectingFetcher() {
  }

  public static Response2 fetch(DataSource dataSource, String url, byte[] body, Map requestHeaders)
      throws FetchFailedException {
    RequestState requestState = new RequestState(dataSource);
    DataSpec.Builder specBuilder = new DataSpec.Builder();
    specBuilder.uri = Uri.parse(url);
    specBuilder.httpRequestHeaders = requestHeaders;
    specBuilder.httpMethod = 2;
    specBuilder.httpBody = body;
    specBuilder.flags = 1;
    DataSpec originalDataSpec = specBuilder.build();
    // originalDataSpec stays fixed for reporting, while dataSpec changes with each redirect.
    DataSpec dataSpec = originalDataSpec;
    int redirectCount = 0;

    try {
      while (true) {
        LoadTask loadTask = new LoadTask(requestState, dataSpec);
        try {
          byte[] responseBody = StreamReader.readAll(loadTask);
          // The report names the original spec but the URI of the final request, with a duration
          // of 0 and the body length.
          LoadEventInfo loadEventInfo =
              new LoadEventInfo(
                  -1L,
                  originalDataSpec,
                  requestState.lastUri,
                  requestState.lastResponseHeaders,
                  SystemClock.elapsedRealtime(),
                  /* loadDurationMs= */ 0L,
                  responseBody.length);
          Response2.Builder responseBuilder = new Response2.Builder(responseBody);
          responseBuilder.loadEventInfo = loadEventInfo;
          return new Response2(responseBuilder, null);
        } catch (InvalidResponseCodeException e) {
          // Follow at most five 307/308 redirects that carry a Location header.
          int responseCode = e.responseCode;
          Map headerFields;
          List locations;
          String nextUriString;
          // Example: when a sixth such reply arrives, redirectCount is already 5, so nextUriString
          // stays null and the exception is rethrown.
          if ((responseCode == 307 || responseCode == 308)
              && redirectCount < 5
              && (headerFields = e.headerFields) != null
              && (locations = (List) headerFields.get("Location")) != null
              && !locations.isEmpty()) {
            // Only the first Location value is used.
            nextUriString = (String) locations.get(0);
          } else {
            nextUriString = null;
          }
          if (nextUriString == null) {
            throw e;
          }
          redirectCount++;
          // The new spec starts from the current one and replaces only its uri.
          DataSpec.Builder redirectBuilder = new DataSpec.Builder(dataSpec, null);
          redirectBuilder.uri = Uri.parse(nextUriString);
          dataSpec = redirectBuilder.build();
        } finally {
          // Each task is closed whether its attempt returns, redirects or throws.
          IoUtils.closeQuietly(loadTask);
        }
      }
    } catch (Exception e) {
      // Every Exception is wrapped here, including a rethrown InvalidResponseCodeException; an
      // Error such as NoSuchMethodError passes through unwrapped.
      throw new FetchFailedException(
          originalDataSpec,
          requestState.lastUri,
          requestState.dataSource.getResponseHeaders(),
          requestState.bytesRead,
          e);
    }
  }

  /*
   * Detects the API 34 platform bug where the NotProvisionedException constructor is missing.
   */
  public static boolean isNotProvisionedError(Throwable t) {
    // A null message yields false before contains is called.
    return Build.VERSION.SDK_INT == 34
        && (t instanceof NoSuchMethodError)
        && t.getMessage() != null
        && t.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
  }

  /*
   * Detects the API 34 platform bug where the ResourceBusyException constructor is missing.
   */
  public static boolean isResourceBusyError(Throwable t) {
    return Build.VERSION.SDK_INT == 34
        && (t instanceof NoSuchMethodError)
        && t.getMessage() != null
        && t.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
  }
}
