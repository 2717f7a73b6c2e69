package app.nordavo;

import app.cipher.Checksums;
import app.cipher.CipherBase;
import app.storage.Source;

import com.bumptech.glide.d_2;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.spec.SecretKeySpec;

import markdown.MarkdownException;

public final class XorCipher extends CipherBase{
    public int keyFactor;

    @Override
    public final InputStream openStream(Source source){
        throw new MarkdownException("not supported", 0);
    }

    @Override
    public final InputStream wrapStream(InputStream source, int key) throws InvalidAlgorithmParameterException, InvalidKeyException{
        return new XorInputStream(this, source);
    }

    @Override
    public final void setKeyFactor(int keyFactor){
        this.keyFactor = keyFactor;
    }

    @Override
    public final boolean verifyPassword(String password){
        // read from the XorCipherConfig bits that form the password tests
        final XorCipherConfig options = (XorCipherConfig)config.options;
        final byte[] passToTest = options.data;
        final int storedKey = d_2.H(0, passToTest),
          storedVerifier = d_2.H(0, options.table),
          passwordKey = Checksums.passwordKey(password),
          passwordVerifier = Checksums.passwordVerifier(password);

        // test
        if((storedKey != passwordKey) || (storedVerifier != passwordVerifier)){
            return false;
        }




        // if it is the right password, we have to set up the secret key
        // first, fill the key with the password chars and the padding bytes

        // just first, if this thing is long enough, use only the first 15 in the password
        if(password.length() > 15){
            password = password.substring(0, 15);
        }
        final byte[] prepassword = password.getBytes(StandardCharsets.US_ASCII),
          key = new byte[16];
        System.arraycopy(prepassword, 0, key, 0, prepassword.length);
        if(prepassword.length == 0){
            System.arraycopy(Checksums.PAD, 0, key, prepassword.length, 15);
        }else{
            System.arraycopy(Checksums.PAD, 0, key, prepassword.length, 16 - prepassword.length);
        }

        // the low and high byte of the password key alternate over the key bytes
        final int passwordHash = Checksums.passwordKey(password);
        final byte[] rotatePass = new byte[]{(byte)(passwordHash & 0xFF), (byte)((passwordHash >>> 8) & 0xFF)};


        for(int i = 0; i < 16; i++){
            // xor each key byte with the needed encryption byte, then rotate
            //it 2 bits left and mask it to ensure it is still a byte
            final int decryptionByte = (rotatePass[i & 0b1] ^ key[i]) & 0xFF;
            key[i] = (byte)((decryptionByte << 2) | (decryptionByte >>> 6));
        }


        // and create the dang key spec. what a beast.
        keySpec = new SecretKeySpec(key, "XOR");

        return true;
    }
}
