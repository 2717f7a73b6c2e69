/*
 * Carries recognized voice text and a willSent flag, and implements Parcelable so it can travel in
 * a Parcel. writeToParcel writes the text first and then the flag, and CREATOR reads them back in
 * that same order. Equality and hashing use both fields.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/*
 * The voice input result.
 */
class VoiceInputResult(
    val text: CharSequence,
    val willSent: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TextUtils.writeToParcel(text, dest, flags)
        // The flag is written as 1 or 0. createFromParcel treats any nonzero int as true.
        dest.writeInt(if (willSent) 1 else 0)
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (!(o is VoiceInputResult)) {
            return false
        }
        if (text != o.text) {
            return false
        }
        return willSent == o.willSent
    }

    override fun hashCode(): Int {
        // With a text hash of h, the result is h * 31 plus the Boolean hash of the flag.
        var result = text.hashCode() * 31
        result += willSent.hashCode()
        return result
    }

    override fun toString(): String {
        return "VoiceInputResult(text=$text, willSent=$willSent)"
    }

    companion object CREATOR : Parcelable.Creator<VoiceInputResult> {
        override fun createFromParcel(parcel: Parcel): VoiceInputResult {
            return VoiceInputResult(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VoiceInputResult?> {
            return arrayOfNulls(size)
        }
    }
}
