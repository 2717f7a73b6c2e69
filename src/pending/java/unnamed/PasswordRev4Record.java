/*
 * A bgh record holding one password revision value, built from a zcf stream, from another record,
 * or from a raw int. e() returns the fixed code 444, both enum getters return PASSWORD_REV_4, and
 * y() exposes the value under the key password.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class PasswordRev4Record extends bgh {
    public final int revision;

    public PasswordRev4Record(zcf in) {
        this.revision = in.readShort();
    }

    public PasswordRev4Record(PasswordRev4Record other) {
        super(other);
        this.revision = other.revision;
    }

    /**
     * The int is stored as given; unlike the stream constructor, nothing limits it to a short.
     */
    public PasswordRev4Record(int pw) {
        this.revision = pw;
    }

    @Override
    public final short e() {
        return (short) 444;
    }

    @Override
    public final bx8 c_5() {
        return bx8.PASSWORD_REV_4;
    }

    @Override
    public final Enum t() {
        return bx8.PASSWORD_REV_4;
    }

    @Override
    public final int v() {
        return 2;
    }

    @Override
    public final Map y() {
        return Collections.singletonMap("password", new z9c(this, 14));
    }
}
