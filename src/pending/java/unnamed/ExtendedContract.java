/*
 * A marker interface extending Contract and adding no members.
 */
package unnamed;

public interface ExtendedContract extends Contract {
}
