/*
 * Single view state for a failed preview, equal to any ShowPreviewErrorObject, with a fixed hash
 * code and the text ShowPreviewError.
 */
package unnamed;

/**
 * Singleton state shown when the preview fails.
 */
public final class ShowPreviewErrorObject implements ResultScreenViewState {
  public static final ShowPreviewErrorObject INSTANCE = new ShowPreviewErrorObject();

  /**
   * Private, so INSTANCE stays the only instance.
   */
  private ShowPreviewErrorObject() {}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ShowPreviewErrorObject)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 723020559;
  }

  @Override
  public String toString() {
    return "ShowPreviewError";
  }
}
