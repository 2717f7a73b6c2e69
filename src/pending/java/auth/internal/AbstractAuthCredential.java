/*
 * Abstract subclass of BaseCredential that declares no members of its own.
 */
package auth.internal;

public abstract class AbstractAuthCredential extends BaseCredential {
}
