/*
 * Class initialization constructs a fixed series of specs once, on first use of Presets; only
 * defaultInstance keeps a reference. The other objects are created and dropped at once, in the
 * order written.
 */
package unnamed;

public abstract class Presets {
    public static final PresetHolder defaultInstance;

    static {
        new PresetRegistry();
        new BaseNavigationEntry() {};
        new BaseSpec() {};
        new BaseSpec() {};
        new BaseSpec() {};
        new BaseSpec() {};
        new BaseSpec() {};
        new BaseSpec() {};
        new ChainedSpec() {};
        new UnitScaleSpec(true);
        new UnitScaleSpec(false);
        defaultInstance = new PresetHolder();
        new AbstractSpec() {};
        new AbstractSpec() {};
        new FlagSpec(true);
        new FlagSpec(false);
    }

    /**
     * The flag is accepted but not stored, so both instances built above are alike.
     */
    public static final class FlagSpec extends AbstractCoroutineContext {
        public FlagSpec(boolean var1) {
        }
    }

    public static final class UnitScaleSpec implements ViewAction {
        static {
            new ScaleHelper(1.0);
        }

        public UnitScaleSpec(boolean f) {
        }
    }

    public abstract static class BaseSpec extends BaseNavigationEntry {
    }
}
