/*
 * Interface that adds no members to h20 and only names that type.
 */
package unnamed;

public interface TrimMemoryComponent extends h20 {
}
