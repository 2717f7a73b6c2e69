/*
 * Extends Processor with an owner, a parent-rebinding method and three state flags.
 */
package unnamed;

public interface ExtendedProcessor extends Processor {
    public ConstantValue getOwner();

    public boolean isEnabled();

    public boolean isClosed();

    public ExtendedProcessor withParent(Parent parent);

    public boolean isLocked();
}
