/*
 * Opens trace sections and sets trace attributes through TraceApi, returning a Session that undoes
 * both when it is closed. Each static factory creates a new Session and applies one first action,
 * and Session methods chain further sections or attributes. close ends every section the session
 * began, then restores each attribute it changed to the value it had before the session's first
 * change, removing attributes that had no earlier value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TraceSections {
    private TraceSections() {
    }

    public static class Session implements AutoCloseable {
        /**
         * Number of sections begun and not yet ended; close ends exactly this many and resets the
         * count to 0.
         */
        private int depth;
        /**
         * Earlier value of each attribute key, saved on the key's first change; a null value means
         * close removes the key.
         */
        private final Map<String, String> values;

        private Session() {
            this.depth = 0;
            this.values = new HashMap();
        }

        /**
         * Splits the saved values into puts and removals so that each TraceApi batch call is made
         * at most once and skipped when its batch is empty.
         */
        private void flushValues() {
            HashMap map = new HashMap(this.values.size());
            ArrayList arrayList = new ArrayList(this.values.size());
            for (Map.Entry<String, String> entry : this.values.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (value == null) {
                    arrayList.add(key);
                } else {
                    map.put(key, value);
                }
            }
            if (!map.isEmpty()) {
                TraceApi.putAttributes(map);
            }
            if (!arrayList.isEmpty()) {
                TraceApi.removeAttributes(arrayList);
            }
        }

        private void endSections() {
            for (int i = 0; i < this.depth; i++) {
                TraceApi.endSection();
            }
            this.depth = 0;
        }

        @Override // java.lang.AutoCloseable
        public final void close() {
            endSections();
            flushValues();
        }

        public final Session begin(String sectionName) {
            TraceApi.beginSection(sectionName);
            this.depth++;
            return this;
        }

        public final Session beginFormatted(String formatString, Object[] formatArgs) {
            TraceApi.beginSectionFormatted(formatString, formatArgs);
            this.depth++;
            return this;
        }

        public final Session beginAll(List<String> sectionNames) {
            Iterator<String> it = sectionNames.iterator();
            while (it.hasNext()) {
                begin(it.next());
            }
            return this;
        }

        public final Session putValue(String key, String value) {
            // Only the first change to a key saves its earlier value. Example: setting a to x
            // while a is absent, then to y, keeps a mapped to null, so close removes a.
            if (!this.values.containsKey(key)) {
                this.values.put(key, TraceApi.getAttribute(key));
            }
            TraceApi.putAttribute(key, value);
            return this;
        }

        public final Session putAll(Map<String, String> map) {
            // Current attributes are read before the new map is written, so the snapshot still
            // holds the values to restore.
            Map<String, String> mapG = TraceApi.getAttributes();
            TraceApi.putAttributes(map);
            for (String str : map.keySet()) {
                if (!this.values.containsKey(str)) {
                    this.values.put(str, mapG.get(str));
                }
            }
            return this;
        }
    }

    public static Session begin(String sectionName) {
        Session session = new Session();
        session.begin(sectionName);
        return session;
    }

    public static Session beginFormatted(String formatString, Object... args) {
        Session session = new Session();
        session.beginFormatted(formatString, args);
        return session;
    }

    /**
     * An empty list gives a session with depth 0, whose close ends no sections.
     */
    public static Session beginAll(List<String> sectionNames) {
        Session session = new Session();
        session.beginAll(sectionNames);
        return session;
    }

    /**
     * Starts without a section; the session only changes one attribute, which close restores.
     */
    public static Session beginWithValue(String key, String value) {
        Session session = new Session();
        session.putValue(key, value);
        return session;
    }

    public static Session beginMap(Map<String, String> values) {
        Session session = new Session();
        session.putAll(values);
        return session;
    }
}
