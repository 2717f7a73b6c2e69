/*
 * Holds picker settings, namely a media kind, an int limit and a tab, each defaulting to a shared
 * instance or the maximum limit. Builder starts from the same three defaults.
 */
package unnamed;

public final class Config {
  public MediaKind colors;
  public int flags;
  public PickerOptions.Tab shape;

  public Config() {
    colors = PickerOptions.DefaultMediaKind.instance;
    flags = PickerLimits.Companion.maxLimit();
    shape = PickerOptions.Tab.Default.instance;
  }

  public static final class Builder {
    public MediaKind colors;
    public int flags;
    public PickerOptions.Tab shape;

    public Builder() {
      colors = PickerOptions.DefaultMediaKind.instance;
      flags = PickerLimits.Companion.maxLimit();
      shape = PickerOptions.Tab.Default.instance;
    }
  }
}
