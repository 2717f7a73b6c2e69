/*
 * Static helpers that wrap two platform calls: one builds an empty progress notification style,
 * and the other opens a content URI through MediaStore.
 */
package unnamed;

import android.app.Notification;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public abstract class AndroidCompat {
   public static Notification.ProgressStyle createProgressStyle() {
      return new Notification.ProgressStyle();
   }

   public static AssetFileDescriptor openAssetFile(ContentResolver resolver, Uri uri) throws FileNotFoundException {
      // Mode "r" asks for read-only access, and null passes no cancellation signal; a target that
      // cannot be opened surfaces as FileNotFoundException.
      return MediaStore.openAssetFileDescriptor(resolver, uri, "r", null);
   }
}
