/*
 * Collects the distinct channel masks an audio device offers across its usable profiles into an
 * immutable list. Masks are ordered by the key KeyExtractor(1) extracts, largest first.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioProfile;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class AudioChannelMasks {

   public static final SingleItemList DEFAULT_CHANNELS = AbstractList2.of(12);


   private AudioChannelMasks() {}

   public static AbstractList2 getSupportedChannelMasks(AudioDeviceInfo info) {
      List<AudioProfile> audioProfiles = info.getAudioProfiles();
      // The TreeSet deduplicates by its comparator, so masks with equal extracted keys collapse
      // into one entry, and iteration follows descending key order.
      TreeSet set = new TreeSet<>(Comparator.comparing(new KeyExtractor(1)).reversed());
      Iterator<AudioProfile> iterator = audioProfiles.iterator();

      while(true) {
         AudioProfile profile;
         // Profiles with encapsulation type 1, or whose format MediaFormats rejects, are skipped;
         // when the profiles run out the collected set is copied and returned, empty if no profile
         // qualified.
         do {
            do {
               if(!iterator.hasNext()) {
                  return AbstractList2.copyOf(set);
               }

               profile = iterator.next();
            } while(profile.getEncapsulationType() == 1);
         } while(!MediaFormats.isSupportedEncoding(profile.getFormat()));

         int[] channelMasks = profile.getChannelMasks();
         int count = channelMasks.length;

         for(int i = 0; i < count; ++i) {
            int mask = channelMasks[i];
            set.add(mask);
         }
      }
   }
}
