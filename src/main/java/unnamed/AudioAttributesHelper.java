/*
 * Static forwarders that set the spatialization behavior and the content-spatialized flag on an
 * AudioAttributes.Builder that the caller supplies.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
   public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
      builder.setSpatializationBehavior(behavior);
   }

   public static void setContentSpatialized(AudioAttributes.Builder builder, boolean spatialized) {
      builder.setIsContentSpatialized(spatialized);
   }
}
