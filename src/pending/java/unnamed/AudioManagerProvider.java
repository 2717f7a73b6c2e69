/*
 * Returns an AudioManager for a context and keeps it in a static field that calls share under the
 * class lock. On a thread that runs its own non-main Looper, the lookup is handed to a background
 * executor and the caller waits for it. On any other thread the system service is fetched
 * directly.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

public final class AudioManagerProvider {
    public static AudioManager cachedAudioManager;

    private AudioManagerProvider() {
    }

    public static synchronized AudioManager getAudioManager(Context oldContext) {
        AudioManager audioManager;
        Context context = oldContext.getApplicationContext();
        if (context != null) {
            // A non-null application context clears the cached manager, so the lookup below runs
            // again instead of returning the earlier value.
            cachedAudioManager = null;
        }
        audioManager = cachedAudioManager;
        if (audioManager != null) {
            return audioManager;
        }
        if (context == null) {
            // Falls back to the caller's context when it has no application context.
            context = oldContext;
        }
        Looper myLooper = Looper.myLooper();
        // A thread with no Looper counts as not background and takes the direct path.
        boolean isBackgroundThread = myLooper != null && myLooper != Looper.getMainLooper();
        if (isBackgroundThread) {
            BlockingSignal latch = new BlockingSignal();
            BackgroundExecutors.get().execute(new TaskRunnable(5, context, latch));
            // Blocks the caller until the latch is signalled, and the class lock stays held during
            // the wait.
            latch.block();
            audioManager = cachedAudioManager;
            // getClass() acts as a null check: it throws NullPointerException if the field is
            // still null after the wait.
            audioManager.getClass();
        } else {
            // "audio" is the platform service name for AudioManager.
            AudioManager manager = (AudioManager) context.getSystemService("audio");
            cachedAudioManager = manager;
            manager.getClass();
            audioManager = manager;
        }
        return audioManager;
    }
}
