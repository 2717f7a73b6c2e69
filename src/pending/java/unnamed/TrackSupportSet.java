/*
 * Describes which tracks of each track group are supported and selected, and holds an immutable
 * copy of the per-group info. isSelected scans the groups for a given group index, and equality
 * and hashing follow the copied list. EMPTY is one shared instance with no groups.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TrackSupportSet {
    public static final TrackSupportSet EMPTY;
    public final AbstractList2 groups;

    /**
     * Per-group snapshot whose arrays are cloned on construction, so later changes to the caller's
     * arrays don't alter it.
     */
    public static final class TrackGroupInfo {
        public final boolean adaptiveSupported;
        public final int length;
        public final int[] trackSelected;
        public final boolean[] trackSupport;
        public final TrackGroup trackGroup;

        static {
            Util.init(0);
            Util.init(1);
            Util.init(3);
            Util.init(4);
        }

        public TrackGroupInfo(TrackGroup trackGroup, boolean z, int[] iArr, boolean[] zArr) {
            int i = trackGroup.length;
            this.length = i;
            // Both arrays must have one entry per track in the group, or the check fails.
            Assertions.check(i == iArr.length && i == zArr.length);
            this.trackGroup = trackGroup;
            // Adaptive support needs the flag and more than one track, so a one-track group is
            // never adaptive.
            this.adaptiveSupported = z && i > 1;
            this.trackSelected = (int[]) iArr.clone();
            this.trackSupport = (boolean[]) zArr.clone();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            TrackGroupInfo trackGroupInfo = (TrackGroupInfo) obj;
            return this.adaptiveSupported == trackGroupInfo.adaptiveSupported && this.trackGroup.equals(trackGroupInfo.trackGroup) && Arrays.equals(this.trackSelected, trackGroupInfo.trackSelected) && Arrays.equals(this.trackSupport, trackGroupInfo.trackSupport);
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier hash over the same four fields that equals compares.
            return (((((this.trackGroup.hashCode() * 31) + (this.adaptiveSupported ? 1 : 0)) * 31) + Arrays.hashCode(this.trackSelected)) * 31) + Arrays.hashCode(this.trackSupport);
        }
    }

    static {
        AbstractList2.Shared shared = AbstractList2.SHARED;
        EMPTY = new TrackSupportSet(ArrayBackedList.EMPTY);
        Util.init(0);
    }

    public TrackSupportSet(List<TrackGroupInfo> list) {
        this.groups = AbstractList2.copyOf(list);
    }

    /**
     * Returns true when some group with this index has at least one supported track; for example,
     * group index 2 with support [false, true] makes isSelected(2) true.
     */
    public final boolean isSelected(int i) {
        for (int index = 0; index < this.groups.size(); index++) {
            TrackGroupInfo trackGroupInfo = (TrackGroupInfo) this.groups.get(index);
            for (int trackIndex = 0; trackIndex < trackGroupInfo.trackSupport.length; trackIndex++) {
                if (trackGroupInfo.trackSupport[trackIndex] && trackGroupInfo.trackGroup.index == i) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, then compares the group lists.
        return obj != null && TrackSupportSet.class == obj.getClass() && this.groups.equals(((TrackSupportSet) obj).groups);
    }

    @Override
    public final int hashCode() {
        return this.groups.hashCode();
    }
}
