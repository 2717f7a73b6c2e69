/*
 * The constructor takes StubOptions but stores nothing and does nothing with them.
 */
package unnamed;

public class ConfigurableStub {
    public ConfigurableStub(StubOptions options) {
    }
}
