/*
 * Concrete subclass of DataAdapters.Base that declares no members of its own.
 */
package unnamed;

public final class EmptyDataAdapter extends DataAdapters.Base {
}
