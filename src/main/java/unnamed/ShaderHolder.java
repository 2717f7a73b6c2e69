/*
 * Mutable box for one Android Shader reference, null until assigned.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderHolder {
    public Shader value;

    public ShaderHolder() {
    }
}
