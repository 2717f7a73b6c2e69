/*
 * Exposes the shared ChatDefaultsCompanion instance as an implicitly static interface constant.
 */
package unnamed;

public interface ChatDefaults {
    ChatDefaultsCompanion defaultInstance = ChatDefaultsCompanion.instance;
}
