/*
 * Abstract class holding a single mutable static HolderValue slot, shared by all code that reads
 * or writes it.
 */
package unnamed;

public abstract class GlobalHolder {

    public static HolderValue instance;

}
