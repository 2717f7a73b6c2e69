package app.util;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.di.DiModule;

public abstract class NodeCollector {
    // Adds each node, followed depth first by all of its children.
    public static final void collectDescendants(List list, LinkedHashSet<DiModule> set) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DiModule module = (DiModule) it.next();
            // A module seen earlier keeps its first position, and its children are not walked
            // again.
            if (set.add(module)) {
                collectDescendants(module.children, set);
            }
        }
    }
}
