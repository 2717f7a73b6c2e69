/*
 * Creates a TypedAdapter for a given type key within an adapter context.
 */
package unnamed;

public interface SessionFactory2 {

    TypedAdapter createSession(AdapterContext context, TypeKey type);
}
