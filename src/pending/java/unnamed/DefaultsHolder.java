package unnamed;

public interface DefaultsHolder {
  /**
   * Built once, when DefaultsHolder is initialized. Every implementer shares this one instance.
   */
  DefaultValues defaultValue = createDefault();

  static DefaultValues createDefault() {
    // Reading the companion field initializes it before the default is created.
    int marker = DefaultsHolderCompanion.marker;
    return new DefaultValues();
  }
}
