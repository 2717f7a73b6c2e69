/*
 * Runs one of five deferred actions chosen by caseId, using three stored arguments whose types
 * depend on that case. Each branch casts primary, secondary and tertiary to the types it expects
 * and passes them on, so a caller must pair the id with matching arguments or the casts throw
 * ClassCastException. Cases 0, 2, 3 and the default forward the arguments to a consumer or a
 * static helper. Case 1 holds the only local logic, an emoji font loading step with its own
 * failure path.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.appsflyer.internal.AFa1tSDK;
import com.appsflyer.internal.AFi1aSDK;
import com.appsflyer.internal.AFj1sSDK;
import com.google.android.gms.common.util.BiConsumer;
import com.qonversion.android.sdk.internal.FacebookAttribution;

import java.lang.ref.WeakReference;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

public final class DeferredTask implements Runnable {
    public final int caseId;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The three payload objects come first and the case id last; each field is assigned once here
     * and never changed.
     */
    public DeferredTask(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    @Override
    public final void run() {
        // Any id outside 0 to 3 falls to the default branch, which treats the arguments as the
        // AFj1sSDK inputs.
        switch (this.caseId) {
            case 0:
                BiConsumer biConsumer = (BiConsumer) this.primary;
                String key = (String) this.secondary;
                com.google.firebase.remoteconfig.internal.b container = (com.google.firebase.remoteconfig.internal.b) this.tertiary;
                Pattern pattern = PatternHolder.PATTERN;
                biConsumer.accept(key, container);
                return;
            case 1:
                EmojiCompatInitializer.b loader = (EmojiCompatInitializer.b) this.primary;
                androidx.emoji2.text.c.g loaderCallback = (androidx.emoji2.text.c.g) this.secondary;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.tertiary;
                try {
                    androidx.emoji2.text.c.c_2 config = androidx.emoji2.text.a.a(loader.a);
                    // A null config is turned into an exception so the catch below reports it
                    // through the same callback as any other failure.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.f.b metadataLoader = (androidx.emoji2.text.f.b) config.a;
                    // The executor is written while holding the monitor of the loader's lock
                    // object, the same monitor other code synchronized on that object uses.
                    synchronized (metadataLoader.d) {
                        metadataLoader.f = threadPoolExecutor;
                    }
                    config.a.a(new androidx.emoji2.text.e(loader, loaderCallback, threadPoolExecutor));
                } catch (Throwable throwable) {
                    // On any failure the callback receives the throwable and the executor is shut
                    // down, so it takes no further work.
                    loaderCallback.a(throwable);
                    threadPoolExecutor.shutdown();
                }
                return;
            case 2:
                FacebookAttribution.a((FacebookAttribution) this.primary, (ContentResolver) this.secondary, (WeakReference) this.tertiary);
                return;
            case 3:
                AFa1tSDK.b((AFa1tSDK) this.primary, (Context) this.secondary, (Intent) this.tertiary);
                return;
            default:
                AFj1sSDK.d((AFj1sSDK) this.primary, (AFi1aSDK) this.secondary, (Runnable) this.tertiary);
                return;
        }
    }
}
