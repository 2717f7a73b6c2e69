/*
 * Models an encryption header that can be copied, built from algorithm parameters, or parsed field
 * by field from a Reader. Parsing matches each numeric id against the ecmaId of its enum's
 * values(). writeTo writes the fields in the order the parser reads them, behind a 4-byte length
 * prefix. duplicate and copy both go through the copy constructor.
 */
package unnamed;

import java.io.InputStream;

public class CipherSpec extends EncryptionHeader {

    public CipherSpec(CipherSpec other) {
        super(other);
    }

    public CipherSpec(CipherAlgorithm cipher, HashAlgorithm hash, int keySize, int blockSize, ChainingMode cipherMode) {
       setCipherAlgorithm(cipher);
       hashAlgorithm = hash;
       setKeySize(keySize);
       this.blockSize = blockSize;
       cipherProvider = cipher.provider;
       // Sets the crypto-API flag every time and the AES flag only when the provider is
       // CipherProvider.aes, combining both into one flags int.
       flags = EncryptionFlags.cryptoApiFlag.setBoolean(0, true) |
           EncryptionFlags.aesFlag.setBoolean(0, cipherProvider == CipherProvider.aes);
    }

    public CipherSpec(Reader reader) {
        try {
            flags = reader.readInt();
            sizeExtra = reader.readInt();
            int encr = reader.readInt();
            boolean found = false;
            // Searches the enum in order; the first constant whose ecmaId matches wins, and no
            // match is reported through EncryptionErrors.raise.
            for (CipherAlgorithm value : CipherAlgorithm.values()) {
                if (value.ecmaId == encr) {
                    setCipherAlgorithm(value);
                    found = true;
                    break;
                }
            }
            if (!found) {
                EncryptionErrors.raise("cipher algorithm " + encr + " not found");
                throw null;
            }

            int hash = reader.readInt();
            found = false;
            for (HashAlgorithm h : HashAlgorithm.values()) {
                if (h.ecmaId == hash) {
                    hashAlgorithm = h;
                    found = true;
                    break;
                }
            }
            if (!found) {
                EncryptionErrors.raise("hash algorithm not found");
                throw null;
            }

            int keySize = reader.readInt();
            // A stored key size of 0 is read as 40, so a header written with 0 parses as a 40-bit
            // key.
            if (keySize == 0) {
                keySize = 40;
            }
            setKeySize(keySize);
            // Block size copies the key size as setKeySize stored it, not the raw value that was
            // read.
            blockSize = this.keySize;

            int provider = reader.readInt();
            found = false;
            for (CipherProvider p : CipherProvider.values()) {
                if (p.ecmaId == provider) {
                    cipherProvider = p;
                    found = true;
                    break;
                }
            }
            if (!found) {
                EncryptionErrors.raise("cipher provider not found");
                throw null;
            }

            // Reads and discards 8 bytes, matching the two zero ints that writeTo writes after the
            // provider id.
            reader.readLong();
            // Peek at the next int without consuming it
            boolean markable = reader instanceof MarkableReader;
            if (markable) {
                ((MarkableReader) reader).markPosition(5);
            } else {
                ((InputStream) reader).mark(5);
            }
            // The stream is marked before this read and rewound after it, so the int is inspected
            // but stays in the stream to be read again.
            int keyData = reader.readInt();
            // A MarkableReader keeps its own position counter, so rewinding it means resetting the
            // underlying stream and restoring that counter to the marked position.
            if (markable) {
                MarkableReader markableReader = (MarkableReader) reader;
                ((InputStream) markableReader.source).reset();
                markableReader.position = markableReader.markedPosition;
            } else {
                ((InputStream) reader).reset();
            }
            // A peeked value of 16 means no name is stored, and cspName becomes empty. Any other
            // value means 2-byte units are read as chars until a zero unit.
            if (keyData != 16) {
                StringBuilder nameBuilder = new StringBuilder();
                char ch;
                while ((ch = (char) reader.readShort()) != 0) {
                    nameBuilder.append(ch);
                }
                cspName = nameBuilder.toString();
            } else {
                cspName = "";
            }

            // writeTo writes no chaining mode, so parsed headers always use ECB and carry no extra
            // data.
            chainingMode = ChainingMode.ecb;
            extraData = null;
        } catch (Throwable thrown) {
            // Any throwable from parsing is rethrown unchanged, without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public EncryptionHeader duplicate() {
        return copy();
    }

    public CipherSpec copy() {
        return new CipherSpec(this);
    }

    public final void writeTo(ByteWriter out) {
        int start = out.size;
        // Reserves 4 bytes for the length, which is filled in once the rest of the header is
        // written.
        DelayedWriter lenSlot = out.createDelayedWriter(4);
        out.writeInt(flags);
        // Written as 0 in the slot where the parser reads sizeExtra.
        out.writeInt(0);
        out.writeInt(cipherAlgorithm.ecmaId);
        out.writeInt(hashAlgorithm.ecmaId);
        out.writeInt(keySize);
        out.writeInt(cipherProvider.ecmaId);
        out.writeInt(0);
        out.writeInt(0);
        String str = cspName;
        // A null cspName falls back to the provider's default name; an empty one is written as it
        // is.
        if (str == null) {
            str = cipherProvider.cspName;
        }
        out.write(str.getBytes(StringUtil.charset));
        out.writeShort(0);
        // Counts the bytes written after the length slot. With an empty name that is eight 4-byte
        // ints plus the 2-byte terminator, so 34.
        int length = (out.size - start) - 4;
        ((ByteWriter) lenSlot).writeInt(length);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw sneakyThrow(...), so
        // the compiler treats that path as ending, though the method never returns normally.
        throw (T) thrown;
    }
}
