package app.imageloader;

import app.callbacks.StringFormatter;
import app.dispatch.TaskRunnable;

import Bb.E_2;

import Dd.v0_2;

import tg.I_2;
import tg.K_2;

import ug.I0_2;
import ug.a0_2;
import ug.h1_2;
import ug.u_2;

import y2.q_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds one value and one provider object, and their types depend on which method a caller uses.
 * get() and createDiskCache() build the value once with double-checked locking on this; the
 * volatile write makes the result visible to other threads. resolveRequest reads only the
 * provider. set() treats value as a state and swaps the provider list. Each method casts provider
 * to a different type, so an instance works only with the methods that match what it holds.
 */
public final class Config implements Provider {
    // lazily created value, written once under the lock
    public volatile Object value;
    public Object provider;

    public Config(Object object) {
        this.provider = object;
    }

    public Config() {
    }

    public zb.a_2 createDiskCache() {
        // The unlocked check skips the lock once the value exists. The locked re-check stops two
        // threads from both building it.
        if ((zb.a_2) this.value == null) {
            synchronized (this) {
                if ((zb.a_2) this.value == null) {
                    File cacheDir = ((E_2) ((pm.d_2) this.provider).a).a.getCacheDir();
                    W3.d_2 noCache = null;
                    File file;
                    if (cacheDir == null) {
                        file = null;
                    } else {
                        file = new File(cacheDir, "image_manager_disk_cache");
                    }
                    // Builds a W3.d_2 only when the directory already exists or mkdirs succeeds. A
                    // null cache dir or a failed mkdirs leaves value null.
                    this.value = file != null && (file.isDirectory() || file.mkdirs()) ? new W3.d_2(file) : noCache;
                }
                // Fallback when no cache directory could be used, so this method never returns
                // null.
                if ((zb.a_2) this.value == null) {
                    this.value = new q_2();
                }
            }
        }
        return (zb.a_2) this.value;
    }

    public u_2 resolveRequest(h1_2 h1_2) {
        final K_2 kVar = ((I0_2) this.provider).y;
        // Three paths return the provider's E: flag G is set; y is still null, in which case a
        // TaskRunnable is first queued on executor m; or a0_2.f returns null.
        if (((I0_2) this.provider).G.get()) {
            return ((I0_2) this.provider).E;
        }
        if (kVar == null) {
            ((I0_2) this.provider).m.execute(new TaskRunnable(this, 20));
            return ((I0_2) this.provider).E;
        }
        final I_2 i_2 = kVar.a(h1_2);
        tg.c_2 callOptions = h1_2.a;
        // e is tested with Boolean.TRUE.equals, so a null e counts as false.
        final u_2 u_2 = a0_2.f(i_2, Boolean.TRUE.equals(callOptions.e));
        if (u_2 != null) {
            return u_2;
        }
        return ((I0_2) this.provider).E;
    }

    public void set(tg.l_2 l_2) {
        v0_2.o(l_2, "newState");
        // The call is ignored once the value is SHUTDOWN, and also when the new state equals the
        // current one.
        if ((tg.l_2) this.value != l_2 && (tg.l_2) this.value != tg.l_2.SHUTDOWN) {
            this.value = l_2;
            if (!((ArrayList) this.provider).isEmpty()) {
                ArrayList list = (ArrayList) this.provider;
                // The provider list is replaced with an empty one before the old entries are
                // examined.
                this.provider = new ArrayList<>();
                Iterator iterator = list.iterator();
                if (iterator.hasNext()) {
                    throw StringFormatter.castFailure(iterator);
                }
            }
        }
    }

    @Override
    public Object get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    Object object = ((Provider) this.provider).get();
                    // A null from the provider throws a NullPointerException and leaves value
                    // null, so the next get() asks the provider again.
                    Preconditions2.checkNotNull(object, "Argument must not be null");
                    this.value = object;
                }
            }
        }
        return this.value;
    }
}
