package app.nordavo;

import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;

import app.cipher.StreamCipherBase;

public final class XorInputStream extends StreamCipherBase{
    /** XOR is not backed by a JCE cipher, so there is none to hand out */
    @Override public final Cipher cipherFor(Cipher candidateCipher, int key){
        return null;
    }


    /** Start and end position of the range being decrypted */
    public int _s;
    public int _e;

    public final XorCipher owner;


    /** Generates new input stream for decrypting XOR-obfuscated data read from the given input. */
    public XorInputStream(XorCipher _owner, InputStream input) throws InvalidAlgorithmParameterException, InvalidKeyException{
        super(input, Integer.MAX_VALUE, _owner.keyFactor, 0);
        owner = _owner;
    }


    @Override public final void decryptRange(int maxLen, boolean layerIsTail){
        final int keyStartPosition = (int)position;
        final byte[] keyBytes = owner.config.settings.keySpec.getEncoded();
        final int modulo = buffer.length - 1;
        final int rangeStart = keyStartPosition & modulo,
          keyOffset = keyStartPosition - _s + _e;



        //decrypt a range of data from the input into the buffer
        for(int layerIndex = 0; layerIndex + keyStartPosition < _e && layerIndex < maxLen; ++layerIndex){
            final int rangePos = rangeStart + layerIndex,
              originalValue = input[rangePos] & 0xFF;

            buffer[rangePos] = (byte)(((byte)(originalValue << 3 | originalValue >>> 5) ^ keyBytes[(layerIndex + keyOffset) & 0xF]));
        }//end decrypt range
    }

    @Override public final void prepareRange(int maxLen){
        final int contactStart = (int)position,
          modulo = buffer.length - 1;
        _s = contactStart;
        _e = contactStart + maxLen;                 //end byte is the current position + maxLen


        decryptRange(Math.min(maxLen, buffer.length - (contactStart & modulo)), true);
    }
}
