/*
 * Creates requests, and sessions from two function descriptors plus an owning class.
 */
package unnamed;

public interface SessionFactory {
    ConflictFilter createRequest();

    Session createSession(FunctionDescriptor first, FunctionDescriptor second, ClassDescriptor owner);
}
