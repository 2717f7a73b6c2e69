/*
 * A flags handler that passes false to its base constructor and adds nothing else.
 */
package unnamed;

public final class NoFlagsHandler extends FlagsHandler {
    public NoFlagsHandler() {
        super(false);
    }
}
