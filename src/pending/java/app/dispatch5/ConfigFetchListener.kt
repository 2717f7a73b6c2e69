/*
 * Each instance fixes a kind number at construction, and every interface method branches on it, so
 * one object can stand in for whichever callback type the caller needs. As a component factory it
 * hands kind 5 to the registrar and otherwise pairs the registered version entries with one shared
 * version registry. As a value provider it returns a random URL-safe id for kind 4 and a new HTTP
 * client otherwise. It also pads a view for window insets and completes task chains with null. As
 * a record sink it decodes one binary record layout per kind from a reader, consuming fields
 * strictly in declaration order.
 */
package app.dispatch5

import android.util.Base64
import android.view.View
import buffers.BufferUtils
import buffers.Encodings
import bundles.BundleFactory
import com.bumptech.glide.d_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.abt.component.AbtRegistrar
import common.Event
import components.InstanceFactory
import components.Key
import app.callbacks.ContextHolder
import errors.ParseException
import inject.ValueProvider
import input.ChunkedInput
import insets.WindowInsetsListener
import insets.WindowInsetsState
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.OkHttpClient
import records.BytesShortRecord
import records.ExtendedRecord
import records.GenericRecord
import records.NameRecord
import records.NamedShortRecord
import records.PairByteRecord
import records.QuadShortRecord
import records.RangeRecord
import records.RecordBase
import records.RecordReader
import records.RecordSink
import records.ShortRecord
import records.ShortRecordB
import records.ShortRecordC
import records.ShortRecordE
import records.ShortRecordF
import records.ShortRecordG
import records.ShortRecordX
import records.ShortRecordY
import records.SignedShortRecord
import records.StreamRecord
import records.TimestampRecord
import remote.FetchResult
import remote.FetchState
import transport.ClientProvider
import versions.VersionEntry
import versions.VersionPublisher
import versions.VersionRegistry

/**
 * Kinds not named in a method fall to that method's else branch, so one kind value can pick
 * different defaults in different methods. For example, kind 6 means an HTTP client in get but a
 * VersionPublisher in createComponent.
 */
class ConfigFetchListener(val kind: Int) :
    Event,
    ValueProvider,
    InstanceFactory,
    ClientProvider,
    WindowInsetsListener,
    SuccessContinuation<Any?, Any?>,
    RecordSink {
    /**
     * For any kind other than 5, the branch collects every VersionEntry registered in the holder
     * and wraps them in a VersionPublisher together with the process-wide VersionRegistry.
     */
    override fun createComponent(c: ContextHolder): Any {
        return when (kind) {
            5 -> AbtRegistrar.a(c)
            else -> {
                val set = c.allOf(Key.of(VersionEntry::class.java))
                // The unlocked read skips the lock once a registry exists. The second read under
                // the class lock stops two threads that both saw null from each installing their
                // own registry on this path.
                var registry = VersionRegistry.instance
                if (registry == null) {
                    synchronized(VersionRegistry::class.java) {
                        registry = VersionRegistry.instance
                        if (registry == null) {
                            registry = VersionRegistry(0)
                            VersionRegistry.instance = registry
                        }
                    }
                }
                VersionPublisher(set, registry)
            }
        }
    }

    /**
     * Kind 4 encodes 12 random bytes as URL-safe Base64 without line breaks. Twelve bytes form
     * four 3-byte groups of 4 characters each, giving a 16-character id with no padding. Every
     * other kind builds a new OkHttpClient on each call.
     */
    override fun get(): Any {
        return when (kind) {
            4 -> {
                val bytes = ByteArray(12)
                SessionIds.random.nextBytes(bytes)
                Base64.encodeToString(
                    bytes,
                    Base64.URL_SAFE or Base64.NO_WRAP,
                )
            }
            else -> OkHttpClient()
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> p1 as BringIntoViewHandle
            1 -> p1 as BringIntoViewHandle
            2 -> p1 as BringIntoViewHandle
            else -> p1 as BringIntoViewHandle
        }
    }

    /**
     * The bottom padding becomes the larger of the bottom insets for types 8 and 2, and it
     * replaces the old bottom padding rather than adding to it. For example, bottoms of 0 and 48
     * give a padding of 48. The insets are returned unchanged, so they still reach later
     * listeners.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsState): WindowInsetsState {
        val insetsImpl = insets.impl
        val navigationOrSystemInsets =
            Math.max(
                insetsImpl.getInsets(8).bottom,
                insetsImpl.getInsets(2).bottom,
            )
        v.setPadding(
            v.paddingLeft,
            v.paddingTop,
            v.paddingRight,
            navigationOrSystemInsets,
        )
        return insets
    }

    /**
     * The argument is only cast, to FetchResult for kind 9 and to FetchState otherwise; null
     * passes the nullable cast. The method returns an already completed task with a null result,
     * so the chain continues without further work.
     */
    override fun then(p1: Any?): Task<Any?> {
        return when (kind) {
            9 -> {
                p1 as FetchResult?
                Tasks.forResult(null)
            }
            else -> {
                p1 as FetchState?
                Tasks.forResult(null)
            }
        }
    }

    /**
     * The record layout is chosen by kind, and kinds outside 11 to 28 take the generic layout at
     * the end. Each field is read in the order it is assigned, so reordering reads would shift
     * every later field.
     */
    override fun readRecord(reader: RecordReader): RecordBase {
        return when (kind) {
            11 -> {
                val byteRecord = BytesShortRecord(0)
                // Kind 11 keeps the reader's current record id and all remaining bytes unparsed.
                byteRecord.id = reader.currentId.toShort()
                byteRecord.data = reader.readRemainder()
                byteRecord
            }
            12 -> {
                val shortRecord = SignedShortRecord(0)
                shortRecord.primary = reader.readShort()
                // A negative primary value is stored as its magnitude, so -5 is kept as 5.
                if (shortRecord.primary < 0) {
                    shortRecord.primary = (-shortRecord.primary).toShort()
                }
                shortRecord.secondary = reader.readShort()
                shortRecord
            }
            13 -> {
                val rangeRecord = RangeRecord(0)
                rangeRecord.start = reader.readUnsignedByte()
                rangeRecord.end = reader.readUnsignedByte()
                rangeRecord.offset = reader.readShort()
                val cnt = rangeRecord.start - rangeRecord.end + 1
                rangeRecord.values = BundleFactory.readValues(cnt, reader)
                rangeRecord
            }
            14 -> {
                val nameRecord = NameRecord(0)
                // The size check runs before any byte is read. A record with more than 112 bytes
                // left fails with code 17 and reports the actual count.
                if (reader.remaining() > 112) {
                    throw ParseException(
                        "Expected data size (112) but got (" + reader.remaining() + ")",
                        17,
                    )
                }
                val nameLength = reader.readUnsignedShort()
                val optionFlags = reader.readUnsignedByte()
                val bytes: ByteArray
                val nameSize: Int
                val encoding: Charset
                // This is the direct path: the length must be at most 109 and the option byte may
                // carry no bit other than the lowest. The name is then decoded from the bytes read
                // into the buffer.
                if (nameLength <= 109 && (optionFlags and 0xFE) == 0) {
                    bytes = BufferUtils.newBuffer(109, reader.remaining())
                    reader.readFully(bytes, 0, bytes.size, false)
                    if (NameRecord.UNICODE_FLAG.isSet(optionFlags)) {
                        // Unicode names take two bytes per character, so a length of 10 needs 20
                        // bytes. The min keeps the decoded slice inside the bytes actually read.
                        nameSize = Math.min(nameLength * 2, bytes.size)
                        encoding = StandardCharsets.UTF_16LE
                    } else {
                        nameSize = Math.min(nameLength, bytes.size)
                        encoding = StandardCharsets.ISO_8859_1
                    }
                } else {
                    val inputReader = reader.source
                    // For chunked input outside text mode, the stored bytes are taken as they are.
                    // Trailing spaces are trimmed, and a zero second byte selects UTF-16LE, since
                    // an ASCII character in UTF-16LE has a zero high byte.
                    if (inputReader is ChunkedInput && !inputReader.textMode) {
                        bytes = BufferUtils.newBuffer(109, reader.remaining())
                        reader.readFully(bytes, 0, bytes.size, true)
                        var trimStart = bytes.size
                        // The loop walks back from the end while the previous byte is a space. For
                        // example, the bytes A, B, space, space stop with trimStart at 2.
                        while (trimStart > 0) {
                            if (bytes[trimStart - 1].toInt() != ' '.code) {
                                break
                            }
                            trimStart--
                        }
                        nameSize = trimStart
                        encoding =
                            if (bytes.size > 1 && bytes[1].toInt() == 0) {
                                StandardCharsets.UTF_16LE
                            } else {
                                StandardCharsets.ISO_8859_1
                            }
                    } else {
                        // In the remaining case, the length and flag bytes have already been
                        // consumed, so the buffer is rebuilt with them in front. Byte 2 takes the
                        // flags and the rest of the record is copied from offset 3, so nameSize
                        // spans those three leading bytes plus everything left.
                        val remainingSize = reader.remaining()
                        val sizeTImeStampFound = remainingSize + 3
                        bytes = BufferUtils.newBuffer(112, sizeTImeStampFound)
                        d_2.Z(0, bytes, nameLength)
                        bytes[2] = optionFlags.toByte()
                        reader.readFully(bytes, 3, remainingSize, false)
                        nameSize = sizeTImeStampFound
                        encoding = StandardCharsets.UTF_8
                    }
                }
                // Characters at or below a space, including control characters, are trimmed from
                // both ends before the length check.
                val nameString = String(bytes, 0, nameSize, encoding).trim { it <= ' ' }
                val isUnicode = Encodings.isUnicode(nameString)
                // The limit counts bytes. A name Encodings reports as Unicode costs two per
                // character, so 55 such characters (110 bytes) fail, while 109 single-byte
                // characters pass.
                if (nameString.length * (if (!isUnicode) 1 else 2) > 109) {
                    throw IllegalArgumentException("Name is too long: $nameString")
                }
                nameRecord.name = nameString
                nameRecord
            }
            15 -> {
                val shortRecord = ShortRecord(0)
                shortRecord.value = reader.readShort()
                shortRecord
            }
            16 -> {
                val namedShortRecord = NamedShortRecord(0)
                namedShortRecord.flags = reader.readShort()
                namedShortRecord.index = reader.readShort()
                // A positive length is preceded by one byte that is read and dropped before the
                // string. Zero or a negative length reads nothing more and leaves the name empty.
                val nameLen = reader.readShort()
                if (nameLen > 0) {
                    reader.readByte()
                    namedShortRecord.name = reader.readString(nameLen.toInt(), true)
                } else {
                    namedShortRecord.name = ""
                }
                namedShortRecord
            }
            17 -> StreamRecord(reader)
            18 -> {
                val shortRecordY = ShortRecordY(0)
                shortRecordY.value = reader.readShort()
                shortRecordY
            }
            19 -> {
                val shortRecordX = ShortRecordX(0)
                shortRecordX.value = reader.readShort()
                shortRecordX
            }
            20 -> {
                val shortRecordC = ShortRecordC(0)
                shortRecordC.value = reader.readShort()
                shortRecordC
            }
            21 -> {
                val timestampRecord = TimestampRecord(0)
                timestampRecord.first = reader.readUnsignedShort()
                timestampRecord.second = reader.readUnsignedShort()
                timestampRecord.third = reader.readUnsignedShort()
                timestampRecord.fourth = reader.readUnsignedShort()
                timestampRecord.fifth = reader.readUnsignedShort()
                // The five unsigned 16-bit fields take 10 bytes. One or two trailing bytes are
                // consumed and discarded so the reader ends empty, and three or more left over are
                // rejected.
                when (reader.remaining()) {
                    0 -> {
                    }
                    1 -> reader.readByte()
                    2 -> reader.readUnsignedShort()
                    else -> throw IllegalArgumentException(
                        "Unusual record size remaining=(" + reader.remaining() + ")",
                    )
                }
                timestampRecord
            }
            22 -> {
                val eQUIVRecord = ExtendedRecord(reader)
                // After the reader-based construction, the branch reads one code byte, one flags
                // byte and then four shorts for two corner points, in that order.
                eQUIVRecord.code = reader.readByte()
                eQUIVRecord.flags = reader.readByte()
                eQUIVRecord.x1 = reader.readShort()
                eQUIVRecord.y1 = reader.readShort()
                eQUIVRecord.x2 = reader.readShort()
                eQUIVRecord.y2 = reader.readShort()
                eQUIVRecord
            }
            23 -> {
                val interceptRecord = QuadShortRecord(0)
                interceptRecord.top = reader.readShort()
                interceptRecord.left = reader.readShort()
                interceptRecord.bottom = reader.readShort()
                interceptRecord.right = reader.readShort()
                interceptRecord
            }
            24 -> {
                val pairByteRecord = PairByteRecord(0)
                // Byte 0 of the remaining data becomes the low half and byte 1 the high half. With
                // fewer than two bytes left, the indexing throws an index exception.
                val pair = reader.readRemainder()
                pairByteRecord.high = pair[1]
                pairByteRecord.low = pair[0]
                pairByteRecord
            }
            25 -> {
                val shortRecordB = ShortRecordB(0)
                shortRecordB.value = reader.readShort()
                shortRecordB
            }
            26 -> {
                val shortRecordE = ShortRecordE(0)
                shortRecordE.value = reader.readShort()
                shortRecordE
            }
            27 -> {
                val shortRecordF = ShortRecordF(0)
                shortRecordF.value = reader.readShort()
                shortRecordF
            }
            28 -> {
                val shortRecordG = ShortRecordG(0)
                shortRecordG.value = reader.readShort()
                shortRecordG
            }
            else -> {
                // The generic layout takes the offset from the first four bytes, then reads a
                // 16-bit kind, a one-byte string size and an option byte. Option bit 0 decides the
                // second argument passed to readString for the name.
                val genericRecord = GenericRecord(0)
                val header = ByteArray(4)
                reader.readFully(header, 0, header.size, true)
                genericRecord.offset = d_2.y(0, header)
                genericRecord.kind = reader.readUnsignedShort()
                val recordSize = reader.readUnsignedByte()
                genericRecord.options = reader.readByte()
                if ((genericRecord.options.toInt() and 1) != 0) {
                    genericRecord.name = reader.readString(recordSize, false)
                } else {
                    genericRecord.name = reader.readString(recordSize, true)
                }
                genericRecord
            }
        }
    }
}
