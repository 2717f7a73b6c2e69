/*
 * Presents a PropertySet as a map from property names to values, kept in step with a plain backing
 * map. fromState fills the backing map by converting each entry according to its event type. put,
 * remove and clear write to both the property set and the map, while lookups, views and toString
 * read only the map. Size, emptiness, equality and hash code come from the property set.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RolloutsMap implements Map {

    public final Map map;
    public final PropertySet state;

    public RolloutsMap(Map<Object, Object> map, PropertySet state) {
        this.map = map;
        this.state = state;
    }

    /**
     * Reports and returns null as soon as any entry has an unhandled event type, so a single
     * unknown entry discards the whole conversion.
     */
    public static RolloutsMap fromState(PropertySet propertySet)  {
        Map<Object, Object> r = new HashMap<Object, Object>();
        Set<PropertyName> params = (Set<PropertyName>) propertySet.entries.keySet();
        for (PropertyName param : params) {
            Event event = propertySet.getEntry(param);
            Object value = null;
            if (event instanceof ValueEvent) {
                value = ((ValueEvent) event).getValue();
            } else if (event instanceof IntegerEvent) {
                // Integer events are stored as int and float events as float; booleans map to the
                // shared Boolean constants.
                value = (int) ((IntegerEvent) event).value;
            } else if (event instanceof PropertyName) {
                value = ((PropertyName) event).name;
            } else if (event instanceof FloatEvent) {
                value = ((FloatEvent) event).value.floatValue();
            } else if (event instanceof BooleanEvent) {
                value = ((BooleanEvent) event).value ? Boolean.TRUE : Boolean.FALSE;
            } else {
                CoroutineErrors.report(event, "Error:unknown type of object to convert:");
                return null;
            }
            // Result keys are the name strings of the properties, not the PropertyName objects.
            r.put(param.name, value);
        }
        return new RolloutsMap(r, propertySet);
    }

    @Override
    public final void clear() {
        // Clears the property set first, then the backing map.
        state.entries.clear();
        map.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    @Override
    public final Set entrySet() {
        // Entries are exposed read-only here, unlike keySet and values, which return the backing
        // map's own views.
        return Collections.unmodifiableSet(this.map.entrySet());
    }

    @Override
    public final boolean equals(Object o) {
        // Two maps are equal when their property sets are equal, whatever their backing maps hold;
        // hashCode follows the same rule so the two stay consistent.
        return o instanceof RolloutsMap && ((RolloutsMap) o).state.equals(this.state);
    }

    @Override
    public final Object get(Object key) {
        return map.get(key);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.size() == 0;
    }

    @Override
    public final Set keySet() {
        return map.keySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        // key must be a String and value an EventProvider, otherwise ClassCastException. The
        // property set receives the provider's event while the backing map stores the provider
        // itself, so get then returns the provider.
        EventProvider update = (EventProvider) value;
        PropertyName param = PropertyName.of((String) key);
        Event updateEvent = update.getEvent();
        this.state.setEntry(param, updateEvent);
        return this.map.put(key, value);
    }

    @Override
    public final void putAll(Map other) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final Object remove(Object key) {
        // The property set entry is removed first; the return value is the backing map's previous
        // value for key.
        PropertyName param = PropertyName.of((String) key);
        this.state.removeEntry(param);
        return this.map.remove(key);
    }

    @Override
    public final int size() {
        // Counted from the property set's entries, not from the backing map.
        return this.state.entries.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override
    public final Collection values() {
        return this.map.values();
    }
}
