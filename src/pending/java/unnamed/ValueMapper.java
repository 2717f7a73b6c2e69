/*
 * Maps an arbitrary value to a resource URI within a request context.
 */
package unnamed;

public interface ValueMapper
{
    ResourceUri map(Object value, RequestContext retrieval);
}
