/*
 * Holds an inheritance mode, enabled and focusable flags, and two nullable overrides, built
 * through several constructors that fill in defaults. Constructors without override parameters
 * leave both overrides null. equals and hashCode use the same five fields, so equal configs hash
 * alike.
 */
package unnamed

/**
 * Configuration made of an inheritance policy, two flags and two optional overrides.
 */
class ModifierConfig {
    val mode: InheritancePolicy
    val isEnabled: Boolean
    val isFocusable: Boolean
    val enabledOverride: Boolean?
    val focusableOverride: Boolean?

    constructor(isEnabled: Boolean = true, isFocusable: Boolean = true) {
        mode = InheritancePolicy.Inherit
        this.isEnabled = isEnabled
        this.isFocusable = isFocusable
        focusableOverride = null
        enabledOverride = null
    }

    constructor(
        mode: InheritancePolicy = InheritancePolicy.Inherit,
        isEnabled: Boolean = true,
        isFocusable: Boolean = true
    ) {
        this.mode = mode
        this.isEnabled = isEnabled
        this.isFocusable = isFocusable
        focusableOverride = null
        enabledOverride = null
    }

    constructor() {
        mode = InheritancePolicy.Inherit
        isEnabled = true
        isFocusable = true
        enabledOverride = null
        focusableOverride = null
    }

    /**
     * The overrides are non-null here, so such a config never equals one built without them, even
     * when the flags match.
     */
    constructor(
        enabledOverride: Boolean,
        focusableOverride: Boolean,
        mode: InheritancePolicy = InheritancePolicy.Inherit,
        isEnabled: Boolean = true,
        isFocusable: Boolean = true
    ) {
        this.isEnabled = isEnabled
        this.isFocusable = isFocusable
        this.mode = mode
        this.enabledOverride = enabledOverride
        this.focusableOverride = focusableOverride
    }

    @LegacyConstructor
    constructor(isEnabled: Boolean) : this(isEnabled, true)

    @LegacyConstructor
    constructor(
        mode: InheritancePolicy = InheritancePolicy.Inherit,
        isEnabled: Boolean = true
    ) : this(mode, isEnabled, true)

    /**
     * Unlike the five-argument constructor, isFocusable is always true here.
     */
    @LegacyConstructor
    constructor(
        enabledOverride: Boolean,
        focusableOverride: Boolean,
        mode: InheritancePolicy = InheritancePolicy.Inherit,
        isEnabled: Boolean = true
    ) {
        this.isEnabled = isEnabled
        isFocusable = true
        this.mode = mode
        this.enabledOverride = enabledOverride
        this.focusableOverride = focusableOverride
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierConfig) return false
        if (mode != other.mode) return false
        if (enabledOverride != other.enabledOverride) return false
        if (focusableOverride != other.focusableOverride) return false
        if (isFocusable != other.isFocusable) return false
        return isEnabled == other.isEnabled
    }

    override fun hashCode(): Int {
        // Folds the fields using multiplier 31. A null override adds 0, which differs from the
        // hash of either Boolean.
        var result = HashHelpers.mixBoolean(mode.hashCode() * 31, 31, isEnabled)
        result = (result + (enabledOverride?.hashCode() ?: 0)) * 31
        result = (result + (focusableOverride?.hashCode() ?: 0)) * 31
        return isFocusable.hashCode() + result
    }
}
