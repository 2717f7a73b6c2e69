package unnamed;

public class ModuleKeys {
    /**
     * This initializer runs before the static block below touches the key classes.
     */
    public static final KeyBinding defaultKeys = KeyBinding.DEFAULT;

    // Touches the key classes so they are initialized together with the defaults.
    static {
        int primaryCode = PrimaryKeyBinding.CODE;
        int secondaryCode = SecondaryKeyBinding.CODE;
        int alternateCode = AlternateKeyBinding.CODE;
        int modifierCode = ModifierKeyBinding.CODE;
    }

    private ModuleKeys() {
    }
}
