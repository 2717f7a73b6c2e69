/*
 * Rebuilds objects of many unrelated parcelable types from a Parcel, using one creator class whose
 * kind value picks the format and the type to build. Kinds 0, 14 and 15 hand the parcel to
 * constructors or creators of the library types, and kinds 1, 9 and 16 read plain values in a
 * fixed order. The remaining kinds read a length-bounded block of tagged fields through
 * FieldReader, and some of those fields hold nested objects read through the nested type's
 * CREATOR. newArray repeats the same kind-to-type mapping. Any kind outside 0 to 16 falls through
 * to WebSource in both methods.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.navigation.NavBackStackEntryState
import codec.FieldReader
import com.cyridex.feature_voice_input.presentation.model.VoiceInputResult
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_image_settings.model.Size
import com.cyridex.lib_image_settings.model.Style
import com.cyridex.lib_open_ai.client.WebSource
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.internal.zav
import com.google.android.gms.measurement.internal.zzae
import com.google.android.gms.measurement.internal.zzaj
import com.google.android.gms.measurement.internal.zzbc
import com.google.android.gms.measurement.internal.zzbd
import com.google.android.gms.measurement.internal.zzmu
import com.google.android.gms.measurement.internal.zzno
import com.google.android.gms.measurement.internal.zzo
import com.google.android.gms.signin.internal.zaa
import com.google.android.gms.signin.internal.zag
import com.google.android.gms.signin.internal.zai
import com.google.android.gms.signin.internal.zak
import com.google.android.material.badge.BadgeState
import java.util.Locale

/** Creator shared by several parcelable types; [kind] selects the type that is read or allocated. */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    // In the field-based branches the field id sits in the low 16 bits of each header.
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // The ActivityResult constructor reads its own layout from the parcel, so nothing else is
        // read here.
        0 -> ActivityResult(parcel)
        // The IntentSender is read first and !! makes a null one throw. Then the nullable fill-in
        // Intent is read, followed by the two ints in the order the constructor takes them.
        1 -> IntentSenderRequest(
            parcel.readParcelable<Parcelable>(IntentSender::class.java.classLoader)!! as IntentSender,
            parcel.readParcelable(Intent::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt(),
        )

        // Tagged fields with ids 2 to 12. Any id that never appears keeps the default set here:
        // null for objects, 0L for longs and false for the boolean.
        2 -> {
            var field2: String? = null
            var field3: String? = null
            var field4: zzno? = null
            var field7: String? = null
            var field8: zzbd? = null
            var field10: zzbd? = null
            var field12: zzbd? = null
            var field5 = 0L
            var field6 = false
            var field9 = 0L
            var field11 = 0L
            // The position returned here bounds the loop below, so the reads never run into data
            // that follows this object in the parcel.
            val end = FieldReader.readObjectEnd(parcel)
            // Ids can arrive in any order. If an id appears twice, the later assignment replaces
            // the earlier one.
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (65535 and header) {
                    2 -> field2 = FieldReader.readString(parcel, header)
                    3 -> field3 = FieldReader.readString(parcel, header)
                    // The nested value is decoded by zzno.CREATOR, which does not come back into
                    // this branch.
                    4 -> field4 = FieldReader.readParcelable(parcel, header, zzno.CREATOR)
                    5 -> field5 = FieldReader.readLong(parcel, header)
                    6 -> field6 = FieldReader.readBoolean(parcel, header)
                    7 -> field7 = FieldReader.readString(parcel, header)
                    // Ids 8, 10 and 12 each hold an independent zzbd read through its own CREATOR,
                    // so any of them may stay null.
                    8 -> field8 = FieldReader.readParcelable(parcel, header, zzbd.CREATOR)
                    9 -> field9 = FieldReader.readLong(parcel, header)
                    10 -> field10 = FieldReader.readParcelable(parcel, header, zzbd.CREATOR)
                    11 -> field11 = FieldReader.readLong(parcel, header)
                    12 -> field12 = FieldReader.readParcelable(parcel, header, zzbd.CREATOR)
                    else -> FieldReader.skipField(parcel, header)
                }
            }
            // Checked only after the loop, so a field that overran the block's end is caught
            // before the object is built.
            FieldReader.ensureAtEnd(parcel, end)
            // Arguments are passed in ascending id order, 2 through 12.
            zzae(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12)
        }

        // The only field accepted is a Bundle under id 1. Every other id is skipped.
        3 -> {
            val end = FieldReader.readObjectEnd(parcel)
            var bundle: Bundle? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // The mask keeps only the id, so a header whose low 16 bits equal 1 is read as the
                // bundle whatever its upper bits hold.
                if ((65535 and header) != 1) FieldReader.skipField(parcel, header)
                else bundle = FieldReader.readBundle(parcel, header)
            }
            FieldReader.ensureAtEnd(parcel, end)
            // If no id 1 field was present, the constructor receives a null bundle.
            zzaj(bundle)
        }

        // Same layout as kind 3, but the bundle sits under id 2. A field with id 1 is read by kind
        // 3 and skipped here.
        4 -> {
            val end = FieldReader.readObjectEnd(parcel)
            var bundle: Bundle? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Any id other than 2 is passed to skipField, which keeps the loop advancing past
                // it.
                if ((65535 and header) != 2) FieldReader.skipField(parcel, header)
                else bundle = FieldReader.readBundle(parcel, header)
            }
            FieldReader.ensureAtEnd(parcel, end)
            // A zzbc built here has the same type that kind 5 reads under its id 3.
            zzbc(bundle)
        }

        // Four fields: a string at id 2, a nested zzbc at id 3, a string at id 4 and a long at id
        // 5.
        5 -> {
            var field3: zzbc? = null
            var field2: String? = null
            var field4: String? = null
            var field5 = 0L
            val end = FieldReader.readObjectEnd(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (65535 and header) {
                    2 -> field2 = FieldReader.readString(parcel, header)
                    3 -> field3 = FieldReader.readParcelable(parcel, header, zzbc.CREATOR)
                    4 -> field4 = FieldReader.readString(parcel, header)
                    5 -> field5 = FieldReader.readLong(parcel, header)
                    else -> FieldReader.skipField(parcel, header)
                }
            }
            FieldReader.ensureAtEnd(parcel, end)
            // The locals are declared with id 3 first, but the arguments are passed in id order 2,
            // 3, 4, 5.
            zzbd(field2, field3, field4, field5)
        }

        // Three fields: a string at id 1, a long at id 2 and an int at id 3.
        6 -> {
            var field1: String? = null
            var field2 = 0L
            var field3 = 0
            val end = FieldReader.readObjectEnd(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (65535 and header) {
                    1 -> field1 = FieldReader.readString(parcel, header)
                    2 -> field2 = FieldReader.readLong(parcel, header)
                    3 -> field3 = FieldReader.readInt(parcel, header)
                    else -> FieldReader.skipField(parcel, header)
                }
            }
            FieldReader.ensureAtEnd(parcel, end)
            // The constructor takes the fields in reverse id order, 3, 2, 1. Swapping them would
            // pass an int where the string belongs, or a long where the int belongs.
            zzmu(field3, field2, field1)
        }

        // The largest record, with ids 2 to 36. Ids 1, 17, 20 and 33 have no case, so they go
        // through skipField and are dropped.
        7 -> {
            var field2: String? = null
            var field3: String? = null
            var field4: String? = null
            var field5: String? = null
            var field8: String? = null
            var field12: String? = null
            var field19: String? = null
            var field21: Boolean? = null
            var field23: List<String>? = null
            var field24: String? = null
            var field27: String? = null
            var field35: String? = null
            var field6 = 0L
            var field7 = 0L
            var field13 = 0L
            var field14 = 0L
            var field22 = 0L
            var field29 = 0L
            var field34 = 0L
            // These two booleans default to true, unlike 10, 18 and 28, which default to false. An
            // absent id 9 or 16 therefore reads as true.
            var field9 = true
            var field16 = true
            var field10 = false
            var field15 = 0
            var field18 = false
            var field28 = false
            var field32 = 0
            // If id 11 is missing, this long keeps the value -2147483648L instead of 0.
            var field11 = -2147483648L
            // Ids 25, 26, 31 and 36 default to an empty string rather than null when absent.
            var field25: String? = ""
            var field26: String? = ""
            var field31: String? = ""
            var field36: String? = ""
            // An absent id 30 gives 100 rather than 0.
            var field30 = 100
            val end = FieldReader.readObjectEnd(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (65535 and header) {
                    2 -> field2 = FieldReader.readString(parcel, header)
                    3 -> field3 = FieldReader.readString(parcel, header)
                    4 -> field4 = FieldReader.readString(parcel, header)
                    5 -> field5 = FieldReader.readString(parcel, header)
                    6 -> field6 = FieldReader.readLong(parcel, header)
                    7 -> field7 = FieldReader.readLong(parcel, header)
                    8 -> field8 = FieldReader.readString(parcel, header)
                    9 -> field9 = FieldReader.readBoolean(parcel, header)
                    10 -> field10 = FieldReader.readBoolean(parcel, header)
                    11 -> field11 = FieldReader.readLong(parcel, header)
                    12 -> field12 = FieldReader.readString(parcel, header)
                    13 -> field13 = FieldReader.readLong(parcel, header)
                    14 -> field14 = FieldReader.readLong(parcel, header)
                    15 -> field15 = FieldReader.readInt(parcel, header)
                    16 -> field16 = FieldReader.readBoolean(parcel, header)
                    18 -> field18 = FieldReader.readBoolean(parcel, header)
                    19 -> field19 = FieldReader.readString(parcel, header)
                    // A nullable Boolean. A field size of 0 means null, and anything else must
                    // pass checkSize against 4 bytes before a raw int is read. For example, size 4
                    // holding 2 gives true, and size 0 gives null, which stays distinct from
                    // false.
                    21 -> {
                        val size = FieldReader.readSize(parcel, header)
                        if (size == 0) {
                            field21 = null
                        } else {
                            FieldReader.checkSize(parcel, size, 4)
                            field21 = parcel.readInt() != 0
                        }
                    }
                    22 -> field22 = FieldReader.readLong(parcel, header)
                    // Read as a list of strings, and it stays null when id 23 is absent.
                    23 -> field23 = FieldReader.readStringList(parcel, header)
                    24 -> field24 = FieldReader.readString(parcel, header)
                    25 -> field25 = FieldReader.readString(parcel, header)
                    26 -> field26 = FieldReader.readString(parcel, header)
                    27 -> field27 = FieldReader.readString(parcel, header)
                    28 -> field28 = FieldReader.readBoolean(parcel, header)
                    29 -> field29 = FieldReader.readLong(parcel, header)
                    30 -> field30 = FieldReader.readInt(parcel, header)
                    31 -> field31 = FieldReader.readString(parcel, header)
                    32 -> field32 = FieldReader.readInt(parcel, header)
                    34 -> field34 = FieldReader.readLong(parcel, header)
                    35 -> field35 = FieldReader.readString(parcel, header)
                    36 -> field36 = FieldReader.readString(parcel, header)
                    else -> FieldReader.skipField(parcel, header)
                }
            }
            FieldReader.ensureAtEnd(parcel, end)
            // 32 arguments in ascending id order with the unhandled ids left out. Any change to
            // the constructor's parameter list must keep this order in step.
            zzo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36)
        }

        // Eight fields. Ids 4, 5 and 8 are boxed nullable numbers that use the same
        // zero-size-means-null check as id 21 of kind 7.
        8 -> {
            val end = FieldReader.readObjectEnd(parcel)
            var field6: String? = null
            var field8: Double? = null
            var field4: Long? = null
            var field2: String? = null
            var field5: Float? = null
            var field7: String? = null
            var field3: Long = 0
            var field1 = 0
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (65535 and header) {
                    1 -> field1 = FieldReader.readInt(parcel, header)
                    2 -> field2 = FieldReader.readString(parcel, header)
                    3 -> field3 = FieldReader.readLong(parcel, header)
                    // The nullable Long requires 8 bytes. A size of 0 leaves it null, and any size
                    // checkSize rejects does not reach readLong.
                    4 -> {
                        val size = FieldReader.readSize(parcel, header)
                        if (size == 0) {
                            field4 = null
                        } else {
                            FieldReader.checkSize(parcel, size, 8)
                            field4 = parcel.readLong()
                        }
                    }
                    // The nullable Float requires 4 bytes before readFloat.
                    5 -> {
                        val size = FieldReader.readSize(parcel, header)
                        if (size == 0) {
                            field5 = null
                        } else {
                            FieldReader.checkSize(parcel, size, 4)
                            field5 = parcel.readFloat()
                        }
                    }
                    6 -> field6 = FieldReader.readString(parcel, header)
                    7 -> field7 = FieldReader.readString(parcel, header)
                    // The nullable Double requires 8 bytes before readDouble.
                    8 -> {
                        val size = FieldReader.readSize(parcel, header)
                        if (size == 0) {
                            field8 = null
                        } else {
                            FieldReader.checkSize(parcel, size, 8)
                            field8 = parcel.readDouble()
                        }
                    }
                    else -> FieldReader.skipField(parcel, header)
                }
            }
            FieldReader.ensureAtEnd(parcel, end)
            // Arguments are passed in id order 1 to 8, so the nullable ids 4, 5 and 8 land in
            // their matching positions.
            zzno(field1, field2, field3, field4, field5, field6, field7, field8)
        }

        // Two strings are read in order, size first and then style, and each is resolved with
        // valueOf. The !! throws on a null string, and valueOf throws on a name it does not match.
        9 -> Size.valueOf(parcel.readString()!!).let { size ->
            Style.valueOf(parcel.readString()!!).let { style ->
                ImageSettings(size, style)
            }
        }

        // Two ints at ids 1 and 2 and an Intent at id 3, decoded through Intent.CREATOR.
        10 -> {
            var intent: Intent? = null
            var field1 = 0
            var field2 = 0
            val end = FieldReader.readObjectEnd(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (65535 and header) {
                    1 -> field1 = FieldReader.readInt(parcel, header)
                    2 -> field2 = FieldReader.readInt(parcel, header)
                    3 -> intent = FieldReader.readParcelable(parcel, header, Intent.CREATOR)
                    else -> FieldReader.skipField(parcel, header)
                }
            }
            FieldReader.ensureAtEnd(parcel, end)
            // The Intent comes from id 3 but is passed as the last argument.
            zaa(field1, field2, intent)
        }

        // A string list at id 1 and a string at id 2.
        11 -> {
            var list: List<String>? = null
            var text: String? = null
            val end = FieldReader.readObjectEnd(parcel)
            while (parcel.dataPosition() < end) {
                val header: Int = parcel.readInt()
                when (65535 and header) {
                    1 -> list = FieldReader.readStringList(parcel, header)
                    2 -> text = FieldReader.readString(parcel, header)
                    else -> FieldReader.skipField(parcel, header)
                }
            }
            FieldReader.ensureAtEnd(parcel, end)
            // The constructor takes the id 2 string first and the id 1 list second.
            zag(text, list)
        }

        // An int at id 1 and a nested zat at id 2, read through zat.CREATOR.
        12 -> {
            var field1 = 0
            var field2: zat? = null
            val end = FieldReader.readObjectEnd(parcel)
            while (parcel.dataPosition() < end) {
                val header: Int = parcel.readInt()
                when (65535 and header) {
                    1 -> field1 = FieldReader.readInt(parcel, header)
                    2 -> field2 = FieldReader.readParcelable(parcel, header, zat.CREATOR)
                    else -> FieldReader.skipField(parcel, header)
                }
            }
            FieldReader.ensureAtEnd(parcel, end)
            // The nested value stays null if id 2 is absent.
            zai(field1, field2)
        }

        // An int at id 1, a ConnectionResult at id 2 and a nested zav at id 3.
        13 -> {
            var field1 = 0
            var result: ConnectionResult? = null
            var field3: zav? = null
            val end = FieldReader.readObjectEnd(parcel)
            while (parcel.dataPosition() < end) {
                val header: Int = parcel.readInt()
                when (65535 and header) {
                    1 -> field1 = FieldReader.readInt(parcel, header)
                    2 -> result = FieldReader.readParcelable(parcel, header, ConnectionResult.CREATOR)
                    3 -> field3 = FieldReader.readParcelable(parcel, header, zav.CREATOR)
                    else -> FieldReader.skipField(parcel, header)
                }
            }
            FieldReader.ensureAtEnd(parcel, end)
            // Arguments follow id order 1, 2, 3, and either nested object may be null.
            zak(field1, result, field3)
        }

        // The NavBackStackEntryState constructor reads its own fields from the parcel.
        14 -> NavBackStackEntryState(parcel)
        // The text is read through TextUtils.CHAR_SEQUENCE_CREATOR, then an int where any non-zero
        // value becomes true.
        15 -> {
            VoiceInputResult(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
        }

        // This branch has no field ids, so every read must follow the exact order in which the
        // values were written. One read out of place shifts all later values.
        16 -> BadgeState.State(0).apply {
            // D, H, I, J and V are set here, and each is assigned again from the parcel further
            // down. The returned object therefore carries the parcel's values for them.
            D = 255
            H = -2
            I = -2
            J = -2
            V = true
            // A plain int comes first, followed by seven serialized values cast to Int?.
            d = parcel.readInt()
            // A null serialized value stays null. A value of a different type makes the cast throw
            // ClassCastException.
            e = parcel.readSerializable() as Int?
            i = parcel.readSerializable() as Int?
            n = parcel.readSerializable() as Int?
            v = parcel.readSerializable() as Int?
            w = parcel.readSerializable() as Int?
            A = parcel.readSerializable() as Int?
            C = parcel.readSerializable() as Int?
            D = parcel.readInt()
            // G, M and O are plain strings, and each may be null.
            G = parcel.readString()
            H = parcel.readInt()
            I = parcel.readInt()
            J = parcel.readInt()
            M = parcel.readString()
            O = parcel.readString()
            // P is the last plain int before the second run of serialized values.
            P = parcel.readInt()
            // Ten serialized values cast to Int? come next, then two Boolean? values around a
            // Locale?.
            U = parcel.readSerializable() as Int?
            W = parcel.readSerializable() as Int?
            Z = parcel.readSerializable() as Int?
            a0 = parcel.readSerializable() as Int?
            b0 = parcel.readSerializable() as Int?
            c0 = parcel.readSerializable() as Int?
            d0 = parcel.readSerializable() as Int?
            g0 = parcel.readSerializable() as Int?
            e0 = parcel.readSerializable() as Int?
            f0 = parcel.readSerializable() as Int?
            V = parcel.readSerializable() as Boolean?
            K = parcel.readSerializable() as Locale?
            h0 = parcel.readSerializable() as Boolean?
        }

        else -> WebSource(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
    }

    /**
     * Mirrors the kind mapping in createFromParcel, so each kind's array element type matches the
     * object that kind builds. The unchecked cast to Array<Any?> works because JVM arrays of a
     * subtype are accepted where Array<Any?> is expected.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<ActivityResult>(size)
        1 -> arrayOfNulls<IntentSenderRequest>(size)
        2 -> arrayOfNulls<zzae>(size)
        3 -> arrayOfNulls<zzaj>(size)
        4 -> arrayOfNulls<zzbc>(size)
        5 -> arrayOfNulls<zzbd>(size)
        6 -> arrayOfNulls<zzmu>(size)
        7 -> arrayOfNulls<zzo>(size)
        8 -> arrayOfNulls<zzno>(size)
        9 -> arrayOfNulls<ImageSettings>(size)
        10 -> arrayOfNulls<zaa>(size)
        11 -> arrayOfNulls<zag>(size)
        12 -> arrayOfNulls<zai>(size)
        13 -> arrayOfNulls<zak>(size)
        14 -> arrayOfNulls<NavBackStackEntryState>(size)
        15 -> arrayOfNulls<VoiceInputResult>(size)
        // As in createFromParcel, any kind not listed, including negative values, produces a
        // WebSource array.
        16 -> arrayOfNulls<BadgeState.State>(size)
        else -> arrayOfNulls<WebSource>(size)
    } as Array<Any?>
}
