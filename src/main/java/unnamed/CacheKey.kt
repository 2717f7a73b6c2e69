/*
 * Identifies a cache entry by a string key plus a string-to-string extras map, compared by value
 * over both, and carries it through a Parcel. writeToParcel and CREATOR must agree on one layout:
 * the key, the entry count, then each key and value in iteration order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class CacheKey : Parcelable {
    constructor(key: String, extras: Map<String, String> = emptyMap()) {
        this.key = key
        this.extras = extras
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is CacheKey) {
            if (key == other.key) {
                if (extras == other.extras) {
                    return true
                }
            }

        }
        return false
    }

    override fun hashCode(): Int {
        // Map hashCode and equals ignore entry order, so two keys whose extras were inserted in
        // different orders still hash and compare equal.
        return key.hashCode() * 31 + extras.hashCode()
    }

    override fun toString(): String {
        return "Key(key=" + key + ", extras=" + extras + ')'
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeInt(extras.size)
        for (entry in extras.entries) {
            val key = entry.key
            val value = entry.value
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    companion object {
        @Deprecated(message = "")
        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> = object : Parcelable.Creator<CacheKey> {
            override fun createFromParcel(parcel: Parcel): CacheKey {
                val key = parcel.readString()!!
                val size = parcel.readInt()
                // The map is sized from the count that writeToParcel wrote, and LinkedHashMap
                // keeps the written order. A null string in any slot fails at the !! assertions.
                val map: MutableMap<String, String> = LinkedHashMap(size)
                for (i in 0..<size) {
                    val entryKey = parcel.readString()!!
                    val entryValue = parcel.readString()!!
                    map.put(entryKey, entryValue)
                }
                return CacheKey(key, map)
            }

            override fun newArray(size: Int): Array<CacheKey?> {
                return arrayOfNulls(size)
            }
        }
    }

    val key: String

    val extras: Map<String, String>

}
