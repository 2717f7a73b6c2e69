/*
 * Declares six output operations, including flush and one that takes an InputStream.
 */
package unnamed;

import java.io.InputStream;

public interface Output {
    boolean a();

    void b(int i);

    void c(la4 compressor);

    void f();

    void flush();

    void j(InputStream inputstream);
}
