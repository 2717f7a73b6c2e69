/*
 * Constructor accepts a context, an owner, an id and an index but stores none of them.
 */
package unnamed;

public class EmptyHolder3 {
    public EmptyHolder3(Ctx context, Owner owner, String id, int index) {
    }
}
