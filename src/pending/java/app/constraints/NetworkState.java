/*
 * Immutable snapshot of four network flags with value equality. Two snapshots are equal when all
 * four flags match, and the hash and the text are built from the same four fields in the same
 * order.
 */
package app.constraints;

import app.callbacks.StringFormatter;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetworkState)) return false;
        NetworkState other = (NetworkState) obj;
        if (this.isConnected != other.isConnected) return false;
        if (this.isValidated != other.isValidated) return false;
        if (this.isMetered != other.isMetered) return false;
        if (this.isNotRoaming != other.isNotRoaming) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, folded with factor 31. With all
        // four flags false the running value goes 1237, 39584, 1228341, and ends at 38079808.
        int result = Boolean.hashCode(isConnected);
        result = 31 * result + Boolean.hashCode(isValidated);
        result = 31 * result + Boolean.hashCode(isMetered);
        result = 31 * result + Boolean.hashCode(isNotRoaming);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(isConnected);
        sb.append(", isValidated=");
        sb.append(isValidated);
        sb.append(", isMetered=");
        sb.append(isMetered);
        sb.append(", isNotRoaming=");
        // The last flag and the closing parenthesis are appended through StringFormatter, whose
        // String result is returned directly.
        return StringFormatter.appendBoolAndChar(sb, isNotRoaming, ')');
    }
}
