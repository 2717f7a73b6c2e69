/*
 * Value object holding an update type and an asset-pack-deletion flag, with equality, hash and
 * text form built from just those two fields. Equality reads the other object through the
 * UpdateOptions getters, so a different implementation with the same two values counts as equal.
 */
package unnamed;

public final class AppUpdateOptionsImpl extends UpdateOptions {
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    /**
     * The marker argument is not stored.
     */
    public AppUpdateOptionsImpl(int appUpdateType, boolean allowAssetPackDeletion, UpdateOptionsMarker marker) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public final boolean isAllowAssetPackDeletion() {
        return this.allowAssetPackDeletion;
    }

    @Override
    public final int getAppUpdateType() {
        return this.appUpdateType;
    }

    @Override
    public final boolean equals(Object other) {
        block3: {
            // The same reference counts as equal at once, without the field checks.
            if (other == this) break block3;
            if (!(other instanceof UpdateOptions)) {
                return false;
            }
            UpdateOptions options = (UpdateOptions) other;
            if (this.appUpdateType != options.getAppUpdateType() || this.allowAssetPackDeletion != options.isAllowAssetPackDeletion()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: type 1 gives (1 ^ 1000003) = 1000002, times 1000003 with int wraparound, then
        // XOR 1231 when deletion is allowed or 1237 when it is not.
        int hash = this.appUpdateType ^ 1000003;
        hash *= 1000003;
        int flagHash = this.allowAssetPackDeletion ? 1231 : 1237;
        hash ^= flagHash;
        return hash;
    }

    @Override
    public final String toString() {
        int appUpdateType = this.appUpdateType;
        boolean allowAssetPackDeletion = this.allowAssetPackDeletion;
        String prefix = "AppUpdateOptions{appUpdateType=";
        String separator = ", allowAssetPackDeletion=";
        String suffix = "}";
        // Produces, for example, "AppUpdateOptions{appUpdateType=1, allowAssetPackDeletion=true}".
        return prefix + appUpdateType + separator + allowAssetPackDeletion + suffix;
    }
}
