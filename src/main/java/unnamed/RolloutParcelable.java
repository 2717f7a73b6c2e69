/*
 * Marker interface that makes rollout types Android Parcelable without adding any members.
 */
package unnamed;

import android.os.Parcelable;

public interface RolloutParcelable extends Parcelable { }
