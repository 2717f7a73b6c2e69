/*
 * Immutable value that holds an organization's class id and is compared, hashed and printed by
 * that id alone.
 */
package unnamed;

public final class OrganizationId extends CrashReport.Session.Application.Organization {
    public final String clsId;

    public OrganizationId(String str, OrganizationIdAccess access) {
        this(str);
    }

    @Override
    public final String getClsId() {
        return this.clsId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality holds with any Organization implementation that reports the same id, not only
        // with this class.
        if (obj instanceof CrashReport.Session.Application.Organization) {
            // A null id throws NullPointerException here and in hashCode.
            return this.clsId.equals(((CrashReport.Session.Application.Organization) obj).getClsId());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant still gives equal hashes for equal ids, which matches equals.
        return this.clsId.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        // Produces text of the form Organization{clsId=abc} for the id abc.
        return StringBuilders.appendAndBuild(this.clsId, "}", new StringBuilder("Organization{clsId="));
    }

    private OrganizationId(String str) {
        this.clsId = str;
    }
}
