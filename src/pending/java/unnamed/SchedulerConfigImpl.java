/*
 * Value object holding a clock and a map of config values, both of which must be non-null at
 * construction. equals compares by value against any SchedulerConfig through its getters. hashCode
 * mixes the two field hashes with 1000003, so equal objects get equal hashes.
 */
package unnamed;

import java.util.Map;

public final class SchedulerConfigImpl extends SchedulerConfig {
    public final Cache clock;
    public final Map values;

    public SchedulerConfigImpl(Cache clock, Map<ValueKey, SchedulerConfig.ConfigValue> values) {
        if (clock == null) {
            CoroutineErrors.throwNullPointer("Null clock");
            // Reached only if throwNullPointer returns; throw null then throws a
            // NullPointerException itself.
            throw null;
        }
        this.clock = clock;
        if (values == null) {
            CoroutineErrors.throwNullPointer("Null values");
            throw null;
        }
        this.values = values;
    }

    @Override // unnamed.SchedulerConfig
    public final Cache getClock() {
        return this.clock;
    }

    @Override // unnamed.SchedulerConfig
    public final Map getValues() {
        return this.values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Comparing through the getters lets any other SchedulerConfig implementation with the
            // same clock and values count as equal.
            if (obj instanceof SchedulerConfig) {
                SchedulerConfig other = (SchedulerConfig) obj;
                if (this.clock.equals(other.getClock()) && this.values.equals(other.getValues())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The int multiplication may overflow and wrap, which does not matter for hashing.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
