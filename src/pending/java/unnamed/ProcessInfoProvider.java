/*
 * Supplies process details (a name, the pid and an app version) and adds them, keyed by the
 * process name, to a tag map. The name, app version and device id are each wrapped as a lazy
 * provider in the constructor. The app version comes from the config manager through a
 * SwitchCallable.
 */
package unnamed;

import com.cyridex.lib_config.ConfigManager;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class ProcessInfoProvider implements ProcessInfoSource {
    public final Context context;
    public final int pid;
    public final LazyProvider processNameLazy;
    public final LazyProvider appVersionLazy;
    public final LazyProvider deviceIdLazy;
    public boolean initialized;

    public ProcessInfoProvider(Context context, ConfigManager configManager) {
        this.context = context;
        this.processNameLazy = LazyModeFactory.createLazy(new ProcessInfoLambda(this, 0));
        // The pid is stored once here, while attachProcessTag calls myPid again each time; within
        // one process both give the same number.
        this.pid = android.os.Process.myPid();
        this.appVersionLazy = LazyModeFactory.createLazy(new SwitchCallable(configManager, 17));
        this.deviceIdLazy = LazyModeFactory.createLazy(new ProcessInfoLambda(this, 1));
    }

    public final String getProcessName() {
        return (String)this.processNameLazy.getValue();
    }

    public final Map attachProcessTag(Map map) {
        LazyProvider appVersionLazy = this.appVersionLazy;
        // A given map is copied into an insertion-ordered map, and the process entry is put last,
        // replacing any entry already under that process name. The copy is then passed to
        // PairMapFactory.toReadOnlyMap, and the caller's map is not modified.
        if (map != null) {
            Map map2 = new LinkedHashMap<>(map);
            map2.put(this.getProcessName(), new ProcessDetails(android.os.Process.myPid(), (String)appVersionLazy.getValue()));
            return PairMapFactory.toReadOnlyMap(map2);
        }
        // A null map yields a map holding only this process's entry.
        String processName = this.getProcessName();
        ProcessDetails details = new ProcessDetails(android.os.Process.myPid(), (String)appVersionLazy.getValue());
        return SingleMapFactory.of(new Pair<>(processName, details));
    }
}
