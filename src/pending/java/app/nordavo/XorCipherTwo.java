/*
 * Declares a final cipher class that inherits all behaviour from CipherBaseTwo and adds nothing.
 */
package app.nordavo;

import app.cipher.CipherBaseTwo;

public final class XorCipherTwo extends CipherBaseTwo{
}
