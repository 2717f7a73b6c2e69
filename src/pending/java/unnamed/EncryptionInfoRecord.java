/*
 * Holds CryptoAPI encryption settings as an 8-byte record header plus an encryption header body.
 * One constructor builds a fresh record and the other parses header and body from a byte array.
 * writeTo serializes the body into a scratch buffer, patches its length into the header, then
 * writes header and body.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class EncryptionInfoRecord extends Record {

    public final byte[] header;
    public final EncryptionHeader encryptionHeader;
    public static final long ENCRYPTION_ATOM_TYPE = AtomTypes.DocumentEncryptionAtom.type;

    public EncryptionInfoRecord() {
        // Header bytes 0-1 hold 15 and bytes 2-3 hold the atom type; bytes 4-7 stay zero until
        // writeTo stores the body length.
        header = new byte[8];
        ByteReader.writeShort(0, (short) 15, header);
        ByteReader.writeShort(2, (short) ENCRYPTION_ATOM_TYPE, header);
        encryptionHeader = new EncryptionHeader(EncryptionMode.cryptoAPI);
    }

    public EncryptionInfoRecord(byte[] bArr, int i, int i2) {
        // The 8 bytes starting at offset i become the header, and the next i2 - 8 bytes are parsed
        // as the body, so i2 is the record's total length including its header.
        int i22 = i + 8;

        header = Arrays.copyOfRange(bArr, i, i22);

        try (DocumentInput dis = new DocumentInput(new ByteArrayInputStream(bArr, i22, i2 - 8))) {
            encryptionHeader = new EncryptionHeader(dis, EncryptionMode.cryptoAPI);
        } catch (IOException e) {
            throw new EncryptionException(e);
        }
    }

    @Override
    public final long getRecordType() {
        return ENCRYPTION_ATOM_TYPE;
    }

    @Override
    public final void writeTo(OutputStream outputStream) {
        try {
            // Only the first general.offset bytes of this 1024-byte buffer are written out.
            byte[] content = new byte[1024];
            LittleEndianBuffer general = new LittleEndianBuffer(content, 0);
            general.writeShort(encryptionHeader.majorVersion);
            general.writeShort(encryptionHeader.minorVersion);
            general.writeInt(encryptionHeader.flags);

            HeaderType header = encryptionHeader.header;
            if (header instanceof CryptoApiHeader) {
                ((CryptoApiHeader) header).write(general);

                Verifier verifier = encryptionHeader.verifier;
                if (verifier instanceof VerifierImpl) {
                    VerifierImpl ver = (VerifierImpl) verifier;
                    byte[] encr = ver.salt;
                    // The salt is written after its length, while the verifier hash length is
                    // written as a fixed 20.
                    general.writeInt(encr.length);
                    general.write(encr);
                    general.write(ver.encryptedVerifier);
                    general.writeInt(20);
                    general.write(ver.verifierHash);

                    // The body length goes into header bytes 4-7 just before the header is
                    // written, so the two agree.
                    ByteReader.writeInt(4, general.offset, this.header);
                    ((RecordOutputStream) outputStream).write(this.header, 0, this.header.length);
                    outputStream.write(content, 0, general.offset);
                    general.close();
                    return;
                }
                // For an unexpected verifier type, and likewise for an unexpected header type
                // below, the type is reported and nothing reaches the stream.
                Preconditions2.reportUnexpectedType(verifier.getClass(), "Had unexpected type of verifier: ");
                return;
            }
            Preconditions2.reportUnexpectedType(header.getClass(), "Had unexpected type of header: ");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Map getEncryptionInfo() {
        return Collections.singletonMap("encryptionInfo", new EncryptionInfoFactory(this, 27));
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
