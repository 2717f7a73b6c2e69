package app.nordavo;

import app.cipher.CipherConfigBase;

/**
 * Password check data for the XOR cipher
 */
public final class XorCipherConfig extends CipherConfigBase{
}
