/*
 * Immutable value of two ints and a weight, compared field by field. The weight defaults to 1.0,
 * so DEFAULT is (0, 0, 1.0).
 */
package unnamed;

public final class LayoutParams {
    public static final LayoutParams DEFAULT = new LayoutParams(0, 0);

    public final int major;
    public final int minor;
    public final float weight;

    static {
        Util.keyFor(0);
        Util.keyFor(1);
        Util.keyFor(3);
    }

    public LayoutParams(int major, int minor, float f) {
        this.major = major;
        this.minor = minor;
        this.weight = f;
    }

    @Deprecated
    public LayoutParams(int major, int minor, int legacyValue, float weight) {
        this(major, minor, weight);
    }

    public LayoutParams(int major, int minor) {
        this(major, minor, 1.0f);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutParams)) {
            return false;
        }
        LayoutParams layoutParams = (LayoutParams) obj;
        return this.major == layoutParams.major && this.minor == layoutParams.minor && this.weight == layoutParams.weight;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For DEFAULT, the hash is ((0+217)*31+0)*31 plus the raw bits of 1.0f (1065353216), which
        // equals 208537 + 1065353216 = 1065561753.
        return ((((this.major + 217) * 31) + this.minor) * 31) + Float.floatToRawIntBits(this.weight);
    }
}
