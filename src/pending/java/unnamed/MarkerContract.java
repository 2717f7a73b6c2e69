/*
 * Adds no members; implementing it means implementing BaseContract under this type.
 */
package unnamed;

public interface MarkerContract extends BaseContract {}
