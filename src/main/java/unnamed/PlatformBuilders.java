/*
 * Static helpers that each create or configure one Android platform builder or parameter object,
 * so callers can reach these APIs through a single class. noop does nothing, and the other methods
 * pass their arguments straight to the platform constructor or setter.
 */
package unnamed;

import android.app.job.JobInfo;
import android.media.MediaMetadataRetriever;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.textclassifier.TextClassificationContext;

public abstract class PlatformBuilders {

  public static void noop() {}

  public static void applyNetworkRequest(
      JobInfo.Builder builder, NetworkRequest networkRequest) {
    builder.setRequiredNetwork(networkRequest);
  }

  public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
    return new PrecomputedText.Params.Builder(paint);
  }

  /**
   * The built Params object is thrown away, so this call only runs build on the given builder.
   */
  public static void buildParams(PrecomputedText.Params.Builder builder) {
    builder.build();
  }

  public static TextClassificationContext.Builder createClassificationContextBuilder(
      String packageName, String widgetType) {
    return new TextClassificationContext.Builder(packageName, widgetType);
  }

  public static MediaMetadataRetriever.BitmapParams createBitmapParams() {
    return new MediaMetadataRetriever.BitmapParams();
  }
}
