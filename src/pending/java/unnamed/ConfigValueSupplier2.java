/*
 * Supplier whose kind code, fixed at construction, picks which AppConfig value to return: a fixed
 * entry, the primary value, an enum constant chosen through SupplierChains.firstOf, parsed
 * settings, or a flag test. Kinds 0 and 1 also serve as the nested suppliers of kinds 3 and 6.
 */
package unnamed;

import java.util.function.Supplier;

public final class ConfigValueSupplier2 implements Supplier {
    public final int kind;
    public final AppConfig config;

    public ConfigValueSupplier2(AppConfig appConfig, int i) {
        this.kind = i;
        this.config = appConfig;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 read fixed positions 6 and 9 of entries, so a shorter array throws
                // ArrayIndexOutOfBoundsException.
                return this.config.entries[6];
            case 1:
                return this.config.entries[9];
            case 2:
                return this.config.primary;
            case 3:
                // Kinds 3 to 6 pass an enum's constants and a nested supplier to
                // SupplierChains.firstOf and return what its result supplies; kind 3 nests kind 0
                // here.
                return (AppConfig.Category) SupplierChains.firstOf(((AppConfig.Category) null).values(), new ConfigValueSupplier2(this.config, 0), null).get();
            case 4:
                return (AppConfig.Section) SupplierChains.firstOf(((AppConfig.Section) null).values(), new ConfigValueSupplier(this.config, 25), null).get();
            case 5:
                return (AppConfig.Channel) SupplierChains.firstOf(((AppConfig.Channel) null).values(), new ConfigValueSupplier(this.config, 27), null).get();
            case 6:
                // Kind 6 nests kind 1, so it depends on entries[9].
                return (AppConfig.Stage) SupplierChains.firstOf(AppConfig.Stage.values(), new ConfigValueSupplier2(this.config, 1), null).get();
            case 7:
                // Kind 7 parses rawSettings anew on every get call.
                return SettingsParser.parse(this.config.rawSettings);
            default:
                // Kind 8 and every unlisted code reach here: the result is TRUE when any bit of
                // flags is set and FALSE only when flags is zero.
                boolean enabled = false;
                if (this.config.flags != 0) {
                    enabled = true;
                }
                return Boolean.valueOf(enabled);
        }
    }
}
