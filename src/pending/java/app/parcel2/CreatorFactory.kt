/*
 * Rebuilds many unrelated Parcelable types from a Parcel through one Parcelable.Creator. The
 * integer kind, fixed at construction, picks both the decoding branch in createFromParcel and the
 * element type in newArray. Kinds 0–5 and 20–27 read plain Parcel values in a fixed sequence, so
 * each branch must read fields in exactly the order and width the writer used. Kinds 6–19 decode
 * the SafeParcelReader format: a header giving the block end, then tagged fields in any order,
 * with unknown tags skipped and a final check that reading stopped exactly at the block end. Any
 * kind not listed, including negatives, falls through to WebSource in both methods, so the two
 * when expressions must stay aligned.
 */
package app.parcel2

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import auth.internal.EmptyAuthParcel
import auth.internal.FlagTexts
import auth.internal.ParcelableEntry
import auth.internal.PairText
import auth.internal.ParcelableRecord
import auth.internal.PhoneAuthCredential
import auth.internal.PlayGamesAuthCredential
import auth.internal.ProfileInfo
import auth.internal.StringPair
import auth.internal.TextBox
import auth.internal.TextValue
import auth.internal.TripleString
import auth.internal.UriEntry
import auth.internal.LongStrings
import app.cache2.IntArrayBox
import app.cache2.IntArrayPair
import app.cache2.IntFlagHolder
import com.cyridex.feature_dashboard.presentation.DashboardImageLabItem
import com.cyridex.lib_open_ai.client.CodeInterpreter
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.ModelUnavailabilityReason
import com.cyridex.lib_open_ai.client.WebSource
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.internal.firebase_auth_api.zzaiz
import com.google.android.gms.internal.firebase_auth_api.zzajb
import widget.FlagParcel
import widget.IntValue
import badge.BadgeSettings
import ui.savedstate.FloatArraysSavedState
import ui.savedstate.LongSavedState
import state.ParcelInt
import java.util.Locale

/**
 * Parcelable creator shared by several types; [kind] selects which type is read and which array type is made.
 */
class CreatorFactory(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Reads from the parcel's current position and leaves it just past the consumed data, so
     * whatever is read next from the same parcel starts correctly only if this branch consumed
     * exactly what was written.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // Two ints in write order: first, then second.
        0 -> IntPair().apply {
            first = parcel.readInt()
            second = parcel.readInt()
        }

        1 -> IntValue().apply { value = parcel.readInt() }

        // The constructor receives the parcel before flag is read, so anything it reads comes
        // earlier in the stream; the trailing byte is true for any nonzero value, e.g. 2 gives
        // true and 0 gives false.
        2 -> FlagParcel(
            parcel,
        ).apply { flag = parcel.readByte().toInt() != 0 }

        // Same pattern: the constructor sees the parcel first, then savedValue takes the next
        // 8-byte long.
        3 -> LongSavedState(
            parcel,
        ).apply { savedValue = parcel.readLong() }

        4 -> FloatArraysSavedState(
            parcel,
        ).apply {
            // createFloatArray returns null when a null array was written; the elvis turns that
            // into an empty array, so both fields hold a non-null array after reading.
            firstValues = parcel.createFloatArray() ?: floatArrayOf()
            secondValues = parcel.createFloatArray() ?: floatArrayOf()
        }

        // Badge state is a fixed sequence of 30 reads; inserting, removing or reordering one here
        // without the same change on the writing side shifts every later value.
        5 -> BadgeSettings(0).apply {
            badgeResId = parcel.readInt()
            // Nullable boxed values go through readSerializable so a written null comes back as
            // null, keeping "not set" distinct from any real int; the cast throws
            // ClassCastException if the stream holds another type at this slot.
            backgroundColor = parcel.readSerializable() as Int?
            textColor = parcel.readSerializable() as Int?
            textAppearanceResId = parcel.readSerializable() as Int?
            shapeAppearanceResId = parcel.readSerializable() as Int?
            shapeAppearanceOverlayResId = parcel.readSerializable() as Int?
            textShapeAppearanceResId = parcel.readSerializable() as Int?
            textShapeAppearanceOverlayResId = parcel.readSerializable() as Int?
            alpha = parcel.readInt()
            // readString may return null, and text keeps that null.
            text = parcel.readString()
            number = parcel.readInt()
            maxCharacterCount = parcel.readInt()
            maxNumber = parcel.readInt()
            textContentDescription = parcel.readString()
            numberlessContentDescription = parcel.readString()
            quantityStringsResId = parcel.readInt()
            gravity = parcel.readSerializable() as Int?
            horizontalOffsetWithoutText = parcel.readSerializable() as Int?
            verticalOffsetWithoutText = parcel.readSerializable() as Int?
            horizontalOffsetWithText = parcel.readSerializable() as Int?
            verticalOffsetWithText = parcel.readSerializable() as Int?
            horizontalPadding = parcel.readSerializable() as Int?
            verticalPadding = parcel.readSerializable() as Int?
            largeFontVerticalOffsetAdjustment = parcel.readSerializable() as Int?
            additionalHorizontalOffset = parcel.readSerializable() as Int?
            additionalVerticalOffset = parcel.readSerializable() as Int?
            visible = parcel.readSerializable() as Boolean?
            numberLocale = parcel.readSerializable() as Locale?
            autoAdjustToGrandparentBounds = parcel.readSerializable() as Boolean?
            fixedEdge = parcel.readSerializable() as Int?
        }

        6 -> {
            // validateObjectHeader reads the object header and returns the absolute data position
            // where this object's block ends; every field read below must stay before that bound.
            val block = SafeParcelReader.validateObjectHeader(parcel)
            // Each field starts at its default (null, false or 0), which is what the constructor
            // receives if that tag never appears in the stream.
            var string: String? = null
            var string2: String? = null
            var string3: String? = null
            var string4: String? = null
            var boolean = false
            var string5: String? = null
            var boolean2 = false
            var string6: String? = null
            var int = 0
            var string7: String? = null
            var string8: String? = null

            // Fields may arrive in any order; each header carries a field id and a size, and the
            // loop runs until the position reaches the block end.
            while (parcel.dataPosition() < block) {
                val header = SafeParcelReader.readHeader(parcel)
                // Unknown ids are skipped by size rather than rejected, so a stream with extra
                // fields still decodes; a repeated id overwrites the earlier value.
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> string = SafeParcelReader.createString(parcel, header)
                    2 -> string2 = SafeParcelReader.createString(parcel, header)
                    3 -> string3 = SafeParcelReader.createString(parcel, header)
                    4 -> string4 = SafeParcelReader.createString(parcel, header)
                    5 -> boolean = SafeParcelReader.readBoolean(parcel, header)
                    6 -> string5 = SafeParcelReader.createString(parcel, header)
                    7 -> boolean2 = SafeParcelReader.readBoolean(parcel, header)
                    8 -> string6 = SafeParcelReader.createString(parcel, header)
                    9 -> int = SafeParcelReader.readInt(parcel, header)
                    10 -> string7 = SafeParcelReader.createString(parcel, header)
                    11 -> string8 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }

            // ensureAtEnd throws SafeParcelReader.ParseException when the position is not exactly
            // at block, which catches a field that overran the block.
            SafeParcelReader.ensureAtEnd(parcel, block)
            // Constructor arguments follow field-id order 1 to 11.
            ProfileInfo(
                string,
                string2,
                string3,
                string4,
                boolean,
                string5,
                boolean2,
                string6,
                int,
                string7,
                string8,
            )
        }

        // Single-string object from field 1; with an empty block the result is built with null.
        7 -> {
            val block = SafeParcelReader.validateObjectHeader(parcel)
            var string: String? = null

            while (parcel.dataPosition() < block) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> string = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }

            SafeParcelReader.ensureAtEnd(parcel, block)
            TextValue(
                string,
            )
        }

        // Two strings from ids 1 and 2.
        8 -> {
            val block = SafeParcelReader.validateObjectHeader(parcel)
            var string: String? = null
            var string2: String? = null

            while (parcel.dataPosition() < block) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> string = SafeParcelReader.createString(parcel, header)
                    2 -> string2 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }

            SafeParcelReader.ensureAtEnd(parcel, block)
            StringPair(
                string,
                string2,
            )
        }

        // Three strings from ids 1 to 3.
        9 -> {
            val block = SafeParcelReader.validateObjectHeader(parcel)
            var string: String? = null
            var string2: String? = null
            var string3: String? = null

            while (parcel.dataPosition() < block) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> string = SafeParcelReader.createString(parcel, header)
                    2 -> string2 = SafeParcelReader.createString(parcel, header)
                    3 -> string3 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }

            SafeParcelReader.ensureAtEnd(parcel, block)
            TripleString(
                string,
                string2,
                string3,
            )
        }

        10 -> {
            val block = SafeParcelReader.validateObjectHeader(parcel)
            var string: String? = null
            var string2: String? = null
            var string3: String? = null
            var string4: String? = null
            var boolean = false

            while (parcel.dataPosition() < block) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> string = SafeParcelReader.createString(parcel, header)
                    2 -> string2 = SafeParcelReader.createString(parcel, header)
                    // Id 3 is not read, so a field 3 in the stream goes to the skip branch; id 4
                    // fills string3 and id 6 fills string4.
                    4 -> string3 = SafeParcelReader.createString(parcel, header)
                    5 -> boolean = SafeParcelReader.readBoolean(parcel, header)
                    6 -> string4 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }

            SafeParcelReader.ensureAtEnd(parcel, block)
            // The boolean from id 5 is passed first, ahead of the strings, so argument order
            // differs from tag order.
            PhoneAuthCredential(
                boolean,
                string,
                string2,
                string3,
                string4,
            )
        }

        11 -> {
            val block = SafeParcelReader.validateObjectHeader(parcel)
            var string: String? = null
            var string2: String? = null
            var long = 0L
            var string3: String? = null

            while (parcel.dataPosition() < block) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> string = SafeParcelReader.createString(parcel, header)
                    2 -> string2 = SafeParcelReader.createString(parcel, header)
                    // Id 3 is a long, defaulting to 0 when absent.
                    3 -> long = SafeParcelReader.readLong(parcel, header)
                    4 -> string3 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }

            SafeParcelReader.ensureAtEnd(parcel, block)
            // The long leads here too, then the strings from ids 1, 2 and 4.
            LongStrings(
                long,
                string,
                string2,
                string3,
            )
        }

        // Same single-string layout as kind 7, building PlayGamesAuthCredential.
        12 -> {
            val block = SafeParcelReader.validateObjectHeader(parcel)
            var string: String? = null

            while (parcel.dataPosition() < block) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> string = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }

            SafeParcelReader.ensureAtEnd(parcel, block)
            PlayGamesAuthCredential(
                string,
            )
        }

        13 -> {
            val block = SafeParcelReader.validateObjectHeader(parcel)
            var string: String? = null
            var string2: String? = null
            var long = 0L
            var parcelable: zzaiz? = null

            while (parcel.dataPosition() < block) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> string = SafeParcelReader.createString(parcel, header)
                    2 -> string2 = SafeParcelReader.createString(parcel, header)
                    3 -> long = SafeParcelReader.readLong(parcel, header)
                    // Field 4 is a nested Parcelable decoded through zzaiz.CREATOR; if the tag is
                    // absent, null is passed on.
                    4 -> parcelable = SafeParcelReader.createParcelable(parcel, header, zzaiz.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }

            SafeParcelReader.ensureAtEnd(parcel, block)
            ParcelableEntry(
                string,
                string2,
                long,
                parcelable,
            )
        }

        // Two strings from ids 1 and 2, as in kind 8, but building PairText.
        14 -> {
            val block = SafeParcelReader.validateObjectHeader(parcel)
            var string: String? = null
            var string2: String? = null

            while (parcel.dataPosition() < block) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> string = SafeParcelReader.createString(parcel, header)
                    2 -> string2 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }

            SafeParcelReader.ensureAtEnd(parcel, block)
            PairText(
                string,
                string2,
            )
        }

        15 -> {
            val block = SafeParcelReader.validateObjectHeader(parcel)
            var string: String? = null
            var string2: String? = null
            var boolean = false
            var boolean2 = false

            while (parcel.dataPosition() < block) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    // Ids start at 2 here; an id 1 in the stream is skipped like any unknown
                    // field.
                    2 -> string = SafeParcelReader.createString(parcel, header)
                    3 -> string2 = SafeParcelReader.createString(parcel, header)
                    4 -> boolean = SafeParcelReader.readBoolean(parcel, header)
                    5 -> boolean2 = SafeParcelReader.readBoolean(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }

            SafeParcelReader.ensureAtEnd(parcel, block)
            UriEntry().apply {
                name = string
                uriString = string2
                nameFlag = boolean
                uriFlag = boolean2
                // uri is derived after the loop from uriString: TextUtils.isEmpty treats both null
                // and "" as empty, so either gives a null uri, while any non-empty string is
                // handed to Uri.parse.
                uri = if (!TextUtils.isEmpty(string2)) Uri.parse(string2) else null
            }
        }

        // No fields are kept: every tag is skipped, but the header and end checks still run so the
        // parcel position ends after this object.
        16 -> {
            val block = SafeParcelReader.validateObjectHeader(parcel)

            while (parcel.dataPosition() < block) {
                val header = SafeParcelReader.readHeader(parcel)
                SafeParcelReader.getFieldId(header)
                SafeParcelReader.skipUnknownField(
                    parcel,
                    header,
                )
            }

            SafeParcelReader.ensureAtEnd(parcel, block)
            EmptyAuthParcel()
        }

        17 -> {
            val block = SafeParcelReader.validateObjectHeader(parcel)
            var string: String? = null
            var string2: String? = null
            var string3: String? = null
            var parcelable: zzajb? = null
            var string4: String? = null
            var string5: String? = null
            var string6: String? = null

            while (parcel.dataPosition() < block) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> string = SafeParcelReader.createString(parcel, header)
                    2 -> string2 = SafeParcelReader.createString(parcel, header)
                    3 -> string3 = SafeParcelReader.createString(parcel, header)
                    // Field 4 is a nested Parcelable decoded through zzajb.CREATOR; the other six
                    // fields are strings.
                    4 -> parcelable = SafeParcelReader.createParcelable(parcel, header, zzajb.CREATOR)
                    5 -> string4 = SafeParcelReader.createString(parcel, header)
                    6 -> string5 = SafeParcelReader.createString(parcel, header)
                    7 -> string6 = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }

            SafeParcelReader.ensureAtEnd(parcel, block)
            // Arguments keep id order 1 to 7.
            ParcelableRecord(
                string,
                string2,
                string3,
                parcelable,
                string4,
                string5,
                string6,
            )
        }

        18 -> {
            val block = SafeParcelReader.validateObjectHeader(parcel)
            var string: String? = null
            var string2: String? = null
            var string3: String? = null
            var string4: String? = null
            var boolean = false

            while (parcel.dataPosition() < block) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> string = SafeParcelReader.createString(parcel, header)
                    2 -> string2 = SafeParcelReader.createString(parcel, header)
                    3 -> string3 = SafeParcelReader.createString(parcel, header)
                    4 -> string4 = SafeParcelReader.createString(parcel, header)
                    5 -> boolean = SafeParcelReader.readBoolean(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }

            SafeParcelReader.ensureAtEnd(parcel, block)
            // As in kind 10, the boolean from id 5 leads, followed by the strings of ids 1 to 4.
            FlagTexts(
                boolean,
                string,
                string2,
                string3,
                string4,
            )
        }

        // Single string from id 1, building TextBox.
        19 -> {
            val block = SafeParcelReader.validateObjectHeader(parcel)
            var string: String? = null

            while (parcel.dataPosition() < block) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> string = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }

            SafeParcelReader.ensureAtEnd(parcel, block)
            TextBox(
                string,
            )
        }

        20 -> IntFlagHolder().apply {
            position = parcel.readInt()
            offset = parcel.readInt()
            // Booleans are stored as ints and only exactly 1 means true; 0 or 2 both read as
            // false.
            fromEnd = parcel.readInt() == 1
        }

        21 -> IntArrayBox().apply {
            position = parcel.readInt()
            gapDirection = parcel.readInt()
            hasGapAfter = parcel.readInt() == 1
            val size = parcel.readInt()
            // The length is written before the contents. A size of 0 or less reads no elements and
            // leaves gaps at IntArrayBox's starting value; a size of 3 reads the next three ints
            // into a new array.
            if (size > 0) {
                gaps = IntArray(size).also(parcel::readIntArray)
            }
        }

        22 -> IntArrayPair().apply {
            anchorPosition = parcel.readInt()
            visibleAnchorPosition = parcel.readInt()
            // Two length-prefixed int arrays follow. Each is allocated and read only when its size
            // is positive, so a size of 0 consumes only the size int and leaves the array field as
            // it was.
            spanOffsetsSize = parcel.readInt()
            if (spanOffsetsSize > 0) {
                spanOffsets = IntArray(spanOffsetsSize).also(parcel::readIntArray)
            }
            spanLookupSize = parcel.readInt()
            if (spanLookupSize > 0) {
                spanLookup = IntArray(spanLookupSize).also(parcel::readIntArray)
            }
            // Three booleans encoded as ints, true only for 1, read in this exact order.
            reverseLayout = parcel.readInt() == 1
            anchorLayoutFromEnd = parcel.readInt() == 1
            lastLayoutRtl = parcel.readInt() == 1
            // The list is read with IntArrayBox's class loader so its elements can be unparceled;
            // it is the last value this branch reads.
            fullSpanItems = parcel.readArrayList(IntArrayBox::class.java.classLoader)
        }

        // The constructor gets the parcel first, then value takes the next int.
        23 -> ParcelInt(
            parcel,
        ).apply { value = parcel.readInt() }

        // Enum restored by name: a null string throws NullPointerException at !!, and a name with
        // no matching constant makes valueOf throw IllegalArgumentException.
        24 -> DashboardImageLabItem.valueOf(parcel.readString()!!)
        // Three nullable strings read in constructor-argument order.
        25 -> CodeInterpreter(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        // Same name-based restore as kind 24, with the same failures for null or unknown names.
        26 -> LLM.valueOf(parcel.readString()!!)
        // A single int passed straight to the constructor.
        27 -> ModelUnavailabilityReason(
            parcel.readInt(),
        )

        else -> WebSource(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )
    }

    /**
     * Each branch allocates an array of the concrete element type and casts it to Array<Any?>. The
     * cast succeeds because JVM arrays are covariant, but storing an element of another type into
     * the result throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        // The kind-to-type mapping must match createFromParcel branch for branch, e.g. kind 0
        // makes IntPair arrays; a mismatch would give arrays that reject the objects
        // createFromParcel returns for that kind.
        0 -> arrayOfNulls<IntPair>(size)
        1 -> arrayOfNulls<IntValue>(size)
        2 -> arrayOfNulls<FlagParcel>(size)
        3 -> arrayOfNulls<LongSavedState>(size)
        4 -> arrayOfNulls<FloatArraysSavedState>(size)
        5 -> arrayOfNulls<BadgeSettings>(size)
        6 -> arrayOfNulls<ProfileInfo>(size)
        7 -> arrayOfNulls<TextValue>(size)
        8 -> arrayOfNulls<StringPair>(size)
        9 -> arrayOfNulls<TripleString>(size)
        10 -> arrayOfNulls<PhoneAuthCredential>(size)
        11 -> arrayOfNulls<LongStrings>(size)
        12 -> arrayOfNulls<PlayGamesAuthCredential>(size)
        13 -> arrayOfNulls<ParcelableEntry>(size)
        14 -> arrayOfNulls<PairText>(size)
        15 -> arrayOfNulls<UriEntry>(size)
        16 -> arrayOfNulls<EmptyAuthParcel>(size)
        17 -> arrayOfNulls<ParcelableRecord>(size)
        18 -> arrayOfNulls<FlagTexts>(size)
        19 -> arrayOfNulls<TextBox>(size)
        20 -> arrayOfNulls<IntFlagHolder>(size)
        21 -> arrayOfNulls<IntArrayBox>(size)
        22 -> arrayOfNulls<IntArrayPair>(size)
        23 -> arrayOfNulls<ParcelInt>(size)
        24 -> arrayOfNulls<DashboardImageLabItem>(size)
        25 -> arrayOfNulls<CodeInterpreter>(size)
        26 -> arrayOfNulls<LLM>(size)
        27 -> arrayOfNulls<ModelUnavailabilityReason>(size)
        else -> arrayOfNulls<WebSource>(size)
    } as Array<Any?>

}
