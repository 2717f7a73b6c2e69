/*
 * Runnable whose mode picks one of three jobs over four untyped slots, each cast back to the type
 * its job expects. Mode 0 cancels a work item on every listed scheduler and then reschedules. Mode
 * 1 writes user metadata, keys and rollout state for a session. Any other mode finishes loading a
 * native ad and notifies its listener. A throwable escaping any job is rethrown unchecked.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import io.meltavan.sdk.listeners.VelocityNativeAdListener;
import io.meltavan.sdk.models.VelocityNativeAd;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

import kotlin.Unit;

public final class MultiTaskRunnable implements Runnable {
   public final int mode;
   public final Object fourth;
   public final Object third;
   public final Object second;
   public final Object first;

   /**
    * Constructor for mode 1. The rollouts list goes into first and the metadata into second,
    * matching the slots run reads for this mode.
    */
   public MultiTaskRunnable(UserMetadata metadata, String sessionId, Map keys, List rollouts) {
      super();
      this.mode = 1;
      this.second = metadata;
      this.third = sessionId;
      this.fourth = keys;
      this.first = rollouts;
   }
   /**
    * Callers must place objects in the slot order the chosen mode casts from, or run fails with
    * ClassCastException.
    */
   public MultiTaskRunnable(Object first, Object second, Object third, Object fourth, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   public final void run() {
      try {
         switch (this.mode) {
            case 0:
               List schedulers = (List) this.first;
               WorkIdentifier workId = (WorkIdentifier) this.second;
               androidx.work.a configuration = (androidx.work.a) this.third;
               WorkDatabase database = (WorkDatabase) this.fourth;
               String tag = CredentialLogger.TAG;

               // Every scheduler cancels the work spec id before schedule runs with the same list
               // of schedulers.
               for (Scheduler scheduler : (List<Scheduler>) schedulers) {
                  scheduler.cancel(workId.workSpecId);
               }

               CredentialLogger.schedule(configuration, database, schedulers);
               return;
            case 1:
               UserMetadata metadata = (UserMetadata) this.second;
               String sessionId = (String) this.third;
               Map keys = (Map) this.fourth;
               List rollouts = (List) this.first;
               MetaDataStore store = metadata.metaDataStore;
               AtomicMarkableReference userId = metadata.userId;
               // The user-data file is written only when a user id is set; its content is the JSON
               // text built from that id, encoded with the store's UTF_8 charset.
               if ((String) userId.getReference() != null) {
                  String reference = (String) userId.getReference();
                  File file = store.fileStore.getSessionFile(sessionId, "user-data");
                  BufferedWriter writer = null;
                  try {
                     String json = new UserDataJson(reference).toString();
                     writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetaDataStore.UTF_8));
                     writer.write(json);
                     writer.flush();
                  } catch (Exception ex) {
                     CrashlyticsLogger.DEFAULT_LOGGER.error("Error serializing user metadata.", ex);
                  } finally {
                     CloseUtils.closeOrLog(writer, "Failed to close user metadata file.");
                  }
               }

               // Empty key maps and empty rollout lists are skipped, so no write call is made for
               // them.
               if (!keys.isEmpty()) {
                  store.writeKeyData(sessionId, keys, false);
               }

               if (!rollouts.isEmpty()) {
                  store.writeRolloutState(sessionId, rollouts);
               }
               return;
            default:
               VelocityNativeAd ad = (VelocityNativeAd) this.first;
               VelocityNativeAdListener listener = (VelocityNativeAdListener) this.second;
               NativeAdExtended nativeAd = (NativeAdExtended) this.third;
               AdsConfig adsConfig = (AdsConfig) this.fourth;
               MeltaVanSdkImpl sdkInstance = MeltaVanSdkImpl.INSTANCE;
               // The tracker is reset and the listener, extended ad and config are set before
               // endLoad, so all are in place when onAdLoaded fires.
               ad.resetTracker$velocityadssdk_release();
               ad.setListener$velocityadssdk_release(listener);
               ad.setNativeAdExtended$velocityadssdk_release(nativeAd);
               ad.setAdsConfig$velocityadssdk_release(adsConfig);
               ad.endLoad$velocityadssdk_release();

               try {
                  listener.onAdLoaded(ad);
                  Unit unit = Unit.INSTANCE;
               } catch (Throwable callbackError) {
                  AdLog.logError(AdLog.INSTANCE, "Publisher callback 'onAdLoaded' threw an exception", 56, callbackError, 1);
               }
         }
      } catch (Throwable e){
         throw rethrow(e);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
